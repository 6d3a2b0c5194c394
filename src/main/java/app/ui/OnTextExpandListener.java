package app.ui;

import android.widget.TextView;

/**
 * Called when an expand or collapse animation ends. isExpanded is true when the text is expanded.
 */
public interface OnTextExpandListener {
    void onExpandStateChanged(TextView textView, boolean isExpanded);
}
