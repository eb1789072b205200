/*
 * Binds record rows that show a name and a background image on ivVideo. The image depends only on
 * the type passed to the constructor, so every row of one adapter gets the same background.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

public class LotteryVideoRecordAdapter extends BaseQuickAdapter<LotteryVideoRecordBean, BaseViewHolder> {
    /**
     * Type codes 1, 5 and 6 each select their own background; any other value falls back to
     * lhc_back_img_3.
     */
    private int type=1;
    public LotteryVideoRecordAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LotteryVideoRecordBean item) {
        helper.setText(R.id.tvName,item.getName());
        ImageView ivVideo=helper.getView(R.id.ivVideo);
        if(type==1){
            ivVideo.setBackgroundResource(R.mipmap.lhc_back_img_1);
        }else if(type==5){
            ivVideo.setBackgroundResource(R.mipmap.lhc_back_img_2);
        }else if(type==6){
            ivVideo.setBackgroundResource(R.mipmap.lhc_back_img_tw);
        }else{
            ivVideo.setBackgroundResource(R.mipmap.lhc_back_img_3);
        }
    }
}
