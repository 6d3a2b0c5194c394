/*
 * Handles a tap on a recommendation's college area. It looks up the RecommendBean at that position
 * in the adapter list and posts its collegeType, with no access check first.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.RecommendFragment;
import com.dranotia.fochier.fochierproject.utils.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendCollegeClickListener implements RecommendItemClickListener {
    final RecommendFragment fragment;

    public RecommendCollegeClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        List<RecommendBean> list = RecommendFragment.getAdapter(fragment).getList();
        // position must be a valid index into that list, or get throws IndexOutOfBoundsException.
        RecommendBean bean = list.get(position);
        // Sends a COLLEGE_MESSAGE MessageBusBean on the default EventBus.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.COLLEGE_MESSAGE, bean.collegeType));
    }
}
