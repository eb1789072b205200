/*
 * Hosts the screen for writing and submitting a post with a title and a rich-text body, tagged
 * with one of three lottery kinds and an article type. Field values are collected into maps and
 * passed to the injected presenter. Results come back through the contract callbacks:
 * getTypeSuccess caches the type list, getSuccess and getSuccess2 fill the form, and commitSuccess
 * closes the screen. Three toggle buttons choose whether the title, the body, or the whole post is
 * filled from the latest fetched article, and a cached ArticleBean avoids refetching until the
 * lottery kind changes. Layout listeners show the colour bar and scroll the form so the soft
 * keyboard does not hide the commit button.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chinalwb.are.Util;
import com.chinalwb.are.spans.AreForegroundColorSpan;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.NoRepeatClickListener;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.RichEditor;
import com.beldenix.www.app.view.popuwindow.ChooseCallBack;
import com.beldenix.www.app.view.popuwindow.CommChooseItemBean;
import com.beldenix.www.app.view.popuwindow.CommChooseItemOnBottomPopupWindow;
import com.beldenix.www.di.component.DaggerJlPublishComponent;
import com.beldenix.www.mvp.contract.JlPublishContract;
import com.beldenix.www.mvp.model.bean.ArticleBean;
import com.beldenix.www.mvp.model.bean.TypeListBean;
import com.beldenix.www.mvp.presenter.JlPublishPresenter;
import com.suntek.commonlibrary.utils.SystemUtils;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 记录--->发布帖子
 * */
