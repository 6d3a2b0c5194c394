/*
 * Holds one success flag; toString prints it as VerifyCodeBean{success=true} or
 * VerifyCodeBean{success=false}.
 */
package com.dranotia.fochier.fochierproject.bean.login;

/**
 * 验证码bean
 */
public class VerifyCodeBean {

    public boolean success;

    @Override
    public String toString() {
        return "VerifyCodeBean{" +
                "success=" + success +
                '}';
    }
}
