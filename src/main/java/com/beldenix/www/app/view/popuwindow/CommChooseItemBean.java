/*
 * Mutable holder for one choice in a single-select list: an id, the text shown and whether it is
 * checked, with nothing beyond getters and setters.
 */
package com.beldenix.www.app.view.popuwindow;

/**
 * 底部单选弹窗的一个选项
 */
public class CommChooseItemBean {
    private String itemId;
    private String itemName;
    private boolean checked;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
