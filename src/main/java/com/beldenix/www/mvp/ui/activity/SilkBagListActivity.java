/*
 * Lists past silk-bag entries for one year. initData asks the presenter for the available years
 * and for the current year's list. returnYearsList builds a year-only picker over that range, and
 * picking a year stores it in year and requests that year's list again. returnList switches
 * between the empty view and the RecyclerView and swaps in the new entries, which the inner
 * adapter reads from the activity's datas field. Each row shows a title and up to two content
 * lines, which expand and collapse when the title is tapped.
 */
package com.beldenix.www.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.TimeUtils;
import com.beldenix.www.di.component.DaggerSilkBagListComponent;
import com.beldenix.www.mvp.contract.SilkBagContract;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.SlikBagBean;
import com.beldenix.www.mvp.model.bean.SlikBagListBean;
import com.beldenix.www.mvp.presenter.SilkBagPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SilkBagListActivity extends BaseActivity<SilkBagPresenter> implements SilkBagContract.View {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.history_list)
    RecyclerView listView;
    private TimePickerView pvTime;
    /**
     * The year sent with each list request. It starts at the current year and each picker
     * selection overwrites it.
     */
    int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * The upper bound of the fallback picker range, used when the server sends no years.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * The adapter reads this field directly, so replacing the reference and then calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<SlikBagBean> datas = new ArrayList<>();
    /**
     * returnList calls notifyDataSetChanged on this, so it must be set before a list response is
     * handled.
     */
    private SilkBagListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSilkBagListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return  R.layout.silkbag_list_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("往期历史");
        titleName.setVisibility(View.VISIBLE);
        titleRightImg.setImageResource(R.mipmap.icon_riqi);
        titleRightImg.setVisibility(View.VISIBLE);
        // The picker exists only after returnYearsList runs, so tapping the date icon before then
        // does nothing.
        mPresenter.getYearsList();
        // year still holds the current year here, so the first list shown is this year's.
        getListData();
        adapter = new SilkBagListAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }



    private void getListData(){
        // Only returnList hides this loading indicator.
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        // year goes in as an Integer, while the other parameters are strings.
        map.put("year",year);
        mPresenter.getSilkBagList(map);
    }

    @Override
    public void returnSlikBagBean(SlikBagBean bean) {

    }

    @Override
    public void returnList(SlikBagListBean bean) {
        hideLoading();
        // A list of size zero shows the empty layout and hides the RecyclerView; any other size
        // does the reverse.
        if(bean.getList().size() == 0){
            empty_layout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else{
            empty_layout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        // The adapter is notified even when the list is empty, so rows left from the previous year
        // are cleared.
        datas = bean.getList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnYearsList(ListYearsBean bean) {
        // The year list is read newest-first: its last entry becomes the picker's first year and
        // its first entry the last year, so a three-entry list gives a range from the third entry
        // to the first. Entries go through Integer.parseInt, so an entry that is not a number
        // throws NumberFormatException.
        if(bean != null&&bean.getList().size()>0){
            initTimePicker(Integer.parseInt(bean.getList().get(bean.getList().size()-1)),Integer.parseInt(bean.getList().get(0)));
        }else{
            // With no years from the server, the picker spans 1970 to the current year.
            initTimePicker(1970,currentYear);
        }
    }
    @OnClick({R.id.title_back,R.id.title_right_img})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;

        }
    }
    /**
     * 时间选择器
     */
    private void initTimePicker(int startYear,int lastYear) {//Dialog 模式下,在底部弹出
        // The picker opens on today. Calendar months are zero-based, so month 0 day 1 of startYear
        // through month 11 day 31 of lastYear covers whole years from January 1 to December 31.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        endDate.set(lastYear, 11, 31);
        // Each call builds a new picker and replaces pvTime, so a later years response resets the
        // range.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //获取年
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));
                // The selected Date is reduced to its year text by TimeUtils.getTime_yyyy and
                // parsed back to an int before the reload.
                year = Integer.parseInt(TimeUtils.getTime_yyyy(date));
                // The reload sends the same token and push id; only the year changes.
                getListData();
            }
        }).setCancelColor(Color.parseColor("#a9a9a9"))//取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#F62733"))//确定按钮文字颜色
                .setSubmitText("完成")//修改右上角文字
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(true)//是否显示为对话框样
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).build();
        // The layout changes below apply only when the picker has built a dialog.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The container is stretched to the full screen width, pinned to the bottom and given
            // no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A low dim amount keeps the screen behind the picker mostly visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
    /**
     * Holds no data of its own: item count and binding both read the outer datas list at the time
     * of the call.
     */
    public class SilkBagListAdapter extends RecyclerView.Adapter<SilkBagListAdapter.ViewHolder>{
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SilkBagListActivity.this).inflate(R.layout.silkbag_history_item,null,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder finalViewHolder, final int position) {
            // With two or more content lines the row shows the first two; with one, it fills the
            // first text and blanks the second; with none, it blanks both. The blanking matters
            // because reused holders would otherwise keep a previous row's text.
            finalViewHolder.title.setText(datas.get(position).getTitle());
            if(datas.get(position).getContent() != null&&datas.get(position).getContent().size()>0){
                if(datas.get(position).getContent().size()>1){
                    finalViewHolder.first_text.setText(datas.get(position).getContent().get(0));
                    finalViewHolder.second_text.setText(datas.get(position).getContent().get(1));
                }else{
                    finalViewHolder.first_text.setText(datas.get(position).getContent().get(0));
                    finalViewHolder.second_text.setText("");
                }
            }else{
                finalViewHolder.first_text.setText("");
                finalViewHolder.second_text.setText("");
            }
            // Expanded state lives only on the view, so each bind starts the row collapsed.
            finalViewHolder.content_layout.setVisibility(View.GONE);
            finalViewHolder.arrow.setVisibility(View.VISIBLE);
            finalViewHolder.arrowRight.setImageResource(R.drawable.history_down_arrow);
            // Each bind replaces the previous listener. The listener toggles on the holder's
            // current visibility, hiding the arrow line while expanded and flipping the right
            // arrow between the down and up drawables.
            finalViewHolder.title_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(finalViewHolder.content_layout.getVisibility() == View.GONE){
                        finalViewHolder.content_layout.setVisibility(View.VISIBLE);
                        finalViewHolder.arrow.setVisibility(View.GONE);
                        finalViewHolder.arrowRight.setImageResource(R.drawable.history_up_arrow);
                    }else{
                        finalViewHolder.content_layout.setVisibility(View.GONE);
                        finalViewHolder.arrow.setVisibility(View.VISIBLE);
                        finalViewHolder.arrowRight.setImageResource(R.drawable.history_down_arrow);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so an item's id changes when the list is replaced.
            return position;
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            RelativeLayout title_layout;
            LinearLayout content_layout;
            TextView first_text;
            ImageView arrow;
            ImageView arrowRight;
            TextView second_text;
            TextView title;
            /**
             * Row views are looked up once per holder, not on every bind.
             */
            public ViewHolder(@NonNull View view) {
                super(view);
                title_layout = view.findViewById(R.id.title_layout);
                content_layout = view.findViewById(R.id.content_layout);
                first_text = view.findViewById(R.id.first_text);
                arrow = view.findViewById(R.id.arrow_line);
                arrowRight = view.findViewById(R.id.arrow_right);
                second_text = view.findViewById(R.id.second_text);
                title = view.findViewById(R.id.title);
            }
        }
    }

}
