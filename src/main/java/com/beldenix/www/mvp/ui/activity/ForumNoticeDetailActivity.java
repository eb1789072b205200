/*
 * Shows one forum post, chosen by the "noticeId" extra. It loads the post's detail into a WebView
 * and pages its latest comments into a RecyclerView. The user can like the post or a comment,
 * comment on the post, reply to a comment, re-sort the comments, and capture or save a share
 * image. Each request goes through EasyHttp, parses the JSON string with Gson into a BaseResponse,
 * and wraps the work in showLoading/hideLoading. onResume resets paging and reloads both detail
 * and comments, and several success paths call onResume directly to refresh. A login check runs
 * wherever an action needs it: an empty "token" from SPUtils opens a LoginDialog instead.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.event.CommentEvent;
import com.beldenix.www.app.utils.KeyboardUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SaveBitmapToPhoto;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.BottomCommentDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.forum.ForumNoticeInfoBean;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the HotCommentAdapter's listener for top-level comment rows (click) and for nested
 * reply rows (childClick).
 */
public class ForumNoticeDetailActivity extends AppCompatActivity implements HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dz_count)
    TextView tvDzCount;
    @BindView(R.id.tv_comment_tip)
    TextView tvCommentTip;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.webText)
    WebView webText;
    @BindView(R.id.iv_share_qr_img)
    ImageView ivShareQRImg;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayouts;
    @BindView(R.id.rv_latest)
    RecyclerView latestRecycler;

    @BindView(R.id.tvNO)
    LinearLayout tvNO;
    @BindView(R.id.llDESOrder)
    LinearLayout llDESOrder;
    @BindView(R.id.llASCOrder)
    LinearLayout llASCOrder;
    @BindView(R.id.rl_bottom1)
    LinearLayout rlBottom1;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.imageContent)
    ImageView imageContent;
    @BindView(R.id.llHas)
    LinearLayout llHas;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.pl_contnt)
    EditText plContnt;

    @BindView(R.id.pl_submit)
    TextView plSubmit;

    @BindView(R.id.sumLayout)
    LinearLayout sumLayout;


    @BindView(R.id.llSaveShareLayout)
    LinearLayout llSaveShareLayout;

    ImageView userHead2;


    /**
     * Latest post detail from the server. It stays null until a detail response succeeds, so
     * tapping the post's like count does nothing before then.
     */
    ForumNoticeInfoBean forumNoticeInfoBean;
    /**
     * Set from the intent extras in onCreate. If there are no extras it stays "". If extras exist
     * without this key, Bundle.getString returns null.
     */
    String noticeId = "";
    /**
     * Comment page number, starting at 1. onResume, pull-to-refresh and the sort buttons reset it
     * to 1. Load-more increments it, and a failed comment request steps it back.
     */
    int pageNum = 1;
    /**
     * Sent as the "sort" parameter of the comment list. The llASCOrder button sets it to 1 and the
     * llDESOrder button sets it back to 0.
     */
    int sort = 0;

    private LoginDialog loginDialog;

    /**
     * Sent as "maxId" only when it is not -1. Every assignment here resets it to -1 before a
     * reload.
     */
    private int maxId = -1;
    private HotCommentAdapter latestCommentAdapter;
    /**
     * The running share card request, disposed when this screen is destroyed.
     */
    private Disposable shareInfoDisposable;

    /**
     * ButterKnife.bind must run before initData, which touches the bound RecyclerView and refresh
     * layout. The share card is requested only once here, while the detail and comments load in
     * onResume, which the framework runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_notice_detail);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null)
            noticeId = getIntent().getExtras().getString("noticeId");
        initData();


        requestShareInfo();
    }

    /**
     * Runs on every return to the screen and is also called directly after likes, post comments
     * and some comment events. Each time it restarts paging at page 1 and re-fetches both the post
     * and its first comment page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        // Closes any loading dialog left open, such as the one from requestShareInfo, before the
        // two requests below show it again.
        if (DialogUtils.mLoadingDialog != null && DialogUtils.mLoadingDialog.isShowing()) {
            DialogUtils.cancelDialogForLoading();
        }
        getRequestNoticeDetail();
        getRequestListComm();
    }

    /**
     * Sets up the comment list and the pull gestures. The adapter gets this activity as both its
     * row listener and its child listener, so every like and reply tap lands in click or
     * childClick.
     */
    public void initData() {

        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);


        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the post as well as comments, restarting from page 1 so
                // the adapter's data is replaced, not appended.
                pageNum = 1;
                getRequestNoticeDetail();
                getRequestListComm();
            }
        };
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches only comments. The incremented page makes getRequestListComm
                // append results; on error it steps pageNum back down.
                pageNum++;
                getRequestListComm();
            }
        };
        refreshLayouts.setOnRefreshListener(refreshListener);
        refreshLayouts.setOnLoadMoreListener(loadMoreListener);

    }

    @OnClick({R.id.llASCOrder, R.id.llDESOrder,
            R.id.tv_dz_count, R.id.tvSaveImg, R.id.pl_contnt, R.id.pl_submit
            , R.id.title_back, R.id.llShowImageLayout, R.id.tvShare})
    public void onViewClicked(View view) {
        // The two sort buttons swap visibility so only one shows at a time. Each change reloads
        // from page 1 with the new sort value.
        switch (view.getId()) {
            case R.id.llASCOrder:
                llDESOrder.setVisibility(View.VISIBLE);
                llASCOrder.setVisibility(View.GONE);
                sort = 1;
                pageNum = 1;
                getRequestListComm();
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            case R.id.llDESOrder:
                llDESOrder.setVisibility(View.GONE);
                llASCOrder.setVisibility(View.VISIBLE);
                sort = 0;
                pageNum = 1;
                getRequestListComm();
                break;
            case R.id.pl_contnt:
                // Tapping the input box while logged out opens the login dialog. When logged in
                // the tap falls through and the box takes focus as usual.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token")))
                    loginDialog = new LoginDialog().showDialog(this);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.pl_submit:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    if (TextUtils.isEmpty(plContnt.getText())) {
                        ToastUtils.showMessage(this, "评论内容不能为空");
                    } else {
                        // A top-level comment on the post itself: the post id is the related id,
                        // sent with type 15.
                        Map map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", noticeId);
                        map.put("type", 15);
                        map.put("content", plContnt.getText().toString());
                        // The -1 positions mean no adapter row is involved. commitCommonSuccess
                        // receives a null sub-comment here, so it reloads the whole screen.
                        getRequestSendCommentDetail(-1, -1, map);
                    }
                }
                break;
            case R.id.tvSaveImg:
                //保存图片

                requestShare();

                break;
            case R.id.tvShare:
                //scrollView 截屏
                nested.scrollTo(0, 0);
                // The bitmap takes sumLayout's measured size. Bitmap.createBitmap throws if either
                // side is 0. ARGB_4444 uses 2 bytes per pixel, so 1080×3000 gives 3,240,000
                // pixels, about 6.5 MB, as the two log lines report.
                Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(), sumLayout.getMeasuredHeight(),
                        Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                // Fills with white first, so areas the layout leaves transparent don't show up as
                // black in the preview.
                canvas.drawColor(Color.WHITE);
                sumLayout.draw(canvas);

                //显示截图
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);
                Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
                Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());

                break;
            case R.id.tv_dz_count://帖子点赞
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (forumNoticeInfoBean != null) {
                        Map map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", "" + noticeId);
                        map.put("type", 15);
                        // A thumbUp of 0 means the post isn't liked yet, so the call likes it. Any
                        // other value cancels the like.
                        if (forumNoticeInfoBean.getThumbUp() == 0) {
                            getRequestListZan(map, true);
                        } else {
                            getRequestListZan(map, false);
                        }
                    }

                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ends whichever indicator showLoading chose. After finishRefresh the state is usually no
     * longer Loading, so the dialog cancel in the else branch also runs, which is harmless if no
     * dialog is open.
     */
    public void hideLoading() {
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }
        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * Shows the modal dialog only when neither a pull-to-refresh nor a load-more is running,
     * because those gestures show their own indicator.
     */
    public void showLoading() {
        if (refreshLayouts.getState() == RefreshState.Refreshing) {
        } else {
            if (refreshLayouts.getState() == RefreshState.Loading) {
            } else {
                DialogUtils.showDialogForLoading(this);
            }
        }
    }

    /**
     * Handles taps inside a nested reply row. BasePosition is the parent comment's index in the
     * adapter and position is the reply's index. Every action here requires login.
     */
    @Override
    public void childClick(int type, final SubCommentListBean bean, View view, final int BasePosition, final int position) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.user_name:
                // Clears focus from the bottom input so it doesn't compete with the dialog's own
                // editor for the keyboard.
                plContnt.clearFocus();
                BottomCommentDialog mBottomCommentDialog = new BottomCommentDialog();
                mBottomCommentDialog.showDialog(this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                    @Override
                    public void inputComment(String content) {
                        Map map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", noticeId);
                        map.put("type", 6);
                        map.put("content", content);
                        // A reply to a reply: it targets the parent comment id and the replied
                        // user's id, with type 6 instead of the post's 15.
                        map.put("commentId", bean.getCommentId());
                        map.put("toUserId", bean.getUserId());
                        // The arguments are passed as (position, BasePosition), so
                        // commitCommonSuccess sees a non -1 BasePosition and inserts the new reply
                        // under that parent row.
                        getRequestSendComment(position, BasePosition, map);
                    }
                });
                break;
            case R.id.zan_num:
            case R.id.iv_zan:
                Map map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", bean.getId());
                map.put("type", 6);
                // Here thumbUp == 1 cancels and anything else likes. The post-level check tests
                // thumbUp == 0 instead.
                if (bean.getThumbUp() == 1)
                    getRequestListZan(map, false);
                else
                    getRequestListZan(map, true);
                break;

        }

    }

    /**
     * Handles taps on a top-level comment row at adapter index position. The login check sits
     * inside each case that needs it, so "more comment" works while logged out.
     */
    @Override
    public void click(int type, final CommentListBean bena, View view, final int position) {
        Map map = new HashMap<>();
        switch (view.getId()) {
            case R.id.zan_num:
            case R.id.iv_zan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", bena.getId());
                map.put("type", 6);
                if (bena.getThumbUp() == 1)
                    getRequestListZan(map, false);
                else
                    getRequestListZan(map, true);

                break;
            case R.id.more_comment:
                // Opens the full comment thread, keyed by this comment's id.
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", bena.getId());
                startActivity(intent);
                break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }

                BottomCommentDialog mBottomCommentDialog = new BottomCommentDialog();
                mBottomCommentDialog.showDialog(this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                    @Override
                    public void inputComment(String content) {
                        System.out.println("============一级评论的点击事件=============" + content);
                        Map map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        // Uses the comment's own related id rather than noticeId, so the reply is
                        // tied to whatever the comment belongs to.
                        map.put("relatedId", bena.getRelatedId());
                        map.put("type", 6);
                        map.put("content", content);
                        map.put("commentId", bena.getId());
                        map.put("toUserId", bena.getUserId());
                        // BasePosition -1 tells commitCommonSuccess to insert the reply under the
                        // row at position itself.
                        getRequestSendComment(position, -1, map);
                    }
                });
                break;
        }

    }


    /**
     * 职责：获取论坛帖子详情
     */
    public void getRequestNoticeDetail() {
        // Fetches the post by noticeId and fills the title, like count, comment count, like icon
        // and HTML body. A failed parse or a failed response shows a toast and leaves the old
        // views in place.
        showLoading();
        Map map = new HashMap<>();
        map.put("noticeId", "" + noticeId);
        map.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/noticeDetail")
                .params(map)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumNoticeDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<ForumNoticeInfoBean> infoBeanh = new Gson().fromJson(response,
                                    new TypeToken<BaseResponse<ForumNoticeInfoBean>>() {
                                    }.getType());
                            if (infoBeanh.isSuccess()) {
                                forumNoticeInfoBean = infoBeanh.getData();
                                if (forumNoticeInfoBean != null) {
                                    tvTitle.setText(forumNoticeInfoBean.getTitle());//标题
                                    tvDzCount.setText(forumNoticeInfoBean.getThumbUpCount() + "");//帖子点赞
                                    tvCommentTip.setText(forumNoticeInfoBean.getCommentCount() + "");//帖子评论

                                    Drawable drawable ;
                                    // thumbUp == 1 picks the filled like icon; any other value
                                    // picks the outline icon.
                                    if (forumNoticeInfoBean.getThumbUp() == 1 ){
                                        drawable = getResources().getDrawable(R.mipmap.dianzan3_yes);
                                    }else {
                                        drawable = getResources().getDrawable(R.mipmap.dianzan3);
                                    }

                                    // setCompoundDrawables uses the drawable's bounds, so they
                                    // must be set first or the icon would draw with zero size.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tvDzCount.setCompoundDrawables(null, drawable, null, null);

                                    //帖子详情
                                    webText.setVisibility(View.VISIBLE);
                                    String Content = forumNoticeInfoBean.getContent();

                                    final WebSettings settings = webText.getSettings();
                                    settings.setSupportZoom(false);
                                    settings.setBuiltInZoomControls(true);
                                    settings.setDisplayZoomControls(false);
                                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                    settings.setLoadWithOverviewMode(true);
                                    settings.setDefaultTextEncodingName("utf-8");
                                    settings.setJavaScriptEnabled(true);
                                    // The WebView is made visible unconditionally a few lines
                                    // earlier, so this check changes nothing when Content is
                                    // empty.
                                    if (!TextUtils.isEmpty(Content))
                                        webText.setVisibility(View.VISIBLE);
                                    // Wraps the body in an anchor whose onselectstart returns
                                    // false, which blocks text selection once JavaScript is
                                    // enabled.
                                    String contentImage = "<a onselectstart = \"return false\">" + Content + "</a>";
                                    // Adds sizing to every image tag so images fit the view width.
                                    // For example, <img src=a.png> becomes <img height="auto";
                                    // width="100%" src=a.png>.
                                    contentImage = contentImage.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                                    // With a null base URL, relative links in the HTML have no
                                    // base to resolve against.
                                    webText.loadDataWithBaseURL(null, contentImage, "text/html; charset=UTF-8", "utf-8", null);

                                }

                            } else {
                                Utils.myShowToast(ForumNoticeDetailActivity.this, infoBeanh.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumNoticeDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 职责：获取论坛最新评论 -帖子评论
     */
    public void getRequestListComm() {

        // Loads one page of 15 comments for the post, using the shared pageNum and sort. Page 1
        // replaces the adapter's data and later pages append to it.
        showLoading();
        Map map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "15");
        map.put("relatedId", noticeId);
        if (maxId != -1)
            map.put("maxId", "" + maxId);
        map.put("sort", "" + sort);
        map.put("type", "15");
        map.put("token", SPUtils.getInstance().getString("token"));
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/listLatest")
                .params(map)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumNoticeDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Rolls back a failed load-more. If loading page 3 fails, pageNum returns
                        // to 2, so the next load-more asks for page 3 again.
                        if (pageNum > 1)
                            pageNum--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<FindLatestCommentBean> infoBeanh = new Gson().fromJson(response,
                                    new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                                    }.getType());
                            if (infoBeanh.isSuccess()) {
                                FindLatestCommentBean commentBean = infoBeanh.getData();
                                // commentBean is dereferenced without a null check. If the
                                // response has no data, the exception is caught below and shown as
                                // a toast.
                                if (commentBean.getList() != null && commentBean.getList().size() > 0) {

                                    tvNO.setVisibility(View.GONE);

                                    if (pageNum == 1) {
                                        latestCommentAdapter.setNewData(commentBean.getList());
                                    } else {
                                        latestCommentAdapter.addData(commentBean.getList());
                                    }
                                } else {
                                    // An empty first page shows the "no comments" placeholder. An
                                    // empty later page only shows a toast, and pageNum stays at
                                    // the empty page's number.
                                    if (pageNum == 1) {
                                        tvNO.setVisibility(View.VISIBLE);
                                    } else {
                                        Toast.makeText(ForumNoticeDetailActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Utils.myShowToast(ForumNoticeDetailActivity.this, infoBeanh.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumNoticeDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //发表帖子评论
    public void getRequestSendCommentDetail(final int position, final int BasePosition, Map map) {
        // Posts a top-level comment on the post. No loading dialog is shown, so the hideLoading
        // calls only close an indicator that is already running.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/comment")
                .params(map)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumNoticeDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<CommentListBean> infoBeanh = new Gson().fromJson(response,
                                    new TypeToken<BaseResponse<CommentListBean>>() {
                                    }.getType());
                            if (infoBeanh.isSuccess()) {
                                // Passes the new comment as commentBean with subCommentBean null,
                                // which sends commitCommonSuccess down the full-reload path.
                                commitCommonSuccess(position, BasePosition, null, infoBeanh.getData());
                            } else {
                                Utils.myShowToast(ForumNoticeDetailActivity.this, infoBeanh.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumNoticeDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //回复评论
    public void getRequestSendComment(final int position, final int BasePosition, Map map) {
        // Posts a reply to a comment through the same endpoint as top-level comments. The response
        // is parsed as a single sub-comment, so it can be inserted locally.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/comment")
                .params(map)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumNoticeDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<SubCommentListBean> infoBeanh = new Gson().fromJson(response,
                                    new TypeToken<BaseResponse<SubCommentListBean>>() {
                                    }.getType());
                            if (infoBeanh.isSuccess()) {
                                // Passes the reply as subCommentBean, which commitCommonSuccess
                                // inserts into the adapter without a reload.
                                commitCommonSuccess(position, BasePosition, infoBeanh.getData(), null);
                            } else {
                                Utils.myShowToast(ForumNoticeDetailActivity.this, infoBeanh.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumNoticeDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Shared success handler for both comment calls. It clears the input, shows a toast and hides
     * the keyboard, then decides between a full reload and a local insert based on which bean is
     * non-null.
     */
    public void commitCommonSuccess(int position, int BasePosition, SubCommentListBean subCommentBean, CommentListBean commentBean) {
        plContnt.setText("");
        ToastUtils.showMessage(ForumNoticeDetailActivity.this, "评论成功");
        KeyboardUtils.hideSoftInput(plSubmit);

        // A new top-level comment isn't inserted locally; the screen resets maxId and reloads
        // through onResume, back to page 1.
        if (subCommentBean == null) {
            maxId = -1;
            onResume();
        } else {
            // Reply to a top-level row: the reply goes at the front of that row's sub-comment
            // list. setAddComment(true) flags the row for the adapter, and notifyDataSetChanged
            // redraws it.
            if (BasePosition == -1) {
                latestCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentBean);
                latestCommentAdapter.getData().get(position).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            } else {
                // Reply to a nested reply: the reply is added under the parent row at
                // BasePosition.
                latestCommentAdapter.getData().get(BasePosition).getSubCommentList().add(0, subCommentBean);
                if (BasePosition < latestCommentAdapter.getData().size())
                    latestCommentAdapter.getData().get(BasePosition).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * 该接口用于评论/帖子点赞
     *
     * @param map
     * @param type true 点赞 false取消点赞
     */
    public void getRequestListZan(Map map, final boolean type) {
        // Likes (type true) or cancels a like (type false) for whatever related id and type the
        // map holds, either the post or a comment. On success it toasts and reloads the whole
        // screen.
        String url = "";

        showLoading();
        if (type) {
            url = "app/comment/thumbUp";
        } else {
            url = "app/comment/thumbUp/cancel";
        }
        EasyHttp.post(ApiConstants.APP_DOMAIN + url)
                .params(map)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumNoticeDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<FindLatestCommentBean> infoBeanh = new Gson().fromJson(response,
                                    new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                                    }.getType());
                            if (infoBeanh.isSuccess()) {
                                Toast.makeText(ForumNoticeDetailActivity.this, type ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                                // Reloading through onResume refreshes both the post's count and
                                // icon and the comment rows, at the cost of resetting to page 1.
                                maxId = -1;
                                onResume();
                            } else {
                                Utils.myShowToast(ForumNoticeDetailActivity.this, infoBeanh.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumNoticeDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Receives CommentEvent posts tagged "comment_set_msg". Toggle 0 only redraws the current
     * rows. Any other toggle resets maxId and reloads everything through onResume.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent event) {
        if (event.getToggle() == 0) {
            latestCommentAdapter.notifyDataSetChanged();
        } else {
            maxId = -1;
            onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers on each onStart but unregisters only in onDestroy, so the subscriber stays
        // registered while the screen is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes the share card request so its callback can't touch views after destruction. The
        // other requests don't keep a Disposable and are not cancelled here.
        if (shareInfoDisposable != null && !shareInfoDisposable.isDisposed()) {
            shareInfoDisposable.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * On each touch-down, hides the soft keyboard when the focused view is an EditText and the
     * touch lands outside it. The event is always passed on afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 先执行此行代码获取当前有焦点的view对象
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // 点击的不是输入框区域，要隐藏软键盘
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据当前有焦点的view和触摸事件，判断是否需要隐藏软键盘（点击位置在输入框之外）
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Returns true only for a focused EditText touched outside its window rectangle. A null or
        // non-EditText focus returns false, so the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            // 得到当前焦点的view的 左、上，右、下坐标
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // The comparisons are strict, so touches on an edge count as outside. For a box at
            // left 0 with width 100, x = 50 is inside and x = 100 is outside.
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }


    /**
     * Renders llSaveShareLayout, which holds the share text and QR image, to a white-backed bitmap
     * and saves it to the gallery. It then toasts the result and closes the preview overlay. It
     * runs only after requestShare succeeds.
     */
    public void saveShareImg() {
        //分享图片

        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(), llSaveShareLayout.getMeasuredHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        llSaveShareLayout.draw(canvas);
        // Glide loads the in-memory bitmap and calls onResourceReady later on the main thread, so
        // the save and the overlay hiding happen after this method returns.
        Glide.with(this).asBitmap().load(bitmap).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (SaveBitmapToPhoto.saveImageToGallery(ForumNoticeDetailActivity.this, resource)) {
                    ArmsUtils.makeText(ForumNoticeDetailActivity.this, "图片保存成功");
                } else {
                    ArmsUtils.makeText(ForumNoticeDetailActivity.this, "图片保存失败");
                }
                llShowImageLayout.setVisibility(View.GONE);

            }
        });
        Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());


    }

    /**
     * Fetches the share card once per screen: the "content" text and the "qrcodeUrl" image. The QR
     * image is center-cropped, with a placeholder while loading and an error image on failure.
     */
    public void requestShareInfo() {
        showLoading();
        Map requestMap = new HashMap<>();
        requestMap.put("token", SPUtils.getInstance().getString("token"));

        requestMap.put("type", "1");
        requestMap.put("relatedId", noticeId);

        // The Disposable is kept so onDestroy can cancel this request if it is still running.
        shareInfoDisposable = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share/info")
                .params(requestMap)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumNoticeDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<Map<String, String>> infoBeanh = new Gson().fromJson(response,
                                    new TypeToken<BaseResponse<Map<String, String>>>() {
                                    }.getType());
                            if (infoBeanh.isSuccess()) {
                                Map<String, String> data = infoBeanh.getData();
                                // Leaves the share text and QR image unchanged when the response
                                // carries no data.
                                if (data != null) {
                                    tvShareContent.setText(data.get("content"));
                                    Glide.with(ForumNoticeDetailActivity.this)
                                            .load(data.get("qrcodeUrl"))
                                            .apply(new RequestOptions()
                                                    .transforms(new CenterCrop())
                                                    .placeholder(R.mipmap.ic_placeholder2)
                                                    .error(R.mipmap.ic_error))
                                            .into(ivShareQRImg);

                                }

                            } else {
                                Utils.myShowToast(ForumNoticeDetailActivity.this, infoBeanh.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumNoticeDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Notifies the server that the post is being shared, sending noticeId as "forumId". The share
     * image is drawn and saved only if that call succeeds.
     */
    public void requestShare() {
        showLoading();
        Map requestMap = new HashMap<>();
        requestMap.put("token", SPUtils.getInstance().getString("token"));

        requestMap.put("forumId", noticeId);

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
                .params(requestMap)
                .headers("lotteryType", "" + AppConstants.lotteryType)
                .execute(new SimpleCallBack<String>() {
                    public void onError(ApiException e) {
                        hideLoading();
                        Toast.makeText(ForumNoticeDetailActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            BaseResponse<Object> infoBeanh = new Gson().fromJson(response,
                                    new TypeToken<BaseResponse<Object>>() {
                                    }.getType());
                            if (infoBeanh.isSuccess()) {
                                // On success the share bitmap is drawn from the current layout, so
                                // the share card must already be loaded for the saved image to
                                // include it.
                                saveShareImg();

                            } else {
                                Utils.myShowToast(ForumNoticeDetailActivity.this, infoBeanh.getSubMsg());
                            }
                        } catch (Exception e) {
                            Toast.makeText(ForumNoticeDetailActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
