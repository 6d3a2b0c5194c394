/*
 * Builds a text-entry dialog anchored to the bottom of the screen at full width over a dimmed
 * background, with an edit field and a send label. onCreateDialog inflates the layout and finds
 * both views. It then attaches a text watcher and a click listener, each given this dialog, and
 * focuses the field. The static accessors let outside code reach the private views and listener,
 * and dismiss hides the soft keyboard after closing.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.trade.hk.R;

import app.ui.KeyMapConfirmClickListener;
import app.ui.KeyMapTextWatcher;
import app.ui.OnKeyMapConfirmListener;

/**
 * 点击弹出的键盘
 */
public class KeyMapDailog extends DialogFragment {

    /**
     * Created in onCreateDialog, and the views below stay null until then, which is why setComment
     * checks sendView.
     */
    private Dialog dialog;
    private EditText editComment;
    private TextView sendView;

    private OnKeyMapConfirmListener listener;
    /**
     * Kept so that onCreateDialog can apply text that setComment received before the views
     * existed.
     */
    private String comment;

    public static EditText getEditComment(KeyMapDailog dialog) {
        return dialog.editComment;
    }

    public static TextView getSendView(KeyMapDailog dialog) {
        return dialog.sendView;
    }

    public static OnKeyMapConfirmListener getListener(KeyMapDailog dialog) {
        return dialog.listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.CustomDialog);

        // This call must come before setContentView, because Android rejects window feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //这个一定要设置，否则会在上方显示一个标题
        View view = View.inflate(getActivity(), R.layout.layout_dialog_edit, null); //指定界面
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        //获取window
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置动画

        window.setWindowAnimations(R.style.dialogStyle);

        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1f;// 背景透明度
        layoutParams.dimAmount = 0.5f; // 背景变暗程度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(layoutParams);
        // dimAmount only takes effect while FLAG_DIM_BEHIND is set, so this flag is what darkens
        // the screen behind the dialog by half.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Must run before the two listener calls below, which would otherwise hit null views.
        initViews(view);
        editComment.addTextChangedListener(new KeyMapTextWatcher(this));
        sendView.setOnClickListener(new KeyMapConfirmClickListener(this));

        editComment.setFocusable(true);
        editComment.setFocusableInTouchMode(true);
        editComment.requestFocus();

        // Applies a comment set before the dialog was built, while a null or empty comment leaves
        // the layout's own label.
        if (sendView != null && !TextUtils.isEmpty(comment))
            sendView.setText(comment);

        return dialog;
    }

    public void setListener(OnKeyMapConfirmListener listener) {
        this.listener = listener;
    }

    public void setComment(String comment) {
        this.comment = comment;
        // If the dialog is not built yet, only the field is stored and onCreateDialog applies it
        // later.
        if (sendView != null && !TextUtils.isEmpty(this.comment))
            sendView.setText(this.comment);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideKeyboard();
    }

    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when nothing in the activity has focus, which also ends
            // in the caught exception and leaves the keyboard as it was.
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (NullPointerException e){
            //dismiss之后还去关闭键盘会出现空指针异常的问题
        }
    }

    public void showKeyboard(){
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editComment, InputMethodManager.SHOW_IMPLICIT);
        } catch (NullPointerException e) {
            //界面已关闭时会出现空指针异常
        }
    }

    public void initViews(View view) {
        editComment = (EditText) view.findViewById(R.id.ed_comment);
        sendView = (TextView) view.findViewById(R.id.tv_send);
    }
}
