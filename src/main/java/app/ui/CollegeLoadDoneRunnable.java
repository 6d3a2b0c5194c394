package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

class CollegeLoadDoneRunnable implements Runnable {
    final CollegeLoadCallback outer;

    CollegeLoadDoneRunnable(CollegeLoadCallback loadCallback) {
        this.outer = loadCallback;
    }

    @Override
    public void run() {
        this.outer.fragment.stopLoading();
        // Only a picker reload (-1) shows the empty view; refresh and load more keep the items
        // already shown.
        if (this.outer.position == -1) {
            this.outer.fragment.showEmptyView();
        }
        CollegeFragment.setLoaded(this.outer.fragment, true);
    }
}
