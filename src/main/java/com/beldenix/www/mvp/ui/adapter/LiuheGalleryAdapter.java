/*
 * Lists picture types grouped by first letter in item_liuhe_gallery rows, with a letter header
 * shown only on the first row of each group. Grouping compares each item's first letter, from
 * FirstLetterUtil, with the previous item's in getData(). The data must therefore already be
 * sorted by that letter for each letter to get a single header.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;

/**
 * 首字符分组
 */

public class LiuheGalleryAdapter extends BaseQuickAdapter<ListPictureTypeBean.ListBean, BaseViewHolder> {


    public LiuheGalleryAdapter() {
        super(R.layout.item_liuhe_gallery);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListPictureTypeBean.ListBean item) {
        TextView tvIndex = helper.getView(R.id.tv_index);
        TextView pictureName = helper.getView(R.id.pictureName);
        TextView number = helper.getView(R.id.number);


        pictureName.setText(item.getPictureName());
        // Appending an empty string makes the number text, so setText does not read it as a
        // resource id.
        number.setText(item.getNumber()+"");

        // 必要步骤，获取当前数据在列表中的位置
        int section = helper.getAdapterPosition();
        // 第一个数据的首字母一定要显示
        if (section == 0) {
            tvIndex.setVisibility(View.VISIBLE);
            // When FirstLetterUtil returns "{", the header shows "#" instead.
            if ("{".equals(FirstLetterUtil.getFirstLetter(item.getPictureName()))) {
                tvIndex.setText("#");
            } else {
                tvIndex.setText(FirstLetterUtil.getFirstLetter(item.getPictureName()));
            }
        } else {
            // 先获取上一个数据的首字母
            String lastFLetter = FirstLetterUtil.getFirstLetter(getData().get(section - 1).getPictureName());
            // 再获取当前的首字母，并将当前首字母与上一个首字母进行比对
            // 如果相同，说明是同一组，就会隐藏 GroupHeader
            // 如果不相同，就显示 GroupHeader
            if (lastFLetter.equals(FirstLetterUtil.getFirstLetter(item.getPictureName()))) {
                // With first letters A, A, B the rows show header A, no header, then header B.
                // GONE also removes the header's space from the row.
                tvIndex.setVisibility(View.GONE);
            } else {
                tvIndex.setVisibility(View.VISIBLE);
                if ("{".equals(FirstLetterUtil.getFirstLetter(item.getPictureName()))) {
                    tvIndex.setText("#");
                } else {
                    tvIndex.setText(FirstLetterUtil.getFirstLetter(item.getPictureName()));
                }
            }
        }
        // An update value of 1 gives the number badge the highlighted background and text color.
        // Any other value, including 0, gets the gray style. Both branches set both properties, so
        // recycled rows are reset.
        if (item.getUpdate() == 1) {
            number.setBackgroundResource(R.drawable.shape_button_sm);
            number.setTextColor(Color.parseColor("#F62733"));
        } else {
            number.setBackgroundResource(R.drawable.shape_button_gray_n);
            number.setTextColor(Color.parseColor("#434343"));
        }
    }
}
