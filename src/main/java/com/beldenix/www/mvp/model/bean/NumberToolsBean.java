/*
 * Models a response envelope. Status fields (code, subCode, success and two messages) sit at the
 * top, and the payload is in data as a NumberToolsDataBean. Inside data are ten named lists of
 * NumberBaseBean groups, each group being a name and a list of number strings. Data is read from
 * the envelope down to the lists, and nothing here checks success before data is used.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class NumberToolsBean {

    /**
     * code, subCode and success are stored independently, and nothing keeps success consistent
     * with the codes.
     */
    private int code;
    private NumberToolsDataBean data;
    private String msg;
    /**
     * A long, so it holds values past the int limit of 2,147,483,647.
     */
    private long serverTime;
    private int subCode;
    private String subMsg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null until set; callers reading lists through it need a null check first.
     */
    public NumberToolsDataBean getData() {
        return data;
    }

    public void setData(NumberToolsDataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getSubCode() {
        return subCode;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing NumberToolsBean. All ten lists
     * share the element type NumberBaseBean, so the same code can walk any of them.
     */
    public class NumberToolsDataBean {
        /**
         * Each list is null until set. A null list and an empty list are different states, and
         * iterating without a check fails on null.
         */
        private List<NumberBaseBean> animal;
        private List<NumberBaseBean> animalType;
        private List<NumberBaseBean> bigSmall;
        private List<NumberBaseBean> bigSmallEventOdd;
        private List<NumberBaseBean> color;
        private List<NumberBaseBean> eventOdd;
        private List<NumberBaseBean> eventOddColor;
        private List<NumberBaseBean> head;
        private List<NumberBaseBean> tail;
        private List<NumberBaseBean> wuxing;

        /**
         * Returns the live list, so edits by a caller change this bean's contents.
         */
        public List<NumberBaseBean> getAnimal() {
            return animal;
        }

        public void setAnimal(List<NumberBaseBean> animal) {
            this.animal = animal;
        }

        public List<NumberBaseBean> getAnimalType() {
            return animalType;
        }

        public void setAnimalType(List<NumberBaseBean> animalType) {
            this.animalType = animalType;
        }

        public List<NumberBaseBean> getBigSmall() {
            return bigSmall;
        }

        public void setBigSmall(List<NumberBaseBean> bigSmall) {
            this.bigSmall = bigSmall;
        }

        public List<NumberBaseBean> getBigSmallEventOdd() {
            return bigSmallEventOdd;
        }

        public void setBigSmallEventOdd(List<NumberBaseBean> bigSmallEventOdd) {
            this.bigSmallEventOdd = bigSmallEventOdd;
        }

        public List<NumberBaseBean> getColor() {
            return color;
        }

        public void setColor(List<NumberBaseBean> color) {
            this.color = color;
        }

        public List<NumberBaseBean> getEventOdd() {
            return eventOdd;
        }

        public void setEventOdd(List<NumberBaseBean> eventOdd) {
            this.eventOdd = eventOdd;
        }

        public List<NumberBaseBean> getEventOddColor() {
            return eventOddColor;
        }

        public void setEventOddColor(List<NumberBaseBean> eventOddColor) {
            this.eventOddColor = eventOddColor;
        }

        public List<NumberBaseBean> getHead() {
            return head;
        }

        public void setHead(List<NumberBaseBean> head) {
            this.head = head;
        }

        public List<NumberBaseBean> getTail() {
            return tail;
        }

        public void setTail(List<NumberBaseBean> tail) {
            this.tail = tail;
        }

        public List<NumberBaseBean> getWuxing() {
            return wuxing;
        }

        public void setWuxing(List<NumberBaseBean> wuxing) {
            this.wuxing = wuxing;
        }
    }

    /**
     * Also non-static, so it is tied to an enclosing NumberToolsBean, not to the
     * NumberToolsDataBean whose lists hold it.
     */
    public class NumberBaseBean {

        private String name;
        /**
         * Numbers are strings, so "01" and "1" stay distinct. Compare them as text or parse both
         * first.
         */
        private List<String> numberList;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setNumberList(List<String> numberList) {
            this.numberList = numberList;
        }

        public List<String> getNumberList() {
            return numberList;
        }
    }
}
