/*
 * Runs an OrderLoadTask with no connectivity check; the task reads listener directly to deliver
 * its results.
 */
package app.ui;

public class OrderPresenter {
    OrderLoadListener listener;

    public void loadOrders(boolean isPay) {
        TaskRunner.execute(new OrderLoadTask(this, isPay));
    }

    public void setListener(OrderLoadListener listener) {
        this.listener = listener;
    }
}
