/*
 * Builds limit intro entries for IntroPresenter without a network request, after a two-second
 * pause, and passes them to notifySuccess.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowIntorBean;

import java.util.ArrayList;
import java.util.List;

class IntroLoadTask implements Runnable {
    final IntroPresenter presenter;
    final int limit;
    final int skip;

    IntroLoadTask(IntroPresenter presenter, int limit, int skip) {
        this.presenter = presenter;
        this.limit = limit;
        this.skip = skip;
    }

    @Override
    public void run() {
        try {
            // The pause delays delivery by two seconds; an interrupt is only printed and building
            // goes on.
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<FollowIntorBean> intorBeans = new ArrayList<>();
        for (int i = 0; i < limit; i++) {
            FollowIntorBean intorBean = new FollowIntorBean();
            intorBean.setItemType(0);
            intorBean.isSelect = false;
            // dateTime grows with the index: item 0 gets 0 and item i gets i times the current
            // millisecond clock.
            intorBean.dateTime = System.currentTimeMillis() * i;
            intorBean.imagePath = "http://imgstore04.cdn.sogou.com/app/a/100520024/877e990117d6a7ebc68f46c5e76fc47a";
            intorBean.title = "测试：" + i;
            // star runs 123, 133, 143 and so on, ten more per item.
            intorBean.star = 123 + i*10;
            intorBean.source = "测试数据：" + i;
            intorBeans.add(intorBean);
        }
        presenter.notifySuccess(intorBeans);
    }
}
