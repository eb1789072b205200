/*
 * Holds only a name and a description string for a promotion or tutorial detail; it is read-only
 * and Serializable.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠/教程详情
 */
public class DiscountsDetailBean implements Serializable {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
