/*
 * Callback that receives the item a user chose from a choice list.
 */
package com.beldenix.www.app.view.popuwindow;

public interface ChooseCallBack {
    void onChoosed(CommChooseItemBean itemBean);
}
