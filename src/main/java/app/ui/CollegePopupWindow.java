/*
 * Popup that shows a vertical RecyclerView list backed by CollegePopAdapter, with a 1 dp
 * line_color divider between rows. Tapping the rl_content layout dismisses it through
 * DismissClickListener, and item clicks and item lookups are forwarded to the adapter. On API 24,
 * both showAsDropDown overloads first set the popup height to the screen space below the anchor
 * before showing it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.trade.hk.R;

import android.support.v7.widget.RecyclerView.ItemDecoration;

public class CollegePopupWindow extends PopupWindow {
    /**
     * Created in initViews, which the constructor runs, so it is set once construction finishes.
     * setOnItemClickListener and getItem still check it for null.
     */
    CollegePopAdapter adapter;
    private Context context;
    private LayoutInflater inflater;
    private RelativeLayout contentLayout;
    private RecyclerView recyclerView;
    private View rootView;

    public CollegePopupWindow(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Inflated with a null parent, so the root's own layout params are not applied; the popup
        // sizes itself with WRAP_CONTENT below.
        this.rootView = this.inflater.inflate(R.layout.layout_college_pop, null);
        setContentView(this.rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // initViews looks views up in rootView, so it must run after the inflation above.
        initViews();
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // On older API levels, PopupWindow needs a background for outside taps to dismiss it. A
        // transparent one draws nothing.
        setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.transparent)));
        update();
    }

    private void initViews() {
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rec_college);
        this.contentLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_content);
        this.adapter = new CollegePopAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.addItemDecoration(createItemDecoration());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        this.contentLayout.setOnClickListener(new DismissClickListener(this));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (this.adapter != null) {
            this.adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    public ItemDecoration createItemDecoration() {
        // The divider thickness is 1 dp, converted to pixels with rounding by dpToPx.
        return new DividerBuilder(AppContext.getContext()).color(R.color.line_color).size(ViewUtils.dpToPx(1.0f)).build();
    }

    public String getItem(int position) {
        // Range checks on position are left to CollegePopAdapter.getItem.
        return this.adapter != null ? this.adapter.getItem(position) : null;
    }

    // On API 24 the drop-down height is limited to the space below the anchor
    @Override
    public void showAsDropDown(View view) {
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // For example, a 1920 px tall screen with the anchor's visible bottom at 400 gives a
            // popup height of 1520.
            setHeight(view.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(view);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same API 24 height cap as the one-argument overload; xoff and yoff are not included in
        // the computation.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
