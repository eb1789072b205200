/*
 * Binds sub-game entries in the same row layout as MaHuYuLeAdapter: the name goes into tvMahuyule
 * and the icon is loaded by Glide with placeholder and error images. A tap on the row is
 * forwarded, with its GameSubListBean, to the listener given to setMyOnClickListener.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.GameSubListBean;

public class MaHuYuLeAdapter2 extends BaseQuickAdapter<GameSubListBean, BaseViewHolder> {

    /**
     * Must be set through setMyOnClickListener before rows are tapped, because the click handler
     * calls it directly.
     */
    MyOnClickListener myOnClickListener;

    public MaHuYuLeAdapter2() {
        super(R.layout.mahuyule_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GameSubListBean item) {
        LinearLayout llMahuyule = helper.getView(R.id.llMahuyule);
        TextView tvMahuyule = helper.getView(R.id.tvMahuyule);
        ImageView ivMahuyule = helper.getView(R.id.ivMahuyule);
        tvMahuyule.setText(item.getName());
        Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions().placeholder(R.mipmap.ic_user_normal).error(R.mipmap.ic_error)).into(ivMahuyule);

        // The listener is attached again on each bind so that it captures the item now shown in
        // the recycled row.
        llMahuyule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.onClick(item);
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        myOnClickListener = listener;
    }

    public interface MyOnClickListener {
        void onClick(GameSubListBean bean);
    }
}
