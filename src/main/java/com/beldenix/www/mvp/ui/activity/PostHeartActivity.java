/*
 * Runs a two-stage form for posting an entry. Stage one shows a 4-column grid of types parsed from
 * a bundled JSON asset. Stage two lets the user pick numbers, a title, an optional price and, for
 * some types, a sub-category. Tapping the next-step button stores the chosen grid position and
 * fetches a submission rule from the server. That rule supplies the selectable options and their
 * min/max counts, which fill listBeans and one toggleable TextView per option. Submit checks the
 * shared state (selectIndex, numberType, listBeans, getArticleSubmitRuleBean) and posts a JSON
 * body. Back returns from stage two to the grid, or closes the screen from stage one.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.aspsine.irecyclerview.IRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.DialogUtils;
import com.beldenix.www.app.utils.GsonUtil;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.GetArticleSubmitRuleBean;
import com.beldenix.www.mvp.model.bean.NumberListBean;
import com.beldenix.www.mvp.model.bean.StaticDialogBean;
import com.beldenix.www.mvp.model.bean.SubmitArticleBean;
import com.suntek.commonlibrary.utils.TextUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostHeartActivity extends AppCompatActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    LinearLayout rlTitleLayout;
    @BindView(R.id.grid_view)
    IRecyclerView grid_view;
    @BindView(R.id.llSelectType)
    LinearLayout llSelectType;
    @BindView(R.id.tvNextStep)
    TextView tvNextStep;
    @BindView(R.id.tvHeartType)
    TextView tvHeartType;
    @BindView(R.id.etTwoInputMultiple)
    EditText etTwoInputMultiple;
    @BindView(R.id.tvShoFenSele1)
    TextView tvShoFenSele1;
    @BindView(R.id.tvShoFenNotSele1)
    TextView tvShoFenNotSele1;
    @BindView(R.id.tvShoFenSele2)
    TextView tvShoFenSele2;
    @BindView(R.id.tvShoFenNotSele2)
    TextView tvShoFenNotSele2;
    @BindView(R.id.llNumberList2)
    TagContainerLayout llNumberList2;
    @BindView(R.id.llFinish)
    LinearLayout llFinish;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etHeartTitle)
    EditText etHeartTitle;
    @BindView(R.id.llJiaGeLayout)
    LinearLayout llJiaGeLayout;
    @BindView(R.id.llSubTypeSelect)
    LinearLayout llSubTypeSelect;
    @BindView(R.id.tvSubTypeTxt)
    TextView tvSubTypeTxt;
    @BindView(R.id.llnumberType)
    LinearLayout llnumberType;
    /**
     * Feeds the type grid; its data list comes from the asset, and selectIndex is an index into
     * it.
     */
    public StaticalAdapter adapter;
    /**
     * Parsed asset content. If parsing throws, getCourseList returns a fresh default instance
     * instead.
     */
    private StaticDialogBean bean;

    /**
     * True while the number/title panel (llFinish) is showing; exitDealWith uses it to decide
     * between going back a stage and finishing.
     */
    private boolean typePage;

    /**
     * Null until the first successful rule response. Later requests clear the options but keep
     * this object until a new response replaces it.
     */
    GetArticleSubmitRuleBean getArticleSubmitRuleBean;
    /**
     * One entry per server option, in the same order as the views in llNumberList2; isType() is
     * the selected flag.
     */
    List<NumberListBean> listBeans = new ArrayList<>();

    /**
     * -1 means no type chosen yet. Otherwise it is the grid position, sent to the server as
     * selectIndex + 1.
     */
    int selectIndex = -1;
    /**
     * Labels for the sub-type dialog, rebuilt on every opening; the dialog's chosen index is also
     * the index here.
     */
    List<String> subTypeData = new ArrayList<>();
    /**
     * -1 means no sub-category chosen. It is reset on every next-step, so each new type must be
     * given a fresh one.
     */
    int numberType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_heart);
        // Views must be bound before initData touches grid_view or llnumberType.
        ButterKnife.bind(this);
        titleName.setText("发布心水");
        initData();
    }

    public void initData() {
        bean = getCourseList(this);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        grid_view.setLayoutManager(manager);
        adapter = new StaticalAdapter();
        grid_view.setAdapter(adapter);
        // The grid starts with the asset's items and nothing selected, since selectIndex is -1.
        adapter.setNewData(bean.getList());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the position first, then redraws every cell, because convert compares
                // each cell's position with selectIndex to pick its icon.
                selectIndex = position;
                adapter.notifyDataSetChanged();
                // Positions 2, 4 and 5 need a sub-category, so only they show the row. Submit
                // checks the same three positions when numberType is still -1.
                if (selectIndex == 2 || selectIndex == 4 || selectIndex == 5) {
                    llnumberType.setVisibility(View.VISIBLE);
                } else {
                    llnumberType.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Appends a 30dp square TextView for each listBeans entry. It never removes views, so callers
     * clear llNumberList2 first, as requestArticleSubmitRule does.
     */
    public void showDetailNumber() {
        for (int i = 0; i < listBeans.size(); i++) {
            NumberListBean bean = listBeans.get(i);
            TextView tvView = new TextView(this);
            tvView.setWidth(Utils.dp2px(this, 30));
            tvView.setHeight(Utils.dp2px(this, 30));
            tvView.setText(bean.getNumber() + "");
            tvView.setTextColor(getResources().getColor(R.color.white));
            tvView.setTextSize(9);
            tvView.setGravity(Gravity.CENTER);
            tvView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The listener keeps index i, so later clicks read listBeans.get(i); the list must not
            // be reordered while these views exist.
            tvView.setOnClickListener(new SelectNumberClick(i, tvView));
            tvView.setPadding(Utils.dp2px(this, 2), 0, 0, Utils.dp2px(this, 5));
            // Selected entries get the orange text and "yes" background; all others get the grey
            // text and "no" background, matching SelectNumberClick.
            if (bean.isType()) {
                tvView.setTextColor(getResources().getColor(R.color.color_ff7e00));
                tvView.setBackgroundResource(R.mipmap.post_heart_number_yes);
            } else {
                tvView.setTextColor(getResources().getColor(R.color.color_5b5b5b));
                tvView.setBackgroundResource(R.mipmap.post_heart_number_no);
            }
            llNumberList2.addView(tvView);
        }
    }

    /**
     * From stage two it drops the number views and shows the grid again, keeping selectIndex. The
     * next next-step clears listBeans and reloads them.
     */
    public void exitDealWith() {
        if (typePage) {
            typePage = false;
            llNumberList2.removeAllViews();
            llSelectType.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @OnClick({R.id.title_back, R.id.tvNextStep, R.id.tvTowDoubleNumber, R.id.tvTowLessNumber,
            R.id.tvShoFenNotSele2, R.id.tvShoFenSele2, R.id.tvSubmit, R.id.llSubTypeSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                exitDealWith();
                break;
            case R.id.tvNextStep:
                // Without a chosen type there is no rule to request, so the form stays hidden.
                if (selectIndex < 0) {
                    Utils.myShowToast(PostHeartActivity.this, "请选择心水类型");
                } else {
                    StaticDialogBean.ListBean listValue = adapter.getData().get(selectIndex);
                    tvHeartType.setText(listValue.getDetail_title());
                    typePage = true;
                    llSelectType.setVisibility(View.GONE);
                    llFinish.setVisibility(View.VISIBLE);
                    // The sub-category is cleared on every entry, even when the same type is
                    // chosen again.
                    numberType = -1;
                    tvSubTypeTxt.setText("");
                    // Clears and reloads the options for the new type. Until the response arrives,
                    // the number area stays empty.
                    requestArticleSubmitRule();
                    // Starts in the paid state: the price layout is visible. Submit reads that
                    // visibility as charge = 1.
                    tvShoFenSele1.setVisibility(View.VISIBLE);
                    tvShoFenSele2.setVisibility(View.GONE);

                    tvShoFenNotSele1.setVisibility(View.GONE);
                    tvShoFenNotSele2.setVisibility(View.VISIBLE);
                    llJiaGeLayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tvTowDoubleNumber:
                calculationSumMonry(true);
                break;
            case R.id.tvTowLessNumber:
                calculationSumMonry(false);
                break;
            // Switches to the free state by hiding the price layout, which makes charger 0 at
            // submit and skips the price check.
            case R.id.tvShoFenNotSele2:
                tvShoFenSele1.setVisibility(View.GONE);
                tvShoFenSele2.setVisibility(View.VISIBLE);

                tvShoFenNotSele1.setVisibility(View.VISIBLE);
                tvShoFenNotSele2.setVisibility(View.GONE);
                llJiaGeLayout.setVisibility(View.GONE);
                break;
            // Returns to the paid state, the same visibility set that next-step applies.
            case R.id.tvShoFenSele2:
                tvShoFenSele1.setVisibility(View.VISIBLE);
                tvShoFenSele2.setVisibility(View.GONE);

                tvShoFenNotSele1.setVisibility(View.GONE);
                tvShoFenNotSele2.setVisibility(View.VISIBLE);
                llJiaGeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSubmit:
                // Collects the selected option values in list order; these become contentList.
                List<String> listCount = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    NumberListBean bean = listBeans.get(i);
                    if (bean.isType()) {
                        listCount.add(bean.getNumber());
                    }
                }
                String amount = etTwoInputMultiple.getText().toString().trim();
                String title = etHeartTitle.getText().toString().trim();
                int charger = 0;
                // The charge flag comes only from whether the price layout is visible, not from
                // any separate field.
                if (llJiaGeLayout.getVisibility() == View.VISIBLE) {
                    charger = 1;
                }
                if (TextUtils.isEmpty(title)) {
                    Utils.myShowToast(PostHeartActivity.this, "请输入心水标题");
                    break;
                }
                // With no rule loaded yet, it re-requests the rule and stops. Any numbers picked
                // earlier are cleared by that request.
                if (getArticleSubmitRuleBean == null) {
                    requestArticleSubmitRule();
                    break;
                }
                // Example: with getMinCount() = 3 and two numbers selected, it shows the minimum
                // toast and sends nothing.
                if (listCount.size() < getArticleSubmitRuleBean.getMinCount()) {
                    Utils.myShowToast(PostHeartActivity.this, "号码最少选择" + getArticleSubmitRuleBean.getMinCount() + "个");
                    break;
                }
                if (charger == 1 && (TextUtils.isEmpty(amount))) {
                    Utils.myShowToast(PostHeartActivity.this, "请输入价格");
                    break;
                }
                // For types at positions 2, 4 and 5, submit is blocked until the sub-type dialog
                // has set numberType.
                if ((selectIndex == 2 || selectIndex == 4 || selectIndex == 5) && numberType == -1) {
                    Utils.myShowToast(PostHeartActivity.this, "请选择分类");
                    return;
                }
                SubmitArticleBean bean = new SubmitArticleBean();
                if (charger == 1) {
                    // The price is parsed only when charging, so a free post leaves amount at the
                    // bean's default.
                    bean.amount = Integer.parseInt(amount);
                }
                bean.title = title;
                // The server type is 1-based: grid position 2 is sent as type 3.
                bean.type = selectIndex + 1;
                bean.numberType = numberType;
                bean.contentList = listCount;
                bean.charge = charger;
                submitArticle(GsonUtil.GsonString(bean));
                break;
            case R.id.llSubTypeSelect:
                // Seven labels; the chosen index 0 to 6 is stored as numberType and sent as is.
                subTypeData.clear();
                subTypeData.add("正码一");
                subTypeData.add("正码二");
                subTypeData.add("正码三");
                subTypeData.add("正码四");
                subTypeData.add("正码五");
                subTypeData.add("正码六");
                subTypeData.add("特码");
                onSubTypeItem = new OnSubTypeItem();
                DialogUtils.showSubTypeListDialog(this, subTypeData, onSubTypeItem);
                break;
        }
    }

    /**
     * Holds the callback most recently handed to the sub-type dialog.
     */
    public OnSubTypeItem onSubTypeItem;

    /**
     * The dialog calls onItemClick with the chosen row. That row both sets numberType and shows
     * the matching label from subTypeData.
     */
    public class OnSubTypeItem {
        public void onItemClick(int which) {
            numberType = which;
            tvSubTypeTxt.setText(subTypeData.get(which));
        }
    }

    /**
     * Steps the price by one within 1 to 99999999. An empty field with plus becomes "1", "5" with
     * minus becomes "4", "1" with minus shows a toast and stays, and an empty field with minus
     * does nothing.
     */
    private void calculationSumMonry(boolean isAdd) {
        String sumSore = etTwoInputMultiple.getText().toString().trim();
        if (isAdd) {
            if ("".equals(sumSore)) {
                etTwoInputMultiple.setText("1");
            } else {
                int s = Integer.parseInt(sumSore);
                // Capped at 99999999, so s + 1 stays well within int range.
                if (s < 99999999) {
                    etTwoInputMultiple.setText((s + 1) + "");
                } else {
                    Utils.myShowToast(PostHeartActivity.this, "已是最高金额");
                }
            }
        } else if (!"".equals(sumSore)) {
            int s = Integer.parseInt(sumSore);
            if (s > 1) {
                etTwoInputMultiple.setText((s - 1) + "");
            } else {
                Utils.myShowToast(PostHeartActivity.this, "已是最低金额");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that stage two returns to the grid instead of closing the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDealWith();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles one option. Deselecting is always allowed; selecting is refused once the count of
     * selected entries reaches the rule's maximum.
     */
    class SelectNumberClick implements View.OnClickListener {
        int index;
        TextView textView;

        public SelectNumberClick(int index, TextView textView) {
            this.index = index;
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            NumberListBean bean = listBeans.get(index);
            if (bean.isType()) {
                bean.setType(false);
                textView.setTextColor(getResources().getColor(R.color.color_5b5b5b));
                textView.setBackgroundResource(R.mipmap.post_heart_number_no);
            } else {
                // The selected count is recomputed from listBeans on every click rather than kept
                // in a counter.
                int sum = 0;
                for (int i = 0; i < listBeans.size(); i++) {
                    NumberListBean beans = listBeans.get(i);
                    if (beans.isType()) {
                        sum++;
                    }
                }
                // The rule is non-null here, because these views are only created after a
                // successful response has set it. Example: with max 3 and three selected, a fourth
                // tap only shows the toast.
                if (sum >= getArticleSubmitRuleBean.getMaxCount()) {
                    Utils.myShowToast(PostHeartActivity.this, "号码最多选择" + getArticleSubmitRuleBean.getMaxCount() + "个");
                    return;
                }
                bean.setType(true);
                textView.setTextColor(getResources().getColor(R.color.color_ff7e00));
                textView.setBackgroundResource(R.mipmap.post_heart_number_yes);
            }
        }
    }

    /**
     * Looks up a resource id by name in this app's package; getIdentifier returns 0 when no match
     * exists.
     */
    public int getResource(String imageName, Context context, final String type) {
        int resId = context.getResources().getIdentifier(imageName, type, context.getPackageName());
        return resId;
    }

    /**
     * Reads the asset and parses it. If anything throws, the default instance created above is
     * returned.
     */
    public StaticDialogBean getCourseList(Context context) {
        StaticDialogBean courseList = new StaticDialogBean();
        try {
            String courseFile = "tlsc_dialog.json";
            Gson gson = new Gson();
            String jsonData = getTxtFromAss(context, courseFile);
            courseList = gson.fromJson(jsonData, StaticDialogBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseList;
    }

    /**
     * Reads the whole asset as text in 4K-character chunks into a StringWriter, and returns null
     * if opening or reading throws.
     */
    public static String getTxtFromAss(Context context, String path) {
        InputStream open; //此处使用了android输入流
        try {
            open = context.getAssets().open(path);
            StringWriter outputStream = new StringWriter();
            BufferedReader in = new BufferedReader(new InputStreamReader(open), 16 * 1024); //设置读入缓存
            char[] buffer = new char[4 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
            }
            in.close();
            open.close();
            return outputStream.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Grid cells show the item's title and an icon. The selected cell gets a fixed drawable chosen
     * by its position; the others get the drawable named by the item's bg field.
     */
    public class StaticalAdapter extends BaseQuickAdapter<StaticDialogBean.ListBean, BaseViewHolder> {

        public StaticalAdapter() {
            super(R.layout.item_post_heart_type_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaticDialogBean.ListBean item) {
            helper.setText(R.id.name, item.getDetail_title());
            // Only the cell whose adapter position equals selectIndex takes the switch; positions
            // above 11 match no case and keep their current background.
            if (helper.getAdapterPosition() == selectIndex) {
                switch (selectIndex) {
                    case 0:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_texiao);
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_tema);
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_danshan);
                        break;
                    case 3:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.xiao2);
                        break;
                    case 4:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_daxiao);
                        break;
                    case 5:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_bose);
                        break;
                    case 6:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_luan);
                        break;
                    case 7:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_saxiao);
                        break;
                    case 8:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_wei);
                        break;
                    case 9:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_saxiao);
                        break;
                    case 10:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_satewei);
                        break;
                    case 11:
                        helper.setBackgroundRes(R.id.top_icon, R.drawable.tlsc_type_sawei);
                        break;
                }
            } else {
                // The bg string from the JSON is resolved at runtime to a drawable id in this
                // package.
                int rid = getResource(item.getBg(), mContext, "drawable");
                helper.setBackgroundRes(R.id.top_icon, rid);
            }
        }
    }

    //获取文章提交规则
    private void requestArticleSubmitRule() {
        // Old options and views are dropped before the request, so the number area is empty while
        // loading and after a failure.
        listBeans.clear();
        llNumberList2.removeAllViews();
        showLoading();
        Map<String, String> params = new HashMap<>();
        // The type is sent as a 1-based form parameter, and the saved token goes in the form
        // parameters here rather than in a header.
        params.put("type", (selectIndex + 1) + "");
        params.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/getArticleSubmitRule").params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(PostHeartActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<GetArticleSubmitRuleBean>>() {
                            }.getType();
                            BaseResponse<GetArticleSubmitRuleBean> info = gson.fromJson(s, type);
                            // On success, each option becomes an unselected NumberListBean before
                            // the views are built. A null option list leaves the number area
                            // empty.
                            if (info.isSuccess()) {
                                getArticleSubmitRuleBean = info.getData();
                                if (getArticleSubmitRuleBean.getOptionList() != null) {
                                    for (int i = 0; i < getArticleSubmitRuleBean.getOptionList().size(); i++) {
                                        NumberListBean bean = new NumberListBean(getArticleSubmitRuleBean.getOptionList().get(i), false);
                                        listBeans.add(bean);
                                    }
                                    showDetailNumber();
                                }
                            } else {
                                // The server's sub-message is shown when the response reports
                                // failure.
                                Utils.myShowToast(PostHeartActivity.this, info.getSubMsg());
                            }
                        } catch (Exception es) {
                            // A malformed body lands here and only shows a toast, leaving the rule
                            // unchanged.
                            Toast.makeText(PostHeartActivity.this, "异常:" + es.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Paired with hideLoading; every callback below hides it before handling the result.
     */
    public void showLoading() {
        com.beldenix.www.app.view.dialog.DialogUtils.showDialogForLoading(this);
    }

    public void hideLoading() {
        com.beldenix.www.app.view.dialog.DialogUtils.cancelDialogForLoading();
    }

    /**
     * Posts the serialized SubmitArticleBean as a JSON body, with the token sent as a header
     * instead of a parameter.
     */
    private void submitArticle(String params) {
        showLoading();
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/submitArticle").upJson(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .headers("token", SPUtils.getInstance().getString("token"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(PostHeartActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<GetArticleSubmitRuleBean>>() {
                            }.getType();
                            // The response is parsed with the same wrapper type as the rule
                            // request, but only isSuccess and getSubMsg are read.
                            BaseResponse<GetArticleSubmitRuleBean> info = gson.fromJson(s, type);
                            if (info.isSuccess()) {
                                Utils.myShowToast(PostHeartActivity.this, "发布心水成功");
                                // A successful post closes the screen; on failure the form stays
                                // filled so the user can retry.
                                finish();
                            } else {
                                Utils.myShowToast(PostHeartActivity.this, info.getSubMsg());
                            }
                        } catch (Exception es) {
                            Toast.makeText(PostHeartActivity.this, "异常:" + es.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
