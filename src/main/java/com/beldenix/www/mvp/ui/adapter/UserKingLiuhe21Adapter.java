/*
 * Reuses the parent's row binding with a different layout, which must provide the ids the parent
 * sets.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.beldenix.www.R;

/**
 * 用户主页按类型分页的心水列表; "去查看"按钮(tvGoShow)作为子控件点击
 */
public class UserKingLiuhe21Adapter extends UserKingLiuheAdapter {

    public UserKingLiuhe21Adapter(int recordType) {
        super(R.layout.item_user_king_liuhe21, recordType);
    }
}
