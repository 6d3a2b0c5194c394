/*
 * Callback that reports a selected position as an int.
 */
package app.ui;

public interface OnPositionSelectListener {

    void onPositionSelected(int position);
}
