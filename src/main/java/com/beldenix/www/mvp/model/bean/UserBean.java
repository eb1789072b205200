/*
 * Mutable group-member record with a setter for every field, so a member list can be edited in
 * place. For example, members can be marked for removal through checked before anything acts on
 * them.
 */
package com.beldenix.www.mvp.model.bean;

/**
 * 群成员 (checked: 删除时选中为 1; owner: 群主为 1)
 */
public class UserBean {
    private int userId;
    private String nickname;
    private String headPic;
    /**
     * An int flag rather than a boolean; per the class note, 1 means owner, so test owner == 1
     * instead of treating it as a boolean.
     */
    private int owner;
    /**
     * Changed only through setChecked; a value of 1 selects the member for deletion, and this
     * class never resets it.
     */
    private int checked;
    /**
     * actionCode and status have no meaning inside this class; it only stores and returns them.
     */
    private int actionCode;
    private int status;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
