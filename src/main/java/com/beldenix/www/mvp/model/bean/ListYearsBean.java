/*
 * Wraps a single list of year strings, which is null if it was never filled.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 可选年份列表, 从新到旧, 如 ["2021","2020"]
 */
public class ListYearsBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

}
