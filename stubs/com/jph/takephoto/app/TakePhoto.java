/*
 * Takes one image per pick: a pick call stores the output Uri and starts the camera or gallery,
 * and the owning activity forwards its result to onActivityResult, which reports through
 * takeSuccess, takeFail or takeCancel, while outPutUri survives recreation through
 * onSaveInstanceState and onCreate.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the TakePhoto library (com.jph.takephoto), not the library itself; written from the
 * app's calls only. It starts the camera or the gallery from its TakePhotoActivity and hands the
 * result back to it. Cropping is not done: the CropOptions are ignored and the image comes back
 * uncropped, in the output file the caller gave.
 *
 * As in the library, from Android 7 on the camera gets the output file as a content Uri from the
 * support FileProvider with the authority "<package>.fileprovider", which the app's manifest must
 * declare (a file:// Uri there is refused by Android 7 to 10 and fails under Robolectric).
 */
public class TakePhoto {

    static final int RC_CAPTURE = 1001;
    static final int RC_GALLERY = 1002;
    private static final String KEY_OUT_PUT_URI = "takephoto.outPutUri";

    private final TakePhotoActivity activity;
    /**
     * The file the image ends up in, kept from the pick until its result arrives.
     */
    private Uri outPutUri;

    /**
     * In the library TakePhoto is an interface implemented by TakePhotoImpl, while here it is a
     * concrete class built only by TakePhotoActivity.
     */
    TakePhoto(TakePhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the camera, which writes the photo to outPutUri, a file Uri.
     */
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Uri cameraUri = outPutUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(outPutUri.getPath()));
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        start(intent, RC_CAPTURE);
    }

    /**
     * Starts the gallery. The picked image is copied to outPutUri when it comes back.
     */
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(intent, RC_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.takeFail(new TResult(new TImage(outPutUri.getPath())), "No app found to take the image");
        }
    }

    /**
     * Restores outPutUri when the activity was recreated while the camera or gallery was open.
     */
    void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_PUT_URI);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_PUT_URI, outPutUri);
    }

    /**
     * Hands a camera or gallery result to the activity: takeSuccess with the output file's path,
     * takeCancel when nothing was taken, takeFail when the picked image cannot be copied. Other
     * request codes are left alone.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            activity.takeCancel();
            return;
        }
        TResult result = new TResult(new TImage(outPutUri.getPath()));
        if (requestCode == RC_GALLERY) {
            try {
                copy(data.getData());
            } catch (IOException e) {
                activity.takeFail(result, e.getMessage());
                return;
            }
        }
        activity.takeSuccess(result);
    }

    /**
     * Copies the picked content into the output file.
     */
    private void copy(Uri picked) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(outPutUri.getPath())) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }
}
