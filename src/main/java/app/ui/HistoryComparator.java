/*
 * A comparator for sorting HistoryBean lists by their long time field.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;

import java.util.Comparator;

/**
 * Orders history entries newest first, by the time they were viewed.
 */
public class HistoryComparator implements Comparator<HistoryBean> {
    final HistoryActivity activity;

    public HistoryComparator(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(HistoryBean first, HistoryBean second) {
        // The arguments are swapped to get descending order. Long.compare avoids the overflow that
        // subtracting two longs could cause, and equal times compare as 0.
        return Long.compare(second.time, first.time);
    }
}
