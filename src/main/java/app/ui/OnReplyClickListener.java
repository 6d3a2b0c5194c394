/*
 * Callback for a reply tap, given the row's adapter position.
 */
package app.ui;

public interface OnReplyClickListener {
    void onReplyClick(int position);
}
