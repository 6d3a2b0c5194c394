/*
 * Shows a full-width picker dialog along the bottom of the screen with camera, photo and cancel
 * entries. The constructor sets up the window and binds the three text views, and callers attach a
 * click listener to each entry afterwards. Clicking an entry does not close the dialog by itself,
 * so any dismissal has to happen inside the caller's listener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.trade.hk.R;

public class CameraPickDialog extends Dialog {
    private TextView cameraText;
    private TextView photoText;
    private TextView cancelText;
    public CameraPickDialog(Context context) {
        super(context, R.style.CustomDialog);
        setupWindow();
    }
    private void setupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_camera_view, null);
        Window window = getWindow();
        // Bottom gravity plus the MATCH_PARENT width below span the screen's lower edge, and zero
        // decor padding removes the default inset so the dialog reaches both sides.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        bindViews(view);
        super.setContentView(view);
    }

    private void bindViews(View view) {
        cameraText = view.findViewById(R.id.tv_camera);
        photoText = view.findViewById(R.id.tv_photo);
        cancelText = view.findViewById(R.id.tv_cancel);
    }
    public void setCameraClickListener(View.OnClickListener onClickListener) {
        // A null listener is skipped rather than clearing one set earlier, so a handler cannot be
        // removed through this setter.
        if (cameraText != null && onClickListener != null) {
            cameraText.setOnClickListener(onClickListener);
        }
    }
    public void setCancelClickListener(View.OnClickListener onClickListener) {
        if (cancelText != null && onClickListener != null) {
            cancelText.setOnClickListener(onClickListener);
        }
    }
    public void setPhotoClickListener(View.OnClickListener onClickListener) {
        if (photoText != null && onClickListener != null) {
            photoText.setOnClickListener(onClickListener);
        }
    }
}
