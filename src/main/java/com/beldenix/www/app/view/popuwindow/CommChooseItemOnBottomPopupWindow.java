/*
 * Shows a bottom popup listing CommChooseItemBean entries and reports the pick through
 * ChooseCallBack. show() skips a finishing activity, then showWindow() builds the MPopupWindow and
 * its adapter on the first call and only refreshes the adapter on later calls. Selection lives in
 * each bean's checked flag on the caller's list, which is edited in place, and checkedBean mirrors
 * the flagged entry. Tapping a row picks it, calls back and closes; OK calls back with the current
 * checkedBean, which may be null; the close icon only closes.
 */
package com.beldenix.www.app.view.popuwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;

import java.util.List;

public class CommChooseItemOnBottomPopupWindow {
    private RecyclerView mRecycleView;
    private MyAdapter mAdapter;
    private MPopupWindow mPopupWindow;
    private Activity mActivity;
    private View mAnchorView;
    /**
     * Shared with the caller, not copied, so row taps rewrite the checked flags of these same
     * beans.
     */
    private List<CommChooseItemBean> data;
    private ChooseCallBack chooseCallBack;
    private TextView mTvOk;
    /**
     * Entry handed to the callback; it is reset and rescanned on every showWindow, then replaced
     * on each row tap.
     */
    private CommChooseItemBean checkedBean;
    private TextView title;
    private String titleStr="";
    public CommChooseItemOnBottomPopupWindow(Activity mActivity, View mAnchorView, List<CommChooseItemBean> cargoTypes, ChooseCallBack callBack,String title) {
        this.mActivity = mActivity;
        this.mAnchorView = mAnchorView;
        this.data = cargoTypes;
        this.chooseCallBack=callBack;
        this.titleStr=title;
    }

    public void show(int unitIndex) {
        // Nothing is built or shown for an activity that is already finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        showWindow(unitIndex);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    private void showWindow(int unitIndex) {
        if (mActivity == null || mAnchorView == null) {
            return;
        }
        // The first show builds the window once; later shows reuse it and only push the new index
        // to the adapter.
        if (mPopupWindow == null || mAdapter == null) {
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width -1 is MATCH_PARENT; height is two thirds of the screen with the division done
            // first, so a 1920 px tall display gives 640 * 2 = 1280 px.
            mPopupWindow = new MPopupWindow(mActivity, R.layout.popupwindow_comm_choose_view, -1, (dm.heightPixels / 3) * 2);
            View mConentView = mPopupWindow.getContentView();
            //关闭
            View iv_close = mConentView.findViewById(R.id.iv_close);
            //确定
            mTvOk = mConentView.findViewById(R.id.tv_ok);
            //标题
            title=mConentView.findViewById(R.id.title);
            // With a null or empty title, the layout's own text stays.
            if(!TextUtils.isEmpty(titleStr)){
                title.setText(titleStr);
            }
            mRecycleView = (RecyclerView) mConentView.findViewById(R.id.price_unit_recycleView);
            // Runs only in this first-build branch, so the layout manager and divider decoration
            // are added once.
            setUnitData(unitIndex);
            mTvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // checkedBean is null here when no entry was flagged and no row was tapped.
                    if (chooseCallBack != null) {
                        chooseCallBack.onChoosed(checkedBean);
                    }
                    dismiss();
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Replaces the empty dismiss listener MPopupWindow installs, since a PopupWindow keeps
            // a single listener; it passes 1f to undo the 0.9f set after showing.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mActivity instanceof Activity) {
                        UiUtil.backgroundAlpha(mActivity, 1f);
                    }
                }
            });
        } else {
            notifyDataSetChanged(unitIndex);
        }
        // If several beans are flagged, the loop keeps the last one; with null or empty data,
        // checkedBean stays null.
        checkedBean = null;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    checkedBean = data.get(i);
                }
            }
        }

        // Placed at the bottom of the window that holds mAnchorView, with zero offsets.
        mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
        if (mActivity instanceof Activity) {
            UiUtil.backgroundAlpha(mActivity, 0.9f);
        }
    }

    private void setUnitData(int unitIndex) {
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new MyAdapter(R.layout.item_choose_comm_list, data);
        mAdapter.setSelectUnitIndex(unitIndex);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps a single checked entry,
                // e.g. tapping position 2 after position 0 leaves only position 2 flagged.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(false);
                }
                data.get(position).setChecked(true);
                checkedBean = data.get(position);
                mAdapter.notifyDataSetChanged();
                // A row tap confirms at once: the callback fires and the window closes without the
                // OK button.
                if (chooseCallBack != null) {
                    chooseCallBack.onChoosed(checkedBean);
                }
                dismiss();
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged(int unitIndex) {
        // Before the first show there is no adapter, so the call does nothing.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setSelectUnitIndex(unitIndex);
        mAdapter.notifyDataSetChanged();
    }

    class MyAdapter extends BaseQuickAdapter<CommChooseItemBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<CommChooseItemBean> data) {
            super(layoutResId, data);
        }

        private int mSelectUnitIndex;


        public void setSelectUnitIndex(int mSelectUnitIndex) {
            this.mSelectUnitIndex = mSelectUnitIndex;
        }

        public int getSelectUnitIndex() {
            return mSelectUnitIndex;
        }

        @Override
        protected void convert(BaseViewHolder helper, CommChooseItemBean bean) {
            helper.setText(R.id.name, bean.getItemName());
            CheckBox checkBox = helper.getView(R.id.check_box);
            // GONE rather than INVISIBLE, so unchecked rows reserve no space for the box.
            if (bean.isChecked()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }
    }


}
