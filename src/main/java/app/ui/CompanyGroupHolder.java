/*
 * Row holder for a company group header: bindGroup sets the name and picks the tag icon from the
 * bean's two drawable resource ids according to isOpen.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.company.CompanyGroupBean;
import com.trade.hk.R;

public class CompanyGroupHolder extends BaseViewHolder{

    private TextView nameView;
    private ImageView tagView;
    private TextView sizeView;
    /**
     * Copied from the last bound bean and read only inside bindGroup.
     */
    private int normalRes;
    private int selectRes;

    public CompanyGroupHolder(View itemView) {
        super(itemView);
        nameView = (TextView)itemView.findViewById(R.id.tv_name);
        tagView = (ImageView)itemView.findViewById(R.id.ig_tag);
        sizeView = (TextView)itemView.findViewById(R.id.tv_size);
    }

    public void bindGroup(CompanyGroupBean bean){
        nameView.setText(bean.name);
        this.normalRes = bean.normalRes;
        this.selectRes = bean.selectRes;
        // A closed group shows normalRes and an open one selectRes, so each bind resets the icon
        // of a recycled row.
        if(!bean.isOpen){
            tagView.setImageResource(normalRes);
        }else{
            tagView.setImageResource(selectRes);
        }
    }

}
