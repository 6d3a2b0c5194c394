/*
 * Lazy singleton that holds one WxPayCacheBean, set by WxPayCallback after a successful order
 * response. The bean sits in a static field, so every caller sees the same value until clearCache
 * or another setCache replaces it.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.vip.WxPayCacheBean;

public class WxPayCacheManager {
    private static WxPayCacheBean cache;
    private static WxPayCacheManager instance;

    private WxPayCacheManager() {
    }

    public static WxPayCacheManager getInstance() {
        if (instance == null) {
            instance = new WxPayCacheManager();
        }
        return instance;
    }

    public void setCache(WxPayCacheBean wxPayCacheBean) {
        cache = wxPayCacheBean;
    }

    public WxPayCacheBean getCache() {
        return cache;
    }

    public void clearCache() {
        cache = null;
    }
}
