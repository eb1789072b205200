package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;

/**
 * 投票结果
 */
public class VoteBean implements Serializable {
}
