/*
 * Binds draw records into item_lottery_record rows: up to seven numbered balls, a zodiac label
 * under each, the period title and the draw time. Each bind first resets all seven balls to a gray
 * background and blank text, then fills as many balls as the record's number list holds. Each
 * filled ball is colored by its color code. isShowWuXing is shared by every row and decides
 * whether each label also carries the element value.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.LotteryRecordBean;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordAdapter extends BaseQuickAdapter<LotteryRecordBean.RecordListBean, BaseViewHolder> {

    /**
     * This flag is read on each bind, so changing it through the setter affects only rows bound
     * afterwards. The caller must refresh the list to relabel rows already on screen.
     */
    private boolean isShowWuXing = false; //是否显示着五行

    public boolean isShowWuXing() {
        return isShowWuXing;
    }

    public void setShowWuXing(boolean showWuXing) {
        isShowWuXing = showWuXing;
    }

    public LotteryRecordAdapter() {
        super(R.layout.item_lottery_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRecordBean.RecordListBean item) {

        // Resetting backgrounds and text first matters because rows are recycled. Without it, a
        // record with fewer numbers would keep balls from the previously bound record.
        helper.setBackgroundRes(R.id.tv1, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv2, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv3, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv4, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv5, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv6, R.mipmap.ic_hui_qiu);
        helper.setBackgroundRes(R.id.tv7, R.mipmap.ic_hui_qiu);

        helper.setText(R.id.tv1, "");
        helper.setText(R.id.tv2, "");
        helper.setText(R.id.tv3, "");
        helper.setText(R.id.tv4, "");
        helper.setText(R.id.tv5, "");
        helper.setText(R.id.tv6, "");
        helper.setText(R.id.tv7, "");

        // The two lists pair ball i with label i, so views are added in the matching order tv1 to
        // tv7 and tv_1 to tv_7.
        List<TextView> tvList = new ArrayList<>();
        tvList.add(helper.getView(R.id.tv1));
        tvList.add(helper.getView(R.id.tv2));
        tvList.add(helper.getView(R.id.tv3));
        tvList.add(helper.getView(R.id.tv4));
        tvList.add(helper.getView(R.id.tv5));
        tvList.add(helper.getView(R.id.tv6));
        tvList.add(helper.getView(R.id.tv7));

        List<TextView> tvSxList = new ArrayList<>();
        tvSxList.add(helper.getView(R.id.tv_1));
        tvSxList.add(helper.getView(R.id.tv_2));
        tvSxList.add(helper.getView(R.id.tv_3));
        tvSxList.add(helper.getView(R.id.tv_4));
        tvSxList.add(helper.getView(R.id.tv_5));
        tvSxList.add(helper.getView(R.id.tv_6));
        tvSxList.add(helper.getView(R.id.tv_7));
        for (TextView tvSx : tvSxList) {
            tvSx.setText("");
        }


        List<LotteryRecordBean.RecordListBean.NumberListBean> list = item.getNumberList();
        if (list != null) {
            // A list longer than seven numbers returns at once, leaving every ball gray and blank.
            // The method then ends before the title and time lines run.
            if (tvList.size() < list.size() || tvSxList.size() < list.size()) {
                return;
            }
            for (int index = 0; index < list.size(); index++) {
                tvList.get(index).setText(list.get(index).getNumber());
                String shengxiao;
                // With the flag on, a label reads zodiac, slash, element; for zodiac X and element
                // Y it shows "X/Y". With the flag off, only the zodiac is shown.
                if (isShowWuXing){
                    shengxiao= "/"+list.get(index).getWuXing();
                }else {
                    shengxiao="";
                }

                // Only labels 0 to size-1 are written, so extra labels stay blank from the
                // reset above.
                tvSxList.get(index).setText(list.get(index).getShengXiao()+shengxiao);

                String color = list.get(index).getColor();
                // Codes "1", "2" and "3" select bg1, bg2 and bg3, and any other code leaves the
                // gray ball from the reset. A null code makes the string switch throw
                // NullPointerException.
                switch (color) {
                    case "1":

                        tvList.get(index).setBackgroundResource(R.mipmap.bg1);
                        break;
                    case "2":
                        tvList.get(index).setBackgroundResource(R.mipmap.bg2);
                        break;
                    case "3":
                        tvList.get(index).setBackgroundResource(R.mipmap.bg3);
                        break;
                }
            }
        }
        // The title wraps the period number, so period 88 reads "第88期最新开奖结果".
        helper.setText(R.id.title, "第" + item.getPeriod() + "期最新开奖结果");
        helper.setText(R.id.time, item.getLotteryTime());
    }
}
