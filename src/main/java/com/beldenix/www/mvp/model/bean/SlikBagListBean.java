/*
 * Wraps a list of SlikBagBean in a single field with a setter and getter; the list is null until
 * set.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class SlikBagListBean {

    private List<SlikBagBean> list;

    public void setList(List<SlikBagBean> list) {
        this.list = list;
    }

    public List<SlikBagBean> getList() {
        return list;
    }
}
