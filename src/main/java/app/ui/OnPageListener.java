package app.ui;

import com.liaoinstan.springview.widget.SpringView;

/**
 * SpringView listener of a paged screen: onRefresh on a pull down, onLoadMore on a pull up.
 */
public interface OnPageListener extends SpringView.OnFreshListener {

    @Override
    void onRefresh();

    @Override
    void onLoadMore();
}
