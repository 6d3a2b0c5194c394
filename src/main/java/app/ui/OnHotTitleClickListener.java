/*
 * Callback for a sort title tap, given the tapped row's position.
 */
package app.ui;

public interface OnHotTitleClickListener {
    void onHotTitleClick(int position);
}
