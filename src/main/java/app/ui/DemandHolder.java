/*
 * Row holder for a demand entry: it shows a round thumbnail, a title, five labelled attribute
 * lines and an arrow section whose visibility follows expandState. Because bindData reads
 * expandState to show or hide arrowLayout, setExpandState or toggleExpanded has to run before
 * bindData for the change to appear. The arrow click listener comes from the caller through
 * setArrowClickListener, and thumbnails load through Picasso with a default drawable as fallback.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.company.DemandBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * Holder for a demand row. expandState is -1 when collapsed and 0 when expanded; the adapter sets
 * it for the bound row on every bind.
 */
public class DemandHolder extends BaseViewHolder{

    /**
     * Starts collapsed, so a new holder shows arrowLayout hidden until a caller sets 0.
     */
    private int expandState = -1;
    public ImageView iconView;
    public TextView titleView;
    public TextView typeView;
    public ImageView arrowView;
    public LinearLayout arrowLayout;
    public TextView numberView;
    public TextView colorView;
    public TextView sizeView;
    public TextView materialView;

    public DemandHolder(View itemView) {
        super(itemView);
        iconView = (ImageView)itemView.findViewById(R.id.ig_icon);
        titleView = (TextView)itemView.findViewById(R.id.tv_title);
        typeView = (TextView)itemView.findViewById(R.id.tv_type);
        arrowView = (ImageView)itemView.findViewById(R.id.ig_arrow);
        arrowLayout = (LinearLayout)itemView.findViewById(R.id.rl_arrow);
        numberView = (TextView)itemView.findViewById(R.id.tv_number);
        colorView = (TextView)itemView.findViewById(R.id.tv_color);
        sizeView = (TextView)itemView.findViewById(R.id.tv_size);
        materialView = (TextView)itemView.findViewById(R.id.tv_material);
    }

    public void bindData(DemandBean bean){
        loadThumbnail(bean.thumbnail);
        // Every field is set on each bind: an empty or null value leaves an empty title, or only
        // the label prefix on an attribute line, so a recycled row keeps no old text.
        if(!TextUtils.isEmpty(bean.product_name)){
            titleView.setText(bean.product_name);
        }else{
            titleView.setText("");
        }
        if(!TextUtils.isEmpty(bean.product_category)){
            typeView.setText("品种："+bean.product_category);
        }else{
            typeView.setText("品种：");
        }
        if(!TextUtils.isEmpty(bean.count)){
            numberView.setText("数量："+bean.count);
        }else{
            numberView.setText("数量：");
        }
        if(!TextUtils.isEmpty(bean.color)){
            colorView.setText("颜色："+bean.color);
        }else{
            colorView.setText("颜色：");
        }
        if(!TextUtils.isEmpty(bean.size)){
            sizeView.setText("尺寸："+bean.size);
        }else{
            sizeView.setText("尺寸：");
        }
        if(!TextUtils.isEmpty(bean.component)){
            materialView.setText("材质："+bean.component);
        }else{
            materialView.setText("材质：");
        }
        if(expandState == 0){
            arrowLayout.setVisibility(View.VISIBLE);
        }else{
            arrowLayout.setVisibility(View.GONE);
        }
    }

    public void toggleExpanded(){
        // Any value other than 0, not only -1, becomes 0.
        if(expandState == 0) {
            expandState = -1;
        }else{
            expandState = 0;
        }
    }

    public void setExpandState(int expandState){
        this.expandState = expandState;
    }

    public void setArrowClickListener(View.OnClickListener clickListener){
        arrowView.setOnClickListener(clickListener);
    }

    private void loadThumbnail(String path){
        // With no path the default drawable loads directly, resized to 60dp square and cropped by
        // CircleTransform; with a path the same drawable is the placeholder, and
        // DemandImageCallback loads it again if the download fails.
        if(TextUtils.isEmpty(path)) {
            Picasso.with(AppContext.getContext())
                    .load(R.drawable.error_uer_normal)
                    .resize(ViewUtils.dpToPx(60.0F),ViewUtils.dpToPx(60.0F))
                    .transform(new CircleTransform())
                    .into(iconView);
        }else {
            Picasso.with(AppContext.getContext())
                    .load(path)
                    .placeholder(R.drawable.error_uer_normal)
                    .resize(ViewUtils.dpToPx(60.0F),ViewUtils.dpToPx(60.0F))
                    .transform(new CircleTransform())
                    .into(iconView, new DemandImageCallback(this));
        }
    }

}
