package app.ui;

/**
 * A banner click triggers no action here.
 */
class TitleBannerPageListener implements BannerPageListener {
    final TitleBannerViewHolder holder;

    TitleBannerPageListener(TitleBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageClick(int position) {
    }
}
