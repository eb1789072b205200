/*
 * Binds each activity row to its title, its content and an action label chosen by status. The
 * label is registered as a child click, so the host list gets taps on it by position and decides
 * what to do.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.activity.ActivityListBean;

/**
 * 我的活动列表; 领取按钮(tvHandle)作为子控件点击
 */
public class ActivityListAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    public ActivityListAdapter() {
        super(R.layout.item_activity_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // The concatenation turns a null title or content into the text "null".
        helper.setText(R.id.tvTitle, item.getTitle() + "");
        helper.setText(R.id.tvContent, item.getContent() + "");
        String handle;
        // For example, status 3 shows "购买". Any status outside 1 to 3, including 0, shows "进行中".
        switch (item.getStatus()) {
            case 1:
                handle = "领取";
                break;
            case 2:
                handle = "已完成";
                break;
            case 3:
                handle = "购买";
                break;
            default:
                handle = "进行中";
                break;
        }
        helper.setText(R.id.tvHandle, handle);
        helper.addOnClickListener(R.id.tvHandle);
    }
}
