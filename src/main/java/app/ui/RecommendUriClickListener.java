/*
 * Callback that RecommendSortClickHandler calls with the clicked row position.
 */
package app.ui;

public interface RecommendUriClickListener {
    void onUriClick(int position);
}
