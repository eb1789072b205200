/*
 * Lists chat rooms by name only, and the list reads null until filled.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 聊天室列表
 */
public class ChatRoomListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;

        public String getName() {
            return name;
        }

    }
}
