/*
 * Carries the allowed red-packet amount range (minAmount to maxAmount, as doubles) and the maximum
 * packet count; because it is Serializable, an instance can be stored or passed whole.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 红包金额与个数的限制
 */
public class RecordsConstantBean implements Serializable {
    private double minAmount;
    private double maxAmount;
    private int maxCount;

    public double getMinAmount() {
        return minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
