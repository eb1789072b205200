package com.beldenix.www.mvp.model.bean;

/**
 * 用户积分 (getUserScore 的结果; 页面尚未读取字段)
 */
public class UserScoreBean {
}
