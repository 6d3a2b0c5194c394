/*
 * Row holder for a company child entry: it looks up its three views once at construction, and
 * bindChild fills them from a CompanyChildBean.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.company.CompanyChildBean;
import com.trade.hk.R;

public class CompanyChildHolder extends BaseViewHolder{

    private TextView nameView;
    private TextView typeView;
    private ImageView arrowView;

    public CompanyChildHolder(View itemView) {
        super(itemView);
        nameView = (TextView)itemView.findViewById(R.id.tv_name);
        typeView = (TextView)itemView.findViewById(R.id.tv_type);
        arrowView = (ImageView)itemView.findViewById(R.id.ig_right);
    }

    public void bindChild(CompanyChildBean bean){
        nameView.setText(bean.name);
        typeView.setText(bean.type);
        // Arrow and name take turns: with isArrow the arrow shows and the name is hidden,
        // otherwise the reverse; the type text is set in both cases.
        if(bean.isArrow){
            arrowView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.GONE);
        }else{
            arrowView.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
        }
    }
}
