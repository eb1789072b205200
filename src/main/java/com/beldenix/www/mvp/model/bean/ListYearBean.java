package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 年份列表
 */
public class ListYearBean implements Serializable {
}
