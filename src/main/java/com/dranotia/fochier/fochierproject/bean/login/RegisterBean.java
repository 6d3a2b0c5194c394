/*
 * One bean serves four request bodies: the constructor fills the four shared fields, and a request
 * leaves null in the fields it does not use.
 */
package com.dranotia.fochier.fochierproject.bean.login;

/**
 * Body of users/signup and users/updatepwd (phone, password as SHA-256 hex) and of
 * users/requestcode and users/verifycode (phone2, code). Only signup sets fromPlatform. Null
 * fields are left out of the JSON.
 */
public class RegisterBean {
    public String phone;
    public String password;
    public String phone2;
    public String code;
    /**
     * The constructor does not set this, so it stays null unless assigned afterwards.
     */
    public String fromPlatform;

    public RegisterBean(String phone, String password, String phone2, String code) {
        this.phone = phone;
        this.password = password;
        this.phone2 = phone2;
        this.code = code;
    }
}
