/*
 * Callback that RecommendVideoClickHandler calls with the clicked row position.
 */
package app.ui;

public interface RecommendVideoClickListener {
    void onVideoClick(int position);
}
