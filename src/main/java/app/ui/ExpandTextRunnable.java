/*
 * Records the gap between the ExpandableTextView's height and its content text's height as the
 * text bottom margin; for example, 320 minus 280 gives 40. Both heights are 0 until layout has
 * run.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.view.ExpandableTextView;

public class ExpandTextRunnable implements Runnable {
    final ExpandableTextView textView;

    public ExpandTextRunnable(ExpandableTextView expandableTextView) {
        this.textView = expandableTextView;
    }

    @Override
    public void run() {
        ExpandableTextView.setTextBottomMargin(this.textView, this.textView.getHeight() - this.textView.contentTextView.getHeight());
    }
}
