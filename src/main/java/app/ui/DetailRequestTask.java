/*
 * Produces count placeholder detail entries with sample text, times and praise counts. No network
 * request is made, and the list goes straight to the presenter's listener.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.bean.detail.DetailReplyBean;

import java.util.ArrayList;
import java.util.List;

class DetailRequestTask implements Runnable{

    final DetailPresenter presenter;
    final int count;

    DetailRequestTask(DetailPresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }

    // Builds placeholder detail entries locally
    @Override
    public void run(){
        List<DetailBeans> beanList = new ArrayList<>();
        // A count of 0 or less gives an empty list, which is still delivered.
        for(int index = 0;index<count;index++){
            DetailBeans bean = new DetailBeans();
            bean.setItemType(0);
            bean.photoPath = "https://img-blog.csdn.net/20160527205448521";
            bean.isParise = false;
            // Indices 1, 3 and 4 are marked hot; with a count of 3, only index 1 is.
            if(index == 1 || index == 3 || index == 4){
                bean.isHot = true;
            }
            // Only the first entry gets replies: twelve of them, numbered 0 to 11, all stamped
            // with the current time.
            if(index == 0){
                List<DetailReplyBean> replyBeans = new ArrayList<>();
                for(int indexReply = 0;indexReply<12;indexReply++){
                    DetailReplyBean replyBean = new DetailReplyBean();
                    replyBean.replyComment = "测试："+indexReply;
                    replyBean.replyName = "一只兔子："+indexReply;
                    replyBean.replyTime = System.currentTimeMillis();
                    replyBeans.add(replyBean);
                }
                bean.beansList = replyBeans;
            }
            bean.detailPath = "";
            bean.comment = "因为无聊，所以过来签到";
            bean.time = System.currentTimeMillis();
            // Praise grows by 100 per index, so the entry at index 3 shows 300.
            bean.praiseNumber = index * 100;
            bean.name = "一只兔子:"+index;
            beanList.add(bean);
        }
        // The listener is read from the presenter only at the end, so a listener set while the
        // task runs still receives the list.
        if(presenter.listener != null){
            presenter.listener.onLoaded(beanList);
        }
    }
}
