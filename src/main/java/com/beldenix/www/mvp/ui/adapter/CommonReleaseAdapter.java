/*
 * Lists the current user's published items with title, optional HTML description, lottery type,
 * publish time and review state. The verify status string picks the state text and color, and it
 * also decides whether the rejection-reason view is shown. Taps on that reason view are reported
 * through the base adapter's child-click listener.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.MyPublishBean;

public class CommonReleaseAdapter extends BaseQuickAdapter<MyPublishBean.ListBean, BaseViewHolder> {

    /**
     * Stored from the constructor and not read in convert.
     */
    private int type;

    public CommonReleaseAdapter(int type) {
        super(R.layout.item_common_release);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        TextView content = helper.getView(R.id.content);
        TextView state = helper.getView(R.id.state);
        TextView reason = helper.getView(R.id.reason);
        TextView platform = helper.getView(R.id.platform);

        helper.addOnClickListener(R.id.reason);
        name.setText(item.getTitle());
        // An empty description hides the content view. Otherwise the description is parsed as
        // HTML, and the view is made visible again in case a recycled row had hidden it.
        if (TextUtils.isEmpty(item.getDescription())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(Html.fromHtml(item.getDescription()));
        }
        platform.setText(Utils.getLotteryTypeName(item.getLotteryType()+""));
        time.setText(item.getPublishTime());

        // "0" shows the under-review state and "1" shows the approved state, both with the reason
        // view hidden. Any other value is treated as rejected and shows the reason view.
        switch (item.getVerifyStatus()) {
            case "0":
                reason.setVisibility(View.GONE);
                state.setText("审核中");
                state.setTextColor(Color.parseColor("#434343"));
                break;
            case "1":
                reason.setVisibility(View.GONE);
                state.setText("审核成功");
                state.setTextColor(Color.parseColor("#1A9D00"));
                break;
            default:
                reason.setVisibility(View.VISIBLE);
                state.setText("审核失败");
                state.setTextColor(Color.parseColor("#FF0000"));
                break;
        }


    }
}
