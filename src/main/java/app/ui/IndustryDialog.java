/*
 * Shows a searchable single-choice list of industries parsed from JSON by Gson in a RecyclerView.
 * Its package-private fields (searchEdit, adapter, industries, selected, listener) are the state
 * shared with the separate listener classes that handle each control. Typing filters the list,
 * tapping an item selects it and copies its name into the search box, and confirm hands the
 * selection to the registered IndustrySelectListener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

public class IndustryDialog extends Dialog {
    EditText searchEdit;
    private ImageView clearButton;
    private RecyclerView recyclerView;
    private TextView cancelButton;

    IndustryListAdapter adapter;
    private TextView postButton;
    List<IndustryBean> industries;
    IndustrySelectListener listener;
    public IndustryDialog(Context context) {
        super(context, R.style.CustomDialog);
        // Industries must load before initView, because setupRecycler hands that list to the
        // adapter.
        loadIndustries();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_indutry_dialog, null);
        bindViews(view);
        // Outside touches no longer close the dialog; the back key still can, since cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        super.setContentView(view);
    }
    private void bindViews(View view) {
        searchEdit = view.findViewById(R.id.ed_search);
        clearButton = view.findViewById(R.id.ig_search_clear);
        recyclerView = view.findViewById(R.id.rec_list);
        cancelButton = view.findViewById(R.id.tv_cancel);
        postButton = view.findViewById(R.id.tv_post);
        // The adapter is created here before bindListeners attaches the item click listener to it.
        setupRecycler();
        bindListeners();
    }

    private void loadIndustries() {
        String json = ViewUtils.readIndustryJson();
        Gson gson = new Gson();
        industries = gson.fromJson(json , new IndustryListTypeToken(this).getType());
    }

    IndustryBean selected;
    private void setupRecycler() {
       recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IndustryListAdapter();
        adapter.setItems(industries);
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
       clearButton.setOnClickListener(new IndustryClearClickListener(this));
        searchEdit.addTextChangedListener(new IndustryTextWatcher(this));
        cancelButton.setOnClickListener(new IndustryDismissListener(this));
        postButton.setOnClickListener(new IndustryConfirmListener(this));
        adapter.setOnItemClickListener(new IndustryItemClickListener(this));
    }

    /**
     * Keeps beans whose name, id or egName contains key as a case-sensitive substring; && binds
     * tighter than ||, so each emptiness check guards only its own field. Every bean first loses
     * isSelect, and only an exact name match is marked again: with key "Bank", names "Bank" and
     * "Banking" both show but only "Bank" is marked.
     */
    void filterIndustries(String key) {
        List<IndustryBean> showLists = new ArrayList<>();
        for (IndustryBean bean : industries) {
            bean.isSelect = false;
            if (!TextUtils.isEmpty(bean.name)
                    && TextUtils.indexOf(bean.name, key) != -1
                    || (!TextUtils.isEmpty(bean.id)) && TextUtils.indexOf(bean.id, key) != -1
                    || (!TextUtils.isEmpty(bean.egName)) && TextUtils.indexOf(bean.egName, key) != -1) {
                if (bean.name.equals(key)) {
                    bean.isSelect = true;
                }
                showLists.add(bean);
            }
        }
        adapter.setItems(showLists);
        adapter.notifyDataSetChanged();
    }

    public void setIndustrySelectListener(IndustrySelectListener industrySelectListener) {
        this.listener = industrySelectListener;
    }
}
