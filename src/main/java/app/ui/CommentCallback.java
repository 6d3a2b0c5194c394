/*
 * One-method callback; the posted comment arrives as plain text.
 */
package app.ui;

/**
 * Receives the text of a comment once it has been posted, so the page can show it.
 */
public interface CommentCallback {

    void onComment(String text);
}
