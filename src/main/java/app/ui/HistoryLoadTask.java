/*
 * Reads stored history from HistoryDao and splits it into entries from today and older ones. It
 * sorts each group and passes the combined rows, each group under its own header, to
 * HistoryActivity.showHistory. Nothing is shown when the DAO returns null.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.history.HistoryActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryLoadTask implements Runnable {
    final HistoryActivity activity;

    public HistoryLoadTask(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<HistoryBean> history = HistoryDao.getInstance(activity.getBaseContext()).getHistory();
        if (history != null) {
            List<HistoryBean> today = new ArrayList<>();
            List<HistoryBean> earlier = new ArrayList<>();
            // Days are compared as strings in the activity's date format, so an entry counts as
            // today when its formatted day equals the current one.
            String dateNow = HistoryActivity.getDateFormat(activity).format(new Date());
            for (HistoryBean bean : history) {
                bean.setItemType(0);
                if (dateNow.equals(HistoryActivity.getDateFormat(activity).format(new Date(bean.time)))) { //是今天看过的历史文章
                    today.add(bean);
                } else {
                    earlier.add(bean);
                }
            }
            // Example: two entries from today and three older ones give seven rows: a type 1
            // "today" header, the two, an "earlier" header, the three. An empty group adds no
            // header.
            List<HistoryBean> rows = new ArrayList<>();
            if (today.size() > 0) {
                HistoryActivity.sortHistory(activity, today);
                rows.add(new HistoryBean(1, "今天"));
                rows.addAll(today);
            }
            if (earlier.size() > 0) {
                HistoryActivity.sortHistory(activity, earlier);
                rows.add(new HistoryBean(1, "更早"));
                rows.addAll(earlier);
            }
            HistoryActivity.showHistory(activity, rows);
        }
    }
}
