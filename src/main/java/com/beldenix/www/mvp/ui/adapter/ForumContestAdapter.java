/*
 * Lists contest rows, each with a title, the text of its current picks and a six-column grid of
 * options from ForumContestSubAdapter. Tapping an option goes to updateSelectType, which allows
 * edits only on the last row. It toggles the option within a per-option limit and updates the
 * picks text through selectContentShow, keeping both the TextView and the row's bean in step. The
 * close button appears only on the last row.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.forum.CompeteContentBean;

public class ForumContestAdapter extends BaseQuickAdapter<CompeteContentBean, BaseViewHolder> {
    private int type = 1;

    public ForumContestAdapter(int type) {
        super(R.layout.item_forum_contest_adapter);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompeteContentBean item) {
        helper.setText(R.id.typeName, item.getTitle());
        TextView tvYiXuan = helper.getView(R.id.tvYiXuan);
        tvYiXuan.setText("" + item.getSelectContent());
        // Visibility is decided at bind time from the current data size. A tap on the close button
        // is reported through the adapter's child-click callback.
        helper.setVisible(R.id.tvClose, helper.getAdapterPosition() == getData().size() - 1);
        helper.addOnClickListener(R.id.tvClose);
        RecyclerView recycler = helper.getView(R.id.recycler);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(6,
                StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(true);
        // The sub-adapter records this row's position and option index at bind time, and
        // updateSelectType later compares that position with the last index.
        ForumContestSubAdapter forumContestSubAdapter = new ForumContestSubAdapter(helper.getAdapterPosition(), item.getCompeteOption());
        recycler.setAdapter(forumContestSubAdapter);
        forumContestSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                updateSelectType(forumContestSubAdapter, position, tvYiXuan, item);
            }
        });
        forumContestSubAdapter.setNewData(item.getValueList());
    }

    //更新条目
    public void updateSelectType(ForumContestSubAdapter adapter, int position, TextView tvYiXuan, CompeteContentBean item) {//更新选中状态
        // On any row but the last, a toast is shown and nothing changes.
        if (adapter.getPosition() != getData().size() - 1) {//如果不是最后一行
            Utils.myShowToast(mContext, "需删除下一栏才能操作此栏");
            return;

        }
        // maximum number of selections per compete option
        int[] competeOptionTitle = new int[]{0, 3, 2, 1, 1, 12, 8, 4, 8};
        CompeteContentBean.RelationBean item1 = adapter.getData().get(position);
        // Deselecting needs no limit check. The label is removed from the picks text, which is
        // then copied back into the row bean so a rebind shows the same text.
        if (item1.isSelect()) {
            item1.setSelect(!item1.isSelect());
            selectContentShow(tvYiXuan, item1, adapter.getCompeteOption(), false);
            item.setSelectContent(tvYiXuan.getText().toString());
            adapter.notifyDataSetChanged();

        } else {
            int num = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect()) {
                    num++;
                }
            }
            // The limit is indexed by competeOption: option 5 allows 12 picks and option 1 allows
            // 3. Option 0 allows none, so tapping an unselected option there always shows the
            // limit toast.
            if (num < competeOptionTitle[adapter.getCompeteOption()]) {
                item1.setSelect(true);
                selectContentShow(tvYiXuan, item1, adapter.getCompeteOption(), true);
                item.setSelectContent(tvYiXuan.getText().toString());
                adapter.notifyDataSetChanged();

            } else {
                Utils.myShowToast(mContext, "此栏最多只能选择" + competeOptionTitle[adapter.getCompeteOption()] + "项");
            }
        }

    }

    //在已选文本中追加或移除该项
    public void selectContentShow(TextView textView, CompeteContentBean.RelationBean bean, int type, boolean is) {
        String a;
        // Options below 4 are labelled by getShengXiao and the rest by getNumber, which is the
        // same rule ForumContestSubAdapter uses for display.
        if (type < 4) {
            a = "-" + bean.getShengXiao();
        } else {
            a = "-" + bean.getNumber();
        }
        if (is) {
            textView.setText(textView.getText().toString() + a);
        } else {
            // Removal matches the whole label up to the next separator, so "-1" does not match
            // inside "-12".
            String s = textView.getText().toString() + "-";
            // Example: removing "-1" from "-1-12" gives s = "-1-12-" with a match at index 0. s
            // becomes "-12-", and trimming the added "-" leaves "-12". If the label is absent, the
            // text comes back unchanged.
            int i = s.indexOf(a + "-");
            if (i >= 0) {
                s = s.substring(0, i) + s.substring(i + a.length());
            }
            textView.setText(s.substring(0, s.length() - 1));
        }
    }

}
