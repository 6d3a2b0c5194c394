/*
 * Background half of VideoLoader. run turns a start index into a one-based page number, fetches
 * newcomer/video with getSync, maps each CollegeResultBean row to a VideoBean, and ends every path
 * with exactly one call to notifySuccess or notifyError. It runs on the thread that TaskRunner's
 * executor provides.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.college.CollegeResultBean;
import com.dranotia.fochier.fochierproject.bean.home.VideoBean;

import java.util.ArrayList;
import java.util.List;

class VideoListTask implements Runnable {
    final VideoLoader loader;
    final int startIndex;
    final int pageSize;

    VideoListTask(VideoLoader loader, int startIndex, int pageSize) {
        this.loader = loader;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        // One-based page number. Index 20 at size 10 gives page 3, and index -1 or 0 gives page 1.
        int remainder = startIndex % pageSize;
        int pageNumber = startIndex / pageSize + 1;
        // A start index inside a page skips ahead: index 15 at size 10 gives 1 + 1 + 1 = 3, while
        // a negative remainder such as -1 adds nothing.
        if (remainder > 0) {
            pageNumber += 1;
        }
        // No category is sent, so videos of every category are listed.
        String url = "https://api.service.example/newcomer/video?page="
                + pageNumber + "&page_size=" + pageSize;
        Logger.logWithTag("videoTag", "url:" + url);
        // The reply is the body as a string. A null or empty result counts as a failed request
        // below, because TextUtils.isEmpty covers both.
        String data = HttpClient.getInstance().getSync(url);
        Logger.logWithTag("videoTag", "data:" + data);
        // An empty reply reports an error.
        if (TextUtils.isEmpty(data)) {
            loader.notifyError();
        } else {
            CollegeResultBean resultBean;
            try {
                // Gson throws JsonSyntaxException, a subclass of JsonParseException, for malformed
                // text; other runtime errors are not caught here.
                resultBean = new Gson().fromJson(data, CollegeResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                loader.notifyError();
                return;
            }
            // A missing body or rows list is an error. An empty rows list succeeds with an empty
            // list.
            if (resultBean == null || resultBean.rows == null) {
                loader.notifyError();
                return;
            }
            // A fresh list is built for each reply, in row order, so no earlier page's list is
            // touched.
            List<VideoBean> videoBeans = new ArrayList<>();
            for (int i = 0; i < resultBean.rows.size(); i++) {
                CollegeResultBean.CollegeData item = resultBean.rows.get(i);
                VideoBean bean = new VideoBean();
                // Every row gets view type 0; this mapping never sets another type.
                bean.setItemType(0);
                bean.setVideoName(item.title);
                bean.setVideoNumber(item.views);
                bean.setVideoPath(item.url);
                bean.setVideoImagePath(item.thumbnail);
                // The row's source goes to janeName and its category to the bean's title, so the
                // VideoBean names do not mirror the reply's.
                bean.setJaneName(item.source);
                bean.setTitle(item.category);
                // The college videos carry no price, so number stays 0 and the row shows 免费.
                videoBeans.add(bean);
            }
            // notifySuccess runs on the thread executing this task, and so does the listener it
            // calls.
            loader.notifySuccess(videoBeans);
        }
    }
}
