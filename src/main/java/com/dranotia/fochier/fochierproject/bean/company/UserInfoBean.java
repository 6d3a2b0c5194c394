/*
 * Holds a user's company profile as String fields and implements Serializable so that Java
 * serialization can pass it along. Its toString builds a readable dump of the fields.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String userId;

    public String companyName;

    public String industryCN;

    public String industryEN;

    public String province;

    public String city;

    public String address;

    public String contactName;

    public String contactNumber;

    public String email;

    public String url;

    public String employessNum;

    public String compSales;

    public String compIntro;

    public String createdAt;

    public String updatedAt;

    public String sicCode;

    /**
     * Concatenates the fields in declaration order except sicCode, wrapping each value in single
     * quotes. A null field prints as 'null'; for example, userId "42" followed by a null
     * companyName gives "UserInfoBean{userId='42', companyName='null', ...". The result ends with
     * updatedAt and a closing brace.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "userId='" + userId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", industryCN='" + industryCN + '\'' +
                ", industryEN='" + industryEN + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", email='" + email + '\'' +
                ", url='" + url + '\'' +
                ", employessNum='" + employessNum + '\'' +
                ", compSales='" + compSales + '\'' +
                ", compIntro='" + compIntro + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
