/*
 * Binds notice rows with a title, validity period, content and status label, then styles the
 * status badge and the text colours by the status name. There are three styles: one for "已结束", one
 * for "未结束", and one shared by any other status.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.NoticesBean;

/**
 * 消息列表
 */
public class MessageListAdapter extends BaseQuickAdapter<NoticesBean.ListBean, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticesBean.ListBean item) {
        helper.setText(R.id.title, item.getTitle());
        // For example, start "A" and end "B" give "有效时间：A-B".
        helper.setText(R.id.time, "有效时间：" + item.getStartTime() + "-" + item.getEndTime());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.status, item.getStatusName());

        // The status name is compared as exact text and must not be null. The finished style greys
        // the title and content as well as the badge.
        if (item.getStatusName().equals("已结束")) {
            helper.setBackgroundRes(R.id.status, R.drawable.shape_message_tv1);
            helper.setTextColor(R.id.status, Color.parseColor("#FFA4A4A4"));
            helper.setTextColor(R.id.content, Color.parseColor("#ff999999"));
            helper.setTextColor(R.id.title, Color.parseColor("#ff888888"));
        } else if (item.getStatusName().equals("未结束")) {
            helper.setBackgroundRes(R.id.status, R.drawable.shape_message_tv2);
            helper.setTextColor(R.id.status, Color.parseColor("#FF4A97E0"));
            helper.setTextColor(R.id.content, Color.parseColor("#ff555555"));
            helper.setTextColor(R.id.title, Color.parseColor("#ff333333"));
        } else {
            helper.setBackgroundRes(R.id.status, R.drawable.shape_message_tv3);
            helper.setTextColor(R.id.status, Color.parseColor("#FFEFA352"));
            helper.setTextColor(R.id.content, Color.parseColor("#ff555555"));
            helper.setTextColor(R.id.title, Color.parseColor("#ff333333"));
        }
    }
}
