/*
 * Holds a followed company's name, location, image path and selection state on top of BaseBean.
 * isShowSelect and isSelect both start false and are set by direct assignment.
 */
package com.dranotia.fochier.fochierproject.bean.follow;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

public class FollowCompanyBean extends BaseBean {

    /**
     * 是否被选中
     */

    public boolean isSelect;

    /**
     * 公司名称
     */

    public String companyName;

    /**
     * A plain String with no format enforced here.
     */
    public String cate;

    /**
     * 公司位置
     */

    public String location;

    /**
     * 是否显示选择状态
     */

    public boolean isShowSelect;

    /**
     * 名称对应的头像路径
     */

    public String imagePath;

}
