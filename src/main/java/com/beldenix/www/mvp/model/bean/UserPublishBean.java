package com.beldenix.www.mvp.model.bean;

/**
 * 用户发布的一条 (UserPublishBeanList 的元素)
 */
public class UserPublishBean {
}
