package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.internal.ParcelableSparseArray;

/**
 * Raw ClassLoaderCreator that turns parcels into ParcelableSparseArray.
 */
public final class ParcelableSparseArrayCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public Object createFromParcel(Parcel source) {
        return createSparseArray(source);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return createSparseArray(source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return newSparseArrayArray(size);
    }

    public ParcelableSparseArray createSparseArray(Parcel source, ClassLoader loader) {
        return new ParcelableSparseArray(source, loader);
    }

    public ParcelableSparseArray createSparseArray(Parcel source) {
        // Without a loader, a null ClassLoader is passed on to ParcelableSparseArray.
        return new ParcelableSparseArray(source, null);
    }


    public ParcelableSparseArray[] newSparseArrayArray(int size) {
        // Entries start as null, as newArray expects.
        return new ParcelableSparseArray[size];
    }

}
