/*
 * Runs a MakeLoadTask for count items with no connectivity check; the task reads listener directly
 * to deliver.
 */
package app.ui;

public class MakePresenter {
    MakeCallback listener;

    public void loadMakes(int skip, int count) {
        TaskRunner.execute(new MakeLoadTask(this, count));
    }

    public void setListener(MakeCallback listener) {
        this.listener = listener;
    }
}
