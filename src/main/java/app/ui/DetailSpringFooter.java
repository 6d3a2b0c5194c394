/*
 * Gives the pull-up footer its whole look in the constructor: centred, fixed text with 15 dp of
 * padding above and below, converted to pixels by ViewUtils.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * SpringView footer shown while a pull up loads the next page.
 */
public class DetailSpringFooter extends TextView {

    public DetailSpringFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, ViewUtils.dpToPx(15.0F), 0, ViewUtils.dpToPx(15.0F));
        setText("正在加载...");
    }
}
