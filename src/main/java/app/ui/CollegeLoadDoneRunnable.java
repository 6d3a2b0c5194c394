/*
 * Cleans up after a failed college load: stops loading, shows the empty view for a -1 load, and
 * marks the fragment loaded.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

class CollegeLoadDoneRunnable implements Runnable {
    final CollegeLoadCallback callback;

    CollegeLoadDoneRunnable(CollegeLoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public void run() {
        this.callback.fragment.stopLoading();
        // Only a -1 load (picker change) shows the empty view; failed refreshes (0) and page loads
        // leave the list untouched.
        if (this.callback.position == -1) {
            this.callback.fragment.showEmptyView();
        }
        CollegeFragment.setLoaded(this.callback.fragment, true);
    }
}
