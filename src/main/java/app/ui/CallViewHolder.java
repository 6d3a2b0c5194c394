/*
 * Row holder for one contact. It finds the name and number TextViews once when built, and bindCall
 * copies the bean's name and callPhone into them on every bind.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.other.CallBean;
import com.trade.hk.R;

/**
 * 通讯录
 */
public class CallViewHolder extends BaseViewHolder{

    public TextView nameView;
    public TextView callView;

    public CallViewHolder(View itemView) {
        super(itemView);
        nameView= (TextView) itemView.findViewById(R.id.tv_name);
        callView= (TextView) itemView.findViewById(R.id.tv_call);
    }

    public void bindCall(CallBean callBean) {
       nameView.setText(callBean.name);
        callView.setText(callBean.callPhone);
    }
}
