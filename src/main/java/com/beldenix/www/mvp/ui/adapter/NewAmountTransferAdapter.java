/*
 * Lists platforms with a name, an available balance and an icon, and turns taps on each row's
 * reload, shift-in and shift-out controls into one callback that gets the item and a type code.
 * The host sets that callback through setMyOnClickListener, and every listener made in convert
 * reads it at click time.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.NewAmountTransferBean;

public class NewAmountTransferAdapter extends BaseQuickAdapter<NewAmountTransferBean.PlatformListBean, BaseViewHolder> {


    public NewAmountTransferAdapter() {
        super(R.layout.adapter_item_new_amount_transfer);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewAmountTransferBean.PlatformListBean item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvBalance, item.getAvailableBalance());
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        ImageView ivReload = helper.getView(R.id.ivReload);
        TextView tvShiftIn = helper.getView(R.id.tvShiftIn);
        TextView tvShiftOut = helper.getView(R.id.tvShiftOut);
        Glide.with(mContext).load(item.getImgPath()).
                apply(new RequestOptions().placeholder(R.mipmap.ic_user_normal).
                        error(R.mipmap.ic_error)).into(ivIcon);

        ivReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is sent for the reload icon, 2 for shift-in and 3 for shift-out.
                myOnClickListener.onClick(item, 1);
            }
        });
        tvShiftIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.onClick(item, 2);
            }
        });
        tvShiftOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.onClick(item, 3);
            }
        });
    }

    /**
     * Read only when a tap happens, so it may be set after rows are bound but must be set before
     * the first tap.
     */
    MyOnClickListener myOnClickListener;


    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Receives the tapped row's item and the type code 1, 2 or 3 set in convert.
     */
    public interface MyOnClickListener {
        void onClick(NewAmountTransferBean.PlatformListBean record, int type);
    }


}
