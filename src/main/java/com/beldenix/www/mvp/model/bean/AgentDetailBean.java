package com.beldenix.www.mvp.model.bean;

/**
 * 代理佣金记录 (agentListBrokerageRecord 的结果; 页面尚未读取字段)
 */
public class AgentDetailBean {
}
