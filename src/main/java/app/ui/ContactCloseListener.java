/*
 * Click handler that ends the ContactActivity it was given, calling finish on it whichever view
 * was clicked.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.me.activity.ContactActivity;

/**
 * 关闭监听
 */
public class ContactCloseListener implements View.OnClickListener{

    final ContactActivity activity;

    public ContactCloseListener(ContactActivity contactActivity) {
        activity=contactActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
