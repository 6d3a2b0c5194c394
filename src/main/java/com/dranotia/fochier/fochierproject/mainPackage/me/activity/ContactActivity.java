/*
 * Lists call contacts in a RecyclerView and lets the user act on one through a two-button dialog.
 * onCreate builds the list and its divider, fills the adapter with one fixed entry, and then
 * attaches the listeners. The listener classes are outside this class and reach back in through
 * the static getAdapter and dial accessors. Dialing hands the number to the system dialer as a
 * tel: URI.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dranotia.fochier.fochierproject.bean.other.CallBean;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.CallDialClickListener;
import app.ui.CallItemClickListener;
import app.ui.CallListAdapter;
import app.ui.CallPhoneClickListener;
import app.ui.ContactCloseListener;
import app.ui.DividerBuilder;
import app.ui.DividerDecoration;
import app.ui.PhoneDialog;
import app.ui.ViewUtils;

public class ContactActivity extends AppCompatActivity {

    private ImageView backView;
    private RecyclerView recyclerView;
    private CallListAdapter contactAdapter;

    // Accessors used by the listener classes.
    public static CallListAdapter getAdapter(ContactActivity activity) {
        return activity.contactAdapter;
    }

    public static void dial(ContactActivity activity, String number) {
        activity.dial(number);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initViews();
        loadContacts();
        setListeners();
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.ig_back);
        recyclerView = (RecyclerView) findViewById(R.id.rec_view);
        setupRecycler();
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider height is 10 dp converted to pixels by ViewUtils.dpToPx, so its size on
        // screen follows the screen density.
        DividerDecoration divider = new DividerBuilder(this)
                .color(R.color.line_color)
                .size(ViewUtils.dpToPx(10.0F))
                .build();
        recyclerView.addItemDecoration(divider);
        contactAdapter = new CallListAdapter();
        recyclerView.setAdapter(contactAdapter);
    }

    /**
     * The contact list is built in code with a single entry. notifyDataSetChanged makes the
     * RecyclerView redraw once the adapter has the new list.
     */
    private void loadContacts() {
        List<CallBean> items = new ArrayList<>();
        items.add(new CallBean("客服01", "021-12345678"));
        contactAdapter.setItems(items);
        contactAdapter.notifyDataSetChanged();
    }

    private void setListeners() {
        backView.setOnClickListener(new ContactCloseListener(this));
        contactAdapter.setOnItemClickListener(new CallItemClickListener(this));
    }

    /**
     * The first text goes on the top button, whose listener is CallPhoneClickListener, and the
     * second goes on the bottom button, whose listener is CallDialClickListener. Both listeners
     * get the item and the dialog.
     */
    public void showCallDialog(CallBean item) {
        PhoneDialog dialog = new PhoneDialog(this);
        dialog.setTexts("拨打号码", "复制号码");
        dialog.setTopClickListener(new CallPhoneClickListener(this, item, dialog));
        dialog.setBottomClickListener(new CallDialClickListener(this, item, dialog));
        dialog.show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call. For
     * example, "021-12345678" becomes the URI "tel:021-12345678".
     */
    private void dial(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
}
