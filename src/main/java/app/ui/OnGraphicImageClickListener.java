/*
 * Called with the adapter position of a tapped graphic image.
 */
package app.ui;

public interface OnGraphicImageClickListener {
    void onImageClick(int position);
}
