/*
 * Wraps a list of UserPublishBean in one field; the getter returns the same list reference, which
 * is null until set.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class UserPublishBeanList {
    private List<UserPublishBean> list;
    public List<UserPublishBean> getList() {
        return list;
    }

    public void setList(List<UserPublishBean> list) {
        this.list = list;
    }
}
