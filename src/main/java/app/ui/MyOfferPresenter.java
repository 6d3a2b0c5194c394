/*
 * Starts offer page loads in the background and holds the callback the task reports to.
 */
package app.ui;

public class MyOfferPresenter {
    /**
     * Must be set before loadOffers, because the task reads it directly when it finishes.
     */
    MyOfferCallback listener;

    /**
     * No network check here. The task always reports to the listener.
     */
    public void loadOffers(int skip, int count) {
        TaskRunner.execute(new MyOfferLoadTask(this, skip, count));
    }

    public void setListener(MyOfferCallback listener) {
        this.listener = listener;
    }
}
