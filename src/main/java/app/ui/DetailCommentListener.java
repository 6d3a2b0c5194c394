/*
 * Confirm handler for the detail screen's comment dialog: it wraps the entered text in a new
 * DetailBeans, hands it to DetailBaseActivity.handleBeans and then closes the dialog.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;

public class DetailCommentListener implements OnKeyMapConfirmListener {

    final DetailBaseActivity activity;
    final KeyMapDailog dialog;

    public DetailCommentListener(DetailBaseActivity detailBaseActivity, KeyMapDailog keyMapDailog){
        activity = detailBaseActivity;
        dialog = keyMapDailog;
    }

    @Override
    public void onConfirm(String message) {
        // The new entry starts with item type 0, the current time in milliseconds, no praise, a
        // praise count of zero, not hot, and a fixed photo and name.
        DetailBeans beans = new DetailBeans();
        beans.setItemType(0);
        beans.comment = message;
        beans.time = System.currentTimeMillis();
        beans.isParise = false;
        beans.praiseNumber = 0;
        beans.isHot = false;
        beans.photoPath = "https://img-blog.csdn.net/20160527205448521";
        beans.name = "评论";
        DetailBaseActivity.handleBeans(activity,beans);
        dialog.dismiss();
    }

}
