/*
 * Starts a background VideoDirLoadTask through TaskRunner and keeps the VideoDirCallback set by
 * setListener; the task receives this presenter, not the callback.
 */
package app.ui;

public class VideoDirPresenter {

    VideoDirCallback listener;

    public void loadVideoDirs(int curPage, int pageSize) {
        // Only pageSize is handed to VideoDirLoadTask.
        TaskRunner.execute(new VideoDirLoadTask(this, pageSize));
    }

    public void setListener(VideoDirCallback listener) {
        this.listener = listener;
    }
}