public class JlPublishActivity extends BaseActivity<JlPublishPresenter> implements JlPublishContract.View , IARE_Style {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.et_content)
    RichEditor etContent;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_select_theme)
    RelativeLayout rlSelectTheme;
    @BindView(R.id.select_theme)
    TextView selectTheme;
    @BindView(R.id.cp_name)
    TextView cp_name;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.cp_type)
    TextView cp_type;

    /**
     * At most one of these three flags is true at a time. Turning one toggle on clears the other
     * two, and resetTitleSelect clears all three. getSuccess reads them to decide which fields the
     * fetched article fills.
     */
    private boolean isSelectContent=false;
    private boolean isSelectAll=false;
    private boolean isSelectTitle=false;

    /**
     * initData always sets this to 1, 2 or 3, and showCaizhong only assigns those same values. The
     * checks for 0 in onViewClicked and submitContent therefore apply only to a value that the
     * code in this class never restores.
     */
    private int lotteryType=0;//彩种 1香港六合彩 2澳门六合彩 3台湾大乐透
    /**
     * Holds the chosen article type id as a string. submitContent sends it under the key
     * "articleTypeId", and an empty value blocks submission. It is cleared whenever the lottery
     * kind changes or the whole-post toggle is turned off.
     */
    private String caipiaoType="";//第一次调用时此参数传空
    /**
     * Stays null until getTypeSuccess stores the list; showChooseUnitDialog returns early while it
     * is null.
     */
    private TypeListBean typeListBean=null;
    /**
     * Read from the intent extra "articleId", default 0; submitContent adds it to the request only
     * when it is greater than 0.
     */
    private int articleId;//0=发布   > 0为修改
    private boolean isClickUnit=false;




    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJlPublishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // With ADJUST_PAN the window is panned rather than resized when the keyboard opens, so the
        // scroll listener added in initData has to move the commit button into view itself.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return  R.layout.activity_jl_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleName.setText("发布帖子");
        clazzE = (Class<AreForegroundColorSpan>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ARE_ToolItem_FontColor toolItem_fontColor = new ARE_ToolItem_FontColor();
        mToolbar.addToolbarItem(toolItem_fontColor);

        etContent.setTextColor(Color.parseColor("#000000"));
        // Runs on every layout pass of the scroll view. The covered height is the decor height
        // minus the visible frame's bottom, which is the keyboard height when it is open. The room
        // below the button is the decor height minus commit's bottom coordinate. Example: height
        // 2000, visible bottom 1200 gives 800 covered; commit bottom 1500 gives 500 of room; 800 -
        // 500 = 300 > 0, so the view scrolls to 300 + 220 = 520. Otherwise it scrolls back to the
        // top.
        jlscroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getHeight();
                int statusBarHeight = screenHeight - r.bottom;
                int commitBottom=screenHeight-commit.getBottom();
                //软键盘遮挡提交按钮时向上滚动
                if (statusBarHeight-commitBottom>0){
                    jlscroll.scrollTo(0,statusBarHeight-commitBottom+220);
                }else{
                    jlscroll.scrollTo(0,0);
                }
            }
        });


        // An intent that carries a non-empty "articleTypeId" preselects the type and shows the
        // "titleName" extra as its label, so submission can proceed without opening the type
        // picker.
        articleId=getIntent().getIntExtra("articleId",0);
        if(!TextUtils.isEmpty(getIntent().getStringExtra("articleTypeId"))){
            caipiaoType=getIntent().getStringExtra("articleTypeId");
            cp_type.setText(getIntent().getStringExtra("titleName"));
        }
        // The type list is requested with the value from AppConstants, not with the field assigned
        // just below.
        getTypeList(AppConstants.lotteryType);
        if(AppConstants.lotteryType==1){
            lotteryType=1;
            cp_name.setText("香港六合彩");
        }else if(AppConstants.lotteryType==2){
            lotteryType=2;
            cp_name.setText("澳门六合彩");
        }else{
            lotteryType=3;
            cp_name.setText("台湾大乐透");
        }
        // While the title has focus, the colour bar is hidden if the keyboard is up; when the
        // title loses focus the bar is shown again. The body's listener below makes the bar follow
        // the body's focus instead.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    if(isSoftInputShow()){
                        rg_color_group.setVisibility(View.GONE);
                    }
                }else{
                    rg_color_group.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    rg_color_group.setVisibility(View.VISIBLE);
                }else{
                    rg_color_group.setVisibility(View.GONE);
                }
            }
        });
        // A focus change fires before the keyboard has finished opening or closing, so this
        // listener re-checks on each layout pass while the title has focus. It shows the colour
        // bar once the keyboard is down and hides it while the keyboard is up.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //如果标题框获取焦点&&软键盘未显示，则展示颜色选择
                if (etTitle.hasFocus() && !isSoftInputShow()) {
                    rg_color_group.setVisibility(View.VISIBLE);
                } else if (etTitle.hasFocus() && isSoftInputShow()) {//如果标题框获取焦点&&软键盘显示,则颜色框隐藏
                    rg_color_group.setVisibility(View.GONE);
                }
            }
        });
        commit.setOnClickListener(new NoRepeatClickListener() {
            @Override
            protected void onNoRepeatClick(View view) {
                submitContent();
            }
        });
    }

    /**
     * The request always sends type 3 together with the stored token and the given lottery kind.
     * The resulting list is delivered to getTypeSuccess, which caches it for the type picker.
     */
    private void getTypeList(int lotteryType){
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", 3);
        map.put("lotteryType", lotteryType);
        mPresenter.getTypeList(map);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The IARE_Style methods below are stubs: getEditText and getImageView return null,
     * getIsChecked returns false, and the rest do nothing.
     */
    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public void applyStyle(Editable editable, int i, int i1) {

    }

    @Override
    public void setListenerForImageView(ImageView imageView) {

    }

    @Override
    public void setListenerForImageView(int i) {

    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public void setChecked(boolean flag) {

    }
    @Override
    public boolean getIsChecked() {
        return false;
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    // ---------------------------- ui tag s -------------------------------

    @BindView(R.id.areToolbar)
    ARE_ToolbarDefault mToolbar;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.vi_tv)
    View viTv;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_6)
    RadioButton rb6;
    @BindView(R.id.rb_7)
    RadioButton rb7;
    @BindView(R.id.rb_8)
    RadioButton rb8;
    /**
     * The colour radio group; the focus and layout listeners in initData toggle its visibility.
     */
    @BindView(R.id.rg_color_group)
    View rg_color_group;
    /**
     * The lottery-kind picker row, bound to the id rl_select_caipiao; a click on it opens
     * showCaizhong.
     */
    @BindView(R.id.rl_select_caipiao)
    FrameLayout frame;
    @BindView(R.id.jlscroll)
    ScrollView jlscroll;

    // ---------------------------- ui tag e -------------------------------

    // ---------------------------- data tag s -------------------------------

    private int mColor = Color.parseColor("#FF000000");
    /**
     * Used by applyNewStyle as the class filter for getSpans.
     */
    protected Class<AreForegroundColorSpan> clazzE;

    private boolean mIsChecked;
    /**
     * Set from the theme picker result and from fetched articles, and reset to 0 when a toggle
     * clears the form. submitContent sends caipiaoType, not this field.
     */
    private long articleTypeId;

    private ArticleBean articleBean;

    //颜色选择
    @OnCheckedChanged({R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.rb_6, R.id.rb_7, R.id.rb_8})
    public void onRadioCheck(CompoundButton button, boolean isCheck) {
        // RadioGroup fires this for both the button losing its check and the button gaining it, so
        // only isCheck == true events act. Each one stores the colour in mColor and recolours the
        // whole body text, not a selected range.
        switch (button.getId()) {
            case R.id.rb_1:
                if (isCheck) {
                    mColor = Color.parseColor("#FF000000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_2:
                if (isCheck) {
                    mColor = Color.parseColor("#FFFF0000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_3:
                if (isCheck) {
                    mColor = Color.parseColor("#FFFF00D2");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_4:
                if (isCheck) {
                    mColor = Color.parseColor("#FF009944");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_5:
                if (isCheck) {
                    mColor = Color.parseColor("#FF73D807");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_6:
                if (isCheck) {
                    mColor = Color.parseColor("#FF1D2088");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_7:
                if (isCheck) {
                    mColor = Color.parseColor("#FFFF6000");
                    etContent.setTextColor(mColor);
                }
                break;
            case R.id.rb_8:
                if (isCheck) {
                    mColor = Color.parseColor("#FF4354A9");
                    etContent.setTextColor(mColor);
                }
                break;
            default:
                break;
        }
    }



    /**
     * Merges the colour spans that touch [istart, iend], widened by one character on each side and
     * clamped to the text bounds. All of them are removed, then rebuilt. A neighbour whose feature
     * equals dynamicFeature is joined with the new range; a neighbour with a different feature
     * keeps its own part outside the range. With no spans nearby, one span in mColor covers the
     * range.
     */
    protected void applyNewStyle(Editable editable, int istart, int iend, int dynamicFeature) {
        Class<AreForegroundColorSpan> myDynamicClazz = clazzE;

        //查找 [istart-1, iend+1] 范围内已有的颜色 Span
        int ps = istart > 0 ? istart - 1 : istart;
        int pe = iend < editable.length() ? iend + 1 : iend;
        AreForegroundColorSpan[] specialSpans = editable.getSpans(ps, pe, myDynamicClazz);
        if (specialSpans != null && specialSpans.length > 0) {
            //找出起始位置最小和最大的 span，合并后的范围重新设置
            AreForegroundColorSpan startSpan = null;
            AreForegroundColorSpan endSpan = null;

            // startSpan is the span with the smallest start. endSpan is the last span in array
            // order whose start is at least as large as every start before it. maxEnd is the
            // largest end among those spans.
            int minStart = Integer.MAX_VALUE;
            int maxStart = -1;

            int maxEnd = -1;

            for (AreForegroundColorSpan customDSpan: specialSpans) {
                int xxxStart = editable.getSpanStart(customDSpan);
                if (xxxStart < minStart) {
                    minStart = xxxStart;
                    startSpan = customDSpan;
                }

                if (xxxStart >= maxStart) {
                    int xxxEnd = editable.getSpanEnd(customDSpan);
                    maxStart = xxxStart;

                    if (xxxEnd > maxEnd) {
                        maxEnd = xxxEnd;
                    }
                    endSpan = customDSpan;
                }
            }

            if (startSpan == null || endSpan == null) {
                //This should never happen!
                Util.log("[ARE_ABS_Dynamic_Style#applyNewStyle] >>>>>>>>>>>>>>> ERROR!! startSpan or endSpan is null");
                return;
            }

            // Example: an existing span covers [0,5) and the new range is [5,8). Widening gives
            // [4,9), which finds only that span, so minStart is 0 and maxEnd is 5. Because iend 8
            // > 5, maxEnd is raised to 8 so the rebuilt spans reach the range's end.
            if (iend > maxEnd) {
                Util.log("This should never happen! TAKE CARE!");
                maxEnd = iend;
            }

            //Remove all of the specialSpans
            for (AreForegroundColorSpan dSpan: specialSpans) {
                editable.removeSpan(dSpan);
            }

            int startFeature = startSpan.getDynamicFeature();
            int endFeature = endSpan.getDynamicFeature();
            // Continuing the [0,5) example with a different feature: the last branch keeps [0,5)
            // in the old feature. It adds nothing after iend, since maxEnd 8 is not greater than
            // iend 8, and covers [5,8) with a span in mColor.
            if (startFeature == dynamicFeature && endFeature == dynamicFeature) {
                editable.setSpan(newSpan(), minStart, maxEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (startFeature == dynamicFeature) {
                editable.setSpan(newSpan(startFeature), minStart, iend, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                editable.setSpan(newSpan(endFeature), iend, maxEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (endFeature == dynamicFeature) {
                editable.setSpan(newSpan(startFeature), minStart, istart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                editable.setSpan(newSpan(endFeature), istart, maxEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                editable.setSpan(newSpan(startFeature), minStart, istart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (maxEnd > iend) {
                    editable.setSpan(newSpan(endFeature), iend, maxEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                editable.setSpan(newSpan(), istart, iend, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } else {
            editable.setSpan(newSpan(mColor), istart, iend, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
    /**
     * Returns at once without touching the text.
     */
    protected void extendPreviousSpan(Editable editable, int istart) {
        return;
    }
    public AreForegroundColorSpan newSpan() {
        return new AreForegroundColorSpan(mColor);
    }
    protected AreForegroundColorSpan newSpan(int dynamicFeature) {
        return new AreForegroundColorSpan(dynamicFeature);
    }

    /**
     * Joins the colour spans found exactly at istart and at iend into one span in mColor. If only
     * one side has a span, the new span is extended from that side to the other bound; if neither
     * has one, it covers [istart, iend]. Only the first span found at each point is used.
     */
    private void checkAndMergeSpan(Editable editable, int istart, int iend, Class<AreForegroundColorSpan> myDynamicClazz) {
        AreForegroundColorSpan[] shouldBeNullSpans = editable.getSpans(istart, istart, myDynamicClazz);
        AreForegroundColorSpan startSpan = null;
        if (shouldBeNullSpans.length > 0) {
            startSpan = shouldBeNullSpans[0];
        }

        AreForegroundColorSpan[] shouldBeNullSpansEnd = editable.getSpans(iend, iend, myDynamicClazz);
        AreForegroundColorSpan endSpan = null;
        if (shouldBeNullSpansEnd.length > 0) {
            endSpan = shouldBeNullSpansEnd[0];
        }

        // These positions are read before removeAllSpans runs, because a detached span no longer
        // reports its bounds. A null side is read here as well, but its value is used only in a
        // branch where that span is non-null.
        int newStart = editable.getSpanStart(startSpan);
        int newEnd = editable.getSpanEnd(endSpan);
        removeAllSpans(editable, istart, iend, myDynamicClazz);

        if (startSpan != null && endSpan != null) {
            editable.setSpan(newSpan(), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (startSpan != null && endSpan == null) {
            editable.setSpan(newSpan(), newStart, iend, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else if (startSpan == null && endSpan != null) {
            editable.setSpan(newSpan(), istart, newEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            editable.setSpan(newSpan(), istart, iend, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Only writes a log line; the text is left unchanged.
     */
    protected void changeSpanInsideStyle(Editable editable, int istart, int iend, AreForegroundColorSpan span) {
        Log.e("ARE", "in side a span!!");
    }


    /**
     * Removes every span of the given class that overlaps [istart, iend] from the editable.
     */
    private void removeAllSpans(Editable editable, int istart, int iend, Class<AreForegroundColorSpan> myDynamicClazz) {
        AreForegroundColorSpan[] spans = editable.getSpans(istart, iend, myDynamicClazz);
        for (AreForegroundColorSpan span: spans) {
            editable.removeSpan(span);
        }
    }





    // ---------------------------- data tag e -------------------------------



    /**
     * 一次性监听所有需要监听的View的点击事件
     * @param view
     */
    @OnClick({R.id.title_back,R.id.tv_zw,R.id.tv_title,R.id.tv_content,R.id.rl_select_theme,R.id.rl_select_caipiao,R.id.rl_select_type})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action, so the dialogs and picker that follow are not
        // covered by it.
        InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
        switch (view.getId()) {
            case R.id.rl_select_caipiao:
                showCaizhong();
                break;
            case R.id.rl_select_theme:
                // The request code 856 is matched in onActivityResult together with result code
                // 951.
                startActivityForResult(new Intent(JlPublishActivity.this,ThemeSelectActivity.class),856);
                break;
            case R.id.rl_select_type:
                if(lotteryType==0){
                    ToastUtils.showMessage(JlPublishActivity.this,"请先选择彩种");
                    return;
                }else{
                    // typeListBean is still null until getTypeSuccess has run, so the dialog
                    // does not open before the list arrives.
                    showChooseUnitDialog();
                }
                break;
            case  R.id.title_back:
                finish();
                break;
            case  R.id.tv_zw:
                // Body toggle. Turning it off clears only the body. Turning it on resets the other
                // two toggles and clears both fields, the theme and articleTypeId. It then fills
                // only the body, from the cached article or, if none is cached, through a fetch
                // that getSuccess applies because isSelectContent is now true.
                if(isSelectContent){//正文已点击
                    isSelectContent=false;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvZw.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                }else{//正文未点击
                    isSelectContent=true;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvZw.setTextColor(Color.parseColor("#ffffffff"));
                    isSelectTitle=false;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvTitle.setTextColor(Color.parseColor("#434343"));
                    etTitle.setText("");
                    isSelectAll=false;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvContent.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId=0;
                    if(articleBean==null){
                        getArticleLastPeriod();
                    }else{
                        etContent.setHtml(articleBean.getDescription());
                    }
                }
                break;
            case  R.id.tv_content:
                // Whole-post toggle. Turning it off also clears the chosen type and theme. Turning
                // it on resets the other toggles and fills title, body, type and theme from the
                // cached article, or fetches the latest one when nothing is cached.
                if(isSelectAll){//全选
                    isSelectAll=false;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvContent.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    etTitle.setText("");
                    caipiaoType="";
                    cp_type.setText("请选择");
                    selectTheme.setText("");
                    articleTypeId=0;
                }else{
                    isSelectAll=true;//全选
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvContent.setTextColor(Color.parseColor("#ffffffff"));
                    isSelectContent=false;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvZw.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    isSelectTitle=false;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvTitle.setTextColor(Color.parseColor("#434343"));
                    etTitle.setText("");
                    if(articleBean==null){
                        getArticleLastPeriod();
                    }else{
                        // The "" + prefix turns a null title into the text "null" rather than
                        // passing null to setText.
                        etTitle.setText(""+articleBean.getTitle());
                        etContent.setHtml(""+articleBean.getDescription());
                        caipiaoType=""+articleBean.getArticleTypeId();
                        cp_type.setText(articleBean.getArticleTypeName());
                        articleTypeId=articleBean.getArticleTypeId();
                        if(!TextUtils.isEmpty(articleBean.getArticleTypeName())){
                            selectTheme.setText(articleBean.getArticleTypeName());
                        }
                    }
                }
                break;
            case  R.id.tv_title:
                // Title toggle. Turning it off clears only the title; turning it on clears both
                // fields and the theme, then fills just the title from the cached or fetched
                // article.
                if(isSelectTitle){//标题已点击
                    isSelectTitle=false;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvTitle.setTextColor(Color.parseColor("#434343"));
                    etTitle.setText("");
                }else{
                    isSelectTitle=true;
                    tvTitle.setBackgroundResource(R.drawable.shape_publish_tv2);
                    tvTitle.setTextColor(Color.parseColor("#ffffffff"));
                    isSelectContent=false;
                    tvZw.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvZw.setTextColor(Color.parseColor("#434343"));
                    isSelectAll=false;
                    tvContent.setBackgroundResource(R.drawable.shape_publish_tv1);
                    tvContent.setTextColor(Color.parseColor("#434343"));
                    etContent.setHtml("");
                    etTitle.setText("");
                    selectTheme.setText("");
                    articleTypeId=0;
                    if(articleBean==null){
                        getArticleLastPeriod();
                    }else{
                        etTitle.setText(""+articleBean.getTitle());
                    }
                }
                break;
        }
    }

    /*
    * 获取最近一期帖子内容来填充
    * */
    private void getArticleLastPeriod(){
        // The article type is sent only when one is chosen; otherwise only the token and lottery
        // kind go out.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("lotteryType", lotteryType);
        if(!TextUtils.isEmpty(caipiaoType)){
            map.put("articleTypeId", caipiaoType);
        }
        mPresenter.getArticleConent(map);
    }

    /**
     * Resets all three toggles to off and restores their unselected style. The text fields are
     * left as they are.
     */
    private void resetTitleSelect(){
        isSelectAll=false;
        isSelectContent=false;
        isSelectTitle=false;
        tvContent.setBackgroundResource(R.drawable.shape_publish_tv1);
        tvContent.setTextColor(Color.parseColor("#434343"));
        tvZw.setBackgroundResource(R.drawable.shape_publish_tv1);
        tvZw.setTextColor(Color.parseColor("#434343"));
        tvTitle.setBackgroundResource(R.drawable.shape_publish_tv1);
        tvTitle.setTextColor(Color.parseColor("#434343"));
    }
    private void showChooseUnitDialog() {
        if (typeListBean == null) {
            return;
        }
        List<CommChooseItemBean> udsmDatas = new ArrayList<>();
        // Each type entry becomes a picker item whose id is the article type id as a string and
        // whose name is the type name. The picker's callback copies them into caipiaoType and the
        // type label.
        for (int i = 0; i < typeListBean.getList().size(); i++) {
            TypeListBean.ListBean bean=typeListBean.getList().get(i);
            CommChooseItemBean udsmItem = new CommChooseItemBean();
            udsmItem.setItemId(""+bean.getArticleTypeId());
            udsmItem.setItemName(bean.getArticleTypeName());
            udsmDatas.add(udsmItem);
        }
        CommChooseItemOnBottomPopupWindow udsmPopupWindow = new CommChooseItemOnBottomPopupWindow(this,
                getWindow().getDecorView(), udsmDatas, new ChooseCallBack() {
            @Override
            public void onChoosed(CommChooseItemBean dataItem) {
                if (dataItem == null){
                    return;
                }
                caipiaoType=dataItem.getItemId();
                cp_type.setText(dataItem.getItemName());
            }
        }, "选择类型");
        // Opening a popup on a finishing activity can fail because its window is going away, so
        // the picker is shown only while the activity is alive.
        if (!isFinishing()) {
            udsmPopupWindow.show(0);
        }
    }

    private void showCaizhong(){
        DialogPlus dialog= DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_cz))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // These resets run for every click the dialog reports, before the switch.
                        // A click on a view other than tv1 to tv3 still clears the type, fields
                        // and toggles, and re-requests the type list for the unchanged lottery
                        // kind.
                        caipiaoType="";
                        cp_type.setText("请选择");
                        etTitle.setText("");
                        etContent.setHtml("");
                        resetTitleSelect();
                        switch (view.getId()){
                            case R.id.tv1:
                                lotteryType=1;
                                cp_name.setText("香港六合彩");
                                // Dropping the cached article makes the next toggle fetch a fresh
                                // one for the new lottery kind.
                                articleBean=null;
                                break;
                            case R.id.tv2:
                                lotteryType=2;
                                cp_name.setText("澳门六合彩");
                                articleBean=null;
                                break;
                            case R.id.tv3:
                                lotteryType=3;
                                cp_name.setText("台湾大乐透");
                                articleBean=null;
                                break;
                        }
                        getTypeList(lotteryType);
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    private void submitContent(){
        // Checks run in a fixed order: title, body, lottery kind, type. The first failing check
        // shows its toast and nothing is sent. The title is trimmed but the body HTML is checked
        // as returned by the editor.
        String title= etTitle.getText().toString().trim();
        String content= etContent.getHtml();
        if(TextUtils.isEmpty(title)){
            Toast.makeText(JlPublishActivity.this,"请输入发布的标题",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(content)){
            Toast.makeText(JlPublishActivity.this,"请输入要写的内容",Toast.LENGTH_SHORT).show();
        }else if(lotteryType==0){
            Toast.makeText(JlPublishActivity.this,"请选择彩种",Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(caipiaoType)){
            Toast.makeText(JlPublishActivity.this,"请选择类型",Toast.LENGTH_SHORT).show();
        }else{
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("articleTypeId", caipiaoType);
            map.put("lotteryType", lotteryType);
            map.put("title", title);
            map.put("description", content);
            if(articleId>0){//修改
                map.put("articleId", articleId);
            }
            mPresenter.Jlcommit(map);
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 951 from the theme picker carries "titleName" for the label and
        // "articleTypeId" for the id, default 0.
        if(requestCode==856&&resultCode==951){//类目选择结果
            selectTheme.setText(data.getStringExtra("titleName"));
            articleTypeId=data.getIntExtra("articleTypeId",0);
        }
    }

    @Override
    public void commitSuccess() {
        Toast.makeText(JlPublishActivity.this,"发布成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getSuccess(ArticleBean ba) {
        // The fetched article is cached first, so later toggles fill from it without another
        // request. Only the field group whose toggle is on is filled from this result.
        articleBean=ba;
        if(isSelectTitle){
            etTitle.setText(articleBean.getTitle());
        }
        if(isSelectContent){
            etContent.setHtml(articleBean.getDescription());
        }
        if(isSelectAll){
            etTitle.setText(""+articleBean.getTitle());
            etContent.setHtml(articleBean.getDescription());
            articleTypeId=articleBean.getArticleTypeId();
            caipiaoType=""+articleBean.getArticleTypeId();
            cp_type.setText(articleBean.getArticleTypeName());
            if(!TextUtils.isEmpty(articleBean.getArticleTypeName())){
                selectTheme.setText(articleBean.getArticleTypeName());
            }
        }
    }

    @Override
    public void getSuccess2(ArticleBean ba) {
        // Unlike getSuccess, this fills title, body, theme and articleTypeId regardless of the
        // toggles, and it does not touch caipiaoType or the type label.
        articleBean=ba;
        etTitle.setText(""+articleBean.getTitle());
        etContent.setHtml(articleBean.getDescription());
        articleTypeId=articleBean.getArticleTypeId();
        if(!TextUtils.isEmpty(articleBean.getArticleTypeName())){
            selectTheme.setText(articleBean.getArticleTypeName());
        }
    }

    @Override
    public void getTypeSuccess(TypeListBean t) {
        this.typeListBean=t;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity receives touches only where no child view consumed them, so a tap on empty
        // space hides the keyboard on ACTION_DOWN.
        InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
    /**
     * 判断软键盘是否显示
     */
    private boolean isSoftInputShow() {
        // A keyboard height above 50 counts as the keyboard being shown; smaller values, such as a
        // screen with no keyboard open, count as hidden.
        return SystemUtils.getKeyBoardHeight(this) > 50;
    }
}
