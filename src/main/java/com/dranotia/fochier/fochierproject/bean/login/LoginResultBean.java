/*
 * Pairs a token string with a User whose fields are all Strings, password among them; User is a
 * non-static inner class, so building one with new needs an enclosing LoginResultBean.
 */
package com.dranotia.fochier.fochierproject.bean.login;

public class LoginResultBean {
    public String token;
    public User user;

    public class User {
        public String password;
        public String userId;
        public String industry;
        public String province;
        public String city;
        public String address;
        public String officePhone;
        public String cellPhone;
        public String contactName;
        public String companyName;
        public String email;
        public String position;
        public String createdAt;
        public String updatedAt;
        public String url;
    }
}
