/*
 * Describes a selectable entry: a title, the selected content, an int option code and a list of
 * RelationBean items. Each item carries a selected flag, an int color, a number string and a
 * shengXiao string. All accessors are plain, with no checks.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.util.List;

public class CompeteContentBean {
    private String selectContent;
    private String title;
    /**
     * An int that defaults to 0 when never set, so 0 cannot be told apart from an unset option.
     */
    private int competeOption;
    /**
     * Null until setValueList is called. The list reference is stored as given, so later changes
     * made through the caller's list show up here too.
     */
    private List<RelationBean> valueList;

    public String getSelectContent() {
        return selectContent;
    }

    public void setSelectContent(String selectContent) {
        this.selectContent = selectContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCompeteOption() {
        return competeOption;
    }

    public void setCompeteOption(int competeOption) {
        this.competeOption = competeOption;
    }

    public List<RelationBean> getValueList() {
        return valueList;
    }

    public void setValueList(List<RelationBean> valueList) {
        this.valueList = valueList;
    }

    /**
     * Declared static, so items can be created without an enclosing CompeteContentBean.
     */
    public static class RelationBean {
        /**
         * The accessors are isSelect() and setSelect(), following the boolean getter pattern. Bean
         * introspection therefore sees a property named select, while the field itself is
         * isSelect.
         */
        private boolean isSelect;
        /**
         * Held as an int. Any meaning of the value is left to the code that reads it.
         */
        private int color;
        private String number;
        private String shengXiao;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public void setShengXiao(String shengXiao) {
            this.shengXiao = shengXiao;
        }
    }


}
