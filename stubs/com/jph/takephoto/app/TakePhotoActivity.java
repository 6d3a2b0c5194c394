package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.model.TResult;

/**
 * Stand-in for TakePhoto's TakePhotoActivity (com.jph.takephoto), not the library itself; written
 * from the app's calls only. Subclasses start a pick through getTakePhoto() and get the result in
 * takeSuccess, takeFail or takeCancel. Cropping is not done (see TakePhoto).
 */
public class TakePhotoActivity extends Activity {

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the TakePhoto directly, without the permission-checking proxy the library's
     * TakePhotoActivity wraps it in, so no permission is requested here.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this);
        }
        return takePhoto;
    }

    /**
     * Called with the taken or picked image. Does nothing here.
     */
    public void takeSuccess(TResult result) {
    }

    /**
     * Called when the image could not be taken or copied. Does nothing here.
     */
    public void takeFail(TResult result, String msg) {
    }

    /**
     * Called when the camera or gallery was left without an image. Does nothing here.
     */
    public void takeCancel() {
    }
}
