/*
 * Holds an overall status plus a list of GameVOListBean entries, each with its own status, display
 * and hasChild ints; both classes are Serializable, so the whole list is serialized together with
 * the outer object.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏列表; status 0 为维护中
 */
public class MuHuYuLeBean implements Serializable {
    /**
     * The outer status is separate from each entry's status, so checking one does not cover the
     * other.
     */
    private int status;
    private List<GameVOListBean> gameVOList;

    public int getStatus() {
        return status;
    }

    public List<GameVOListBean> getGameVOList() {
        return gameVOList;
    }

    /**
     * 游戏
     */
    public static class GameVOListBean implements Serializable {
        private String code;
        private String name;
        private String icon;
        private int type;
        private int platformCode;
        private int status;
        private int display;
        private int hasChild;

        public String getCode() {
            return code;
        }

        /**
         * setCode and setType are the only setters, so code and type are the only fields callers
         * can change once the object is filled.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPlatformCode() {
            return platformCode;
        }

        public int getStatus() {
            return status;
        }

        public int getDisplay() {
            return display;
        }

        public int getHasChild() {
            return hasChild;
        }
    }
}
