/*
 * A single public field; by default Gson leaves out a null content.
 */
package app.ui;

/**
 * Body of POST feedback, serialised by Gson as {"content": ...}.
 */
public class FeedbackRequest {

    public String content;
}
