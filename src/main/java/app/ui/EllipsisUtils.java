/*
 * Shortens text whose measured width is over 1.5 times the screen width minus 92 dp, keeping a
 * share of characters in proportion and adding "...".
 */
package app.ui;

import android.widget.TextView;

public class EllipsisUtils {
    public static String ellipsize(TextView textView, String text) {
        int width = (int) textView.getPaint().measureText(text);
        if (width > (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(92.0F)) * 1.5) {
            return text.substring(0, (int) ((ViewUtils.getScreenWidth() - ViewUtils.dpToPx(92.0F)) * 1.5 / width * text.length()))
                    + "...";
        }
        return text;
    }
}
