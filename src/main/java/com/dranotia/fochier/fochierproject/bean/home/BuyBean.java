/*
 * List-row bean of the buyer list with plain getters and setters. As a BaseBean it is
 * Serializable, so every field value must be serializable too when the bean is put into an Intent.
 */
package com.dranotia.fochier.fochierproject.bean.home;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

import java.util.List;

/**
 * One demand row of the small buyer list: product name, quantity, categories, commit time (epoch
 * milliseconds), company, photo (none is sent, so the row shows the default avatar) and the
 * product id that opens its evaluation page.
 */
public class BuyBean extends BaseBean {
    private String name;
    private int number;
    /**
     * setTypes stores the caller's list by reference. For Java serialization, the list object
     * itself must be a Serializable implementation such as ArrayList.
     */
    private List<String> types;
    /**
     * Epoch milliseconds need a long, because present-day values exceed the int range.
     */
    private long commitTime;
    private String companyName;
    /**
     * There is a getter but no setter, so the field stays null unless it is filled from outside
     * these methods.
     */
    private String photoPath;
    private String productId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public long getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(long commitTime) {
        this.commitTime = commitTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
