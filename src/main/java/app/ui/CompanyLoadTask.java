/*
 * Produces a page of company entries for a FocusCompanyPresenter without any network request:
 * after a two-second pause, run builds limit items with fixed field values and hands the list to
 * the presenter's notifySuccess.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;

import java.util.ArrayList;
import java.util.List;

class CompanyLoadTask implements Runnable {
    final FocusCompanyPresenter presenter;
    final int limit;
    final int skip;

    CompanyLoadTask(FocusCompanyPresenter presenter, int limit, int skip) {
        this.presenter = presenter;
        this.limit = limit;
        this.skip = skip;
    }

    @Override
    public void run() {
        try {
            // Holds this thread for two seconds before building, so the presenter's listener sees
            // a delay; an interrupt is only printed and building goes on.
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<FollowCompanyBean> companyBeans = new ArrayList<>();
        for (int i = 0; i < limit; i++) {
            FollowCompanyBean companyBean = new FollowCompanyBean();
            companyBean.setItemType(0);
            companyBean.isSelect = false;
            companyBean.imagePath = "https://img-blog.csdn.net/20160527205448521";
            companyBean.companyName = "测试：" + i;
            companyBean.location = "中国 上海";
            companyBean.cate = "箱包  电子电器";
            companyBeans.add(companyBean);
        }
        presenter.notifySuccess(companyBeans);
    }
}
