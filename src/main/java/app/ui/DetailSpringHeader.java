/*
 * Gives the pull-down header its whole look in the constructor: centred, fixed text with 15 dp of
 * padding above and below, converted to pixels by ViewUtils.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * SpringView header shown while a pull down refreshes the list.
 */
public class DetailSpringHeader extends TextView {

    public DetailSpringHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, ViewUtils.dpToPx(15.0F), 0, ViewUtils.dpToPx(15.0F));
        setText("正在刷新...");
    }
}
