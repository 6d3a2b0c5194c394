/*
 * Holds the two login fields exactly as passed in. Hashing happens before construction, not here.
 */
package com.dranotia.fochier.fochierproject.bean.login;

/**
 * Body of users/login: the phone and the SHA-256 hex of the password.
 */
public class LoginBean {
    public String phone;
    public String password;

    public LoginBean(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
