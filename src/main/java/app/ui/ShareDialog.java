/*
 * Share dialog with a horizontal list of share targets, a copy-link button and a collect toggle.
 * The constructor builds everything in one pass. It finds the views, sets up the list and click
 * handlers, and then draws the collect icon from the collected flag. shareText should be set
 * before a target or the link is tapped. setCollected and CollectClickListener both keep the flag
 * and the icon in step.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.bean.detail.ShareTextBean;
import com.dranotia.fochier.fochierproject.bean.other.ShareBean;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    private LinearLayout linkContainer;             //链接容器
    private RecyclerView shareList;                 //分享列表
    private LinearLayout collectContainer;          //收藏容器
    private ImageView collectIcon;                  //收藏Icon
    private ShareAdapter shareAdapter;              //分享Adapter
    /**
     * Null until setShareText; ShareLinkClickListener reads its url to copy.
     */
    ShareTextBean shareText;                        //分享链接内容
    /**
     * Starts false, so a new dialog shows the normal collect icon.
     */
    boolean collected;                              //是否收藏

    public ShareDialog(Context context) {
        super(context, R.style.CustomDialog);
        initViews();
    }

    public void setShareText(ShareTextBean shareText) {
        this.shareText = shareText;
    }

    /**
     * The root is inflated with no parent and set as the content view. The view fields must be
     * filled before initShareList runs, because it reads shareList and, through initListeners,
     * both containers.
     */
    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_share, null);
        linkContainer = root.findViewById(R.id.ll_link);
        shareList = root.findViewById(R.id.rec_share);
        collectContainer = root.findViewById(R.id.ll_coll);
        collectIcon = root.findViewById(R.id.ig_coll);
        super.setContentView(root);

        //初始化分享列表
        initShareList();
        //刷新收藏Icon
        updateCollectIcon();
    }

    private void initShareList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        shareList.setLayoutManager(manager);
        List<ShareBean> shareTargets = new ArrayList<>();
        // Five fixed targets, each an icon and a label, in display order.
        shareTargets.add(new ShareBean(R.drawable.weibo_launch, "微博"));
        shareTargets.add(new ShareBean(R.drawable.weixin_launch, "微信"));
        shareTargets.add(new ShareBean(R.drawable.qq_launch, "QQ"));
        shareTargets.add(new ShareBean(R.drawable.weixin_friend_launch, "朋友圈"));
        shareTargets.add(new ShareBean(R.drawable.qq, "QQ空间"));
        shareAdapter = new ShareAdapter(shareTargets);
        shareAdapter.setOnItemClickListener(new ShareItemClickListener(this));
        shareList.setAdapter(shareAdapter);
        //初始化监听器
        initListeners();
    }

    private void initListeners() {
        linkContainer.setOnClickListener(new ShareLinkClickListener(this));
        collectContainer.setOnClickListener(new CollectClickListener(this));
    }

    public void onShareItemClick(int position) {
        // With no share text, a toast reports that it is empty and the dialog stays open;
        // otherwise the dialog just closes.
        if (shareText == null)
            Toast.makeText(getContext(), "分享内容为空", Toast.LENGTH_SHORT).show();
        else
            dismiss();
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
        updateCollectIcon();
    }

    public void updateCollectIcon() {
        // Does nothing when the layout has no collect icon view.
        if (collectIcon != null) {
            if (collected) {
                collectIcon.setImageResource(R.drawable.coll_select);
            } else
                collectIcon.setImageResource(R.drawable.coll_normal);
        }
    }
}
