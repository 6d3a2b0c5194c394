package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;

public class CourseDirCallback implements Callback2 {
    final CourseDirFragment fragment;

    public CourseDirCallback(CourseDirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // Completion only triggers updateFocus; no result is passed in.
        CourseDirFragment.updateFocus(fragment);
    }
}
