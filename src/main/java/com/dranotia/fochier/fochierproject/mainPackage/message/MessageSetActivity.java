/*
 * Manages message notification switches and clears stored system messages. Each switch is a
 * boolean in PrefsUtils. A click on a switch reads its key, writes the opposite value, and redraws
 * only that switch's icon, while refreshToggles draws all three at start. Clearing deletes every
 * message through SystemMessageDao and then posts EventBus events, which MessageActivity uses to
 * recount its unread tab.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import java.util.List;

import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;

import org.greenrobot.eventbus.EventBus;

public class MessageSetActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backView;
    /**
     * The three switches map, in order, to the keys message_clock_type, message_var_type and
     * message_red_type.
     */
    private ImageView messageClockView, varClockView, redClockView;
    private RelativeLayout sendMessageLayout;
    private TextView otherText;
    private RelativeLayout clearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_set);
        initViews();
        // This must run after initViews, because the refresh methods write into the views that
        // initViews finds.
        refreshToggles();
        setListeners();
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.ig_back);
        messageClockView = (ImageView) findViewById(R.id.ig_message_clock);
        varClockView = (ImageView) findViewById(R.id.ig_va_clock);
        redClockView = (ImageView) findViewById(R.id.ig_red_clock);
        sendMessageLayout = (RelativeLayout) findViewById(R.id.rl_send_message);
        otherText = (TextView) findViewById(R.id.tv_other);
        clearLayout = (RelativeLayout) findViewById(R.id.rl_delete);
    }

    private void setListeners() {
        backView.setOnClickListener(this);
        messageClockView.setOnClickListener(this);
        varClockView.setOnClickListener(this);
        redClockView.setOnClickListener(this);
        sendMessageLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
    }

    private void refreshToggles() {
        refreshMessageClock();
        refreshRedClock();
        refreshVarClock();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.ig_message_clock:
                // Each key defaults to false, so the first tap on a switch that was never set
                // stores true and shows button_select.
                boolean isOpen = PrefsUtils.getBoolean2("message_clock_type", false);
                PrefsUtils.putBoolean2("message_clock_type", !isOpen);
                refreshMessageClock();
                break;
            case R.id.ig_va_clock:
                boolean isVarOpen = PrefsUtils.getBoolean2("message_var_type", false);
                PrefsUtils.putBoolean2("message_var_type", !isVarOpen);
                refreshVarClock();
                break;
            case R.id.ig_red_clock:
                boolean isRedOpen = PrefsUtils.getBoolean2("message_red_type", false);
                PrefsUtils.putBoolean2("message_red_type", !isRedOpen);
                refreshRedClock();
                break;
            case R.id.rl_delete:
                clearMessages();
                break;
            default:
                break;
        }
    }

    /**
     * The message list is read once, and each entry is then deleted on its own through the DAO.
     */
    private void clearMessages() {
        List<SystemMessageBean> beanList = SystemMessageDao.getInstance(this).getMessages();
        for (int i = 0; i < beanList.size(); i++) {
            SystemMessageDao.getInstance(this).deleteMessage(beanList.get(i));
        }
        // Both events are posted only after the deletions finish, so a subscriber that recounts
        // sees the emptied store.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.DELETE_MESSAGE));
        // The unread dots of the other screens recount on NEW_MESSAGE.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.NEW_MESSAGE));
    }

    /**
     * The icon button_select means on and button_normal means off. The other two refresh methods
     * follow the same rule with their own key and view.
     */
    private void refreshMessageClock() {
        boolean isOpen = PrefsUtils.getBoolean2("message_clock_type", false);
        if (isOpen) {
            messageClockView.setImageResource(R.drawable.button_select);
        } else {
            messageClockView.setImageResource(R.drawable.button_normal);
        }
    }

    private void refreshVarClock() {
        boolean isOpen = PrefsUtils.getBoolean2("message_var_type", false);
        if (isOpen) {
            varClockView.setImageResource(R.drawable.button_select);
        } else {
            varClockView.setImageResource(R.drawable.button_normal);
        }
    }

    private void refreshRedClock() {
        boolean isOpen = PrefsUtils.getBoolean2("message_red_type", false);
        if (isOpen) {
            redClockView.setImageResource(R.drawable.button_select);
        } else {
            redClockView.setImageResource(R.drawable.button_normal);
        }
    }
}
