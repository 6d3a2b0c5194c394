/*
 * Builds the comp/similar URL for one page, sends it with HttpClient.getAsync and, as its own
 * HttpResponseListener, turns the reply into SimilarListener calls. Offline and past-the-end
 * requests never reach the network: load answers them itself, synchronously on the caller's
 * thread. The listener must be set before load, because no path checks it for null.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.company.SimilarBean;
import com.dranotia.fochier.fochierproject.bean.company.SimilarResultBean;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Loads one page of the companies similar to a company (same main industry) from comp/similar.
 * The result reaches the listener on the main thread.
 */
public class SimilarLoader implements HttpResponseListener {

    /**
     * Rows per backend page, and also the unit used to tell whether the rows already shown end
     * exactly on a page boundary.
     */
    private static final int PAGE_SIZE = 10;

    private SimilarListener listener;

    public void setListener(SimilarListener listener) {
        this.listener = listener;
    }

    /**
     * page is -1 for the first load, 0 for a refresh and the number of rows already shown for more;
     * the backend counts pages of PAGE_SIZE rows from 1. mainIndustry is not sent: the backend
     * matches the industry of hashId itself.
     */
    public void load(String hashId, String mainIndustry, int page) {
        if (!ViewUtils.isNetworkConnected()) {
            listener.onFailure();
            return;
        }
        // A row count that is not a whole number of pages means the last page is already shown.
        if (page > 0 && page % PAGE_SIZE != 0) {
            // For example, 15 rows shown is not a multiple of 10, so the caller gets an empty list
            // and adds no further rows.
            listener.onSuccess(new ArrayList<SimilarBean>());
            return;
        }
        // Negative pages count as 0, so page -1 or 0 gives backend page 1, and 20 rows shown gives
        // 20 / 10 + 1 = 3.
        int backendPage = Math.max(page, 0) / PAGE_SIZE + 1;
        String url = "https://backend.example/comp/similar?hashid=" + hashId
                + "&page=" + backendPage + "&page_size=" + PAGE_SIZE;
        Logger.logWithTag("similarTag", "url:" + url);
        // The reply arrives later in onResult, because this loader passes itself as the response
        // listener.
        HttpClient.getInstance().getAsync(url, this);
    }

    /**
     * Anything but a 200 with a body holding a row list is a failure.
     */
    @Override
    public void onResult(int code, String response) {
        if (code == 200 && !TextUtils.isEmpty(response)) {
            SimilarResultBean result = new Gson().fromJson(response, SimilarResultBean.class);
            if (result != null && result.row != null) {
                // The parsed row list is handed over as it is, with no copy.
                listener.onSuccess(result.row);
                return;
            }
        }
        listener.onFailure();
    }
}
