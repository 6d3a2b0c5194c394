/*
 * A single callback that takes the row's adapter position.
 */
package app.ui;

/**
 * Receives the position of the video row whose focus button was clicked.
 */
public interface FocusClickListener {
    void onFocusClick(int position);
}
