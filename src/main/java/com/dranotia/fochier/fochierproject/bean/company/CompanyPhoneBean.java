/*
 * Holds one contact's name, email and post; implementing Serializable lets instances go through
 * Java serialization.
 */
package com.dranotia.fochier.fochierproject.bean.company;

import java.io.Serializable;

public class CompanyPhoneBean implements Serializable {

    public String cont_name;

    public String cont_email;

    public String cont_post;

}
