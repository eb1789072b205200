/*
 * Describes one customer-service channel by a display name, an int type and a contact string, with
 * getters only.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 客服: type 1-QQ; 4-外部链接; 其他-在线客服网页
 */
public class CustomerServiceV3Bean {
    private String name;
    private int type;
    private String contact;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getContact() {
        return contact;
    }
}
