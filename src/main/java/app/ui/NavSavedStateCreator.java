package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.internal.BottomNavigationPresenter;

/**
 * Rebuilds the navigation presenter's saved state from a parcel. newArray returns an all-null
 * array of the given size.
 */
public final class NavSavedStateCreator implements Parcelable.Creator<BottomNavigationPresenter.SavedState> {
    @Override
    public BottomNavigationPresenter.SavedState createFromParcel(Parcel in) {
        return new BottomNavigationPresenter.SavedState(in);
    }

    @Override
    public BottomNavigationPresenter.SavedState[] newArray(int size) {
        return new BottomNavigationPresenter.SavedState[size];
    }
}
