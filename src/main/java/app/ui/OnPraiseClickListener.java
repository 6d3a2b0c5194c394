/*
 * Callback for a praise tap, given the row's adapter position.
 */
package app.ui;

public interface OnPraiseClickListener {
    void onPraiseClick(int position);
}
