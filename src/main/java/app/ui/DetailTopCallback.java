/*
 * A single callback with no arguments, which DetailWebViewClient calls from onPageFinished.
 */
package app.ui;

/**
 * Told when the web header of a detail list has finished loading its page.
 */
public interface DetailTopCallback {

    void onTop();
}
