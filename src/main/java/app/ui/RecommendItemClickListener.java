/*
 * Callback that RecommendCollegeClickHandler calls with the clicked row position.
 */
package app.ui;

public interface RecommendItemClickListener {
    void onItemClick(int position);
}
