/*
 * Called with the adapter position of a tapped graphic caption.
 */
package app.ui;

public interface OnGraphicTextClickListener {
    void onTextClick(int position);
}
