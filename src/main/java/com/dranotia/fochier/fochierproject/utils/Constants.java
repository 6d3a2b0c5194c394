/*
 * Holds shared constants with no logic: an enum of message kinds, fixed option lists for filters,
 * sorting, currencies, units, categories and trade modes, and three preset hot-search entries of
 * which only the first is flagged true. Most filter arrays open with the same entry, so index 0
 * holds the same value in each of them.
 */
package com.dranotia.fochier.fochierproject.utils;

import com.dranotia.fochier.fochierproject.bean.search.SearchHotBean;

public class Constants {

    /**
     * Constants carry no fields or methods; their ordinals follow declaration order, so inserting
     * one mid-list shifts every later ordinal.
     */
    public enum MessageType {
        NEW_MESSAGE,
        LOGIN_MESSAGE,
        FOLLOW_MESSAGE,
        DELETE_MESSAGE,
        OFFER_MESSAGE,
        BUY_PEOPLE_MESSAGE,
        MY_SHOP_MESSAGE,
        SYSTEM_SEND_MESSAGE,
        SYSTEM_MESSAGE,
        COLLEGE_MESSAGE,
        REGISTER_FINISH,
        START_COMPANY_FINISH,
        DETAIL_SUBMIT,
        VIP_MESSAGE
    }

    //country
    public static final String[] countries = {"不限", "美国", "澳大利亚", "马达加斯加", "印度"};
    //产品类别
    public static final String[] productCategories = {"不限", "户外用品", "箱包皮具", "自驾车用品", "户外家具"};
    //认证情况
    public static final String[] certifications = {"不限", "ISO", "BSiC", "营业执照"};
    //供应商
    public static final String[] supplierTypes = {"不限", "超市", "工厂", "贸易公司", "其他厂商"};

    //sort type
    public static final String[] sortTypes = {"默认", "时间升序", "时间降序", "公司热度", "最多需求"};
    //公司规模
    public static final String[] companySizes = {"不限", "100人以下", "100-500人", "500-1000人", "1000人以上"};
    //热搜搜索记录
    public static final SearchHotBean[] hotSearches = {new SearchHotBean("海外", true), new SearchHotBean("国内", false), new SearchHotBean("贸易", false)};

    //币种
    public static final String[] currencies = {"RMB", "AUD", "EUR", "JPY"};
    //单位
    public static final String[] units = {"个", "件"};
    //类别
    public static final String[] bagTypes = {"箱包", "皮具"};
    //交易方式
    public static final String[] businessModes = {"B2B", "B2C", "AI"};


}
