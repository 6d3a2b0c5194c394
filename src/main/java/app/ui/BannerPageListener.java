/*
 * Callback a banner uses to report a page click as an index.
 */
package app.ui;

/**
 * Receives the title index of the banner page that was clicked.
 */
public interface BannerPageListener {
    void onPageClick(int position);
}
