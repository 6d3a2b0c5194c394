/*
 * Holds the views of one order row, looked up once by id, and fills them from an OrderBean in
 * bind. setCheckVisible shows or hides the selection mark.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

/**
 * View holder for one order item: title, price, payment state, photo and an
 * optional selection mark.
 */
public class OrderItemHolder extends BaseViewHolder {

    private ImageView checkView;
    private ImageView photoView;
    private TextView titleView;
    private TextView priceView;
    private TextView statusView;


    public OrderItemHolder(View itemView) {
        super(itemView);
        // The views are found once here, so bind only sets values; a layout missing one of these
        // ids leaves that field null.
        this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        this.priceView = (TextView) itemView.findViewById(R.id.tv_money);
        this.statusView = (TextView) itemView.findViewById(R.id.tv_type);
        this.photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        this.checkView = (ImageView) itemView.findViewById(R.id.ig_check);
    }


    public void bind(OrderBean bean) {
        titleView.setText(bean.title);
        // The price is the money value with a yuan sign in front, so a value of 12.5 shows as
        // ¥12.5.
        priceView.setText("¥"+bean.money);
        if(bean.isSelect){
            checkView.setImageResource(R.drawable.select_checked);
        }else{
            checkView.setImageResource(R.drawable.select_normal);
        }
        // Both branches set the view, so each bind overwrites what a recycled holder showed
        // before.
        if(bean.isPay) {
            statusView.setText("未付款");
        }else{
            statusView.setText("已付款");
        }
        // Picasso loads the image path into the photo view and shows error_ar when the load fails.
        Picasso.with(AppContext.getContext())
                .load(bean.imagePath)
                .error(R.drawable.error_ar)
                .into(photoView);

    }

    public void setCheckVisible(boolean isVisible) {
        if(isVisible){
            checkView.setVisibility(View.VISIBLE);
        }else{
            // GONE, unlike INVISIBLE, also frees the space the mark takes in the row.
            checkView.setVisibility(View.GONE);
        }
    }
}
