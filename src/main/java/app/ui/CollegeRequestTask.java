/*
 * Requests one page of newcomer content, either news or video depending on type. Each server row
 * is mapped into a CollegeBean with a matching item type, and the list or an error is reported
 * through the presenter. The page argument is turned into a 1-based server page before the URL is
 * built. Only a non-null rows field counts as success.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.dranotia.fochier.fochierproject.bean.college.CollegeResultBean;

import java.util.ArrayList;
import java.util.List;

class CollegeRequestTask implements Runnable {

    final CollegePresenter presenter;
    final int page;
    final int pageSize;
    final int type;
    final String category;


    CollegeRequestTask(CollegePresenter presenter, int page, int pageSize, int type, String category) {
        this.presenter = presenter;
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
        this.category = category;
    }

    @Override
    public void run() {
        String host = "https://backend.example";

        // Derive the page number to request from the item count and the page size
        int remainderNumber = page % pageSize;
        // Example with pageSize 10: page 20 gives remainder 0 and realPage 3; page 25 gives 2 + 1,
        // plus 1 for the remainder, so 4; page 0 gives 1. pageSize must not be zero, because the
        // modulo then throws ArithmeticException.
        int realPage = page / pageSize + 1;
        if(remainderNumber>0){
            realPage = realPage + 1;
        }
        Logger.logWithTag("collegeTag","page:"+realPage);
        String typeValue = "information";
        // Type 1 selects the video path; any other value, 0 included, uses information.
        if(type == 1){
            typeValue = "video";
        }
        // category is joined into the URL as given, so a null category is sent as the text null.
        String url = host+"/newcomer/"+typeValue+"?category="+category+"&page="+realPage+"&page_size="+pageSize;
        Logger.logWithTag("collegeTag","url:"+url);
        String data = HttpClient.getInstance().getSync(url);
        if(TextUtils.isEmpty(data)){
            presenter.onError();
        }else{
            Logger.logWithTag("collegeTag","data:"+data);
            Gson gson = new Gson();
            CollegeResultBean resultBean;
            try {
                resultBean = gson.fromJson(data,CollegeResultBean.class);
            } catch (JsonParseException e) {
                // A reply that is not JSON, such as an error page, reports an error.
                presenter.onError();
                return;
            }
            if(resultBean != null && resultBean.rows != null){
                List<CollegeBean> beanListTemp = new ArrayList<>();
                for(int index = 0;index<resultBean.rows.size();index++){
                    CollegeResultBean.CollegeData collegeData = resultBean.rows.get(index);
                    CollegeBean collegeBean = new CollegeBean();
                    // The item type follows the path chosen above: 1 for video rows, 2 for all
                    // others.
                    if(type == 1){
                        collegeBean.setItemType(1);
                    }else{
                        collegeBean.setItemType(2);
                    }
                    collegeBean.title = collegeData.title;
                    collegeBean.createAt = DateUtils.parseIsoDateTime(collegeData.createdAt);
                    collegeBean.source = collegeData.source;
                    collegeBean.thumbnail = collegeData.thumbnail;
                    collegeBean.url = collegeData.url;
                    // The server's view count is stored in star, which news rows show, and in
                    // playerNumber, which video rows show.
                    collegeBean.star = collegeData.views;
                    collegeBean.playerNumber = collegeData.views;
                    beanListTemp.add(collegeBean);
                }
                Logger.logWithTag("collegeTag","beanList:"+beanListTemp.size());
                // The list may be empty when the server returns no rows; that still counts as a
                // load.
                presenter.onLoaded(beanListTemp);
            }else{
                presenter.onError();
            }
        }
    }
}
