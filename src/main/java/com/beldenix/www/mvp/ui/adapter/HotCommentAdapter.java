/*
 * Renders top-level comments with avatar, nickname, like state, HTML-formatted content and a
 * nested reply list. Taps go back to the screen through the OnClick and ChildClickListener given
 * at construction, tagged with the type. Each CommentListBean carries its own reply paging state:
 * page number and finished flag. The expand toggle and getSubList read and update that state,
 * change the reply list, and post a CommentEvent under comment_set_msg that carries the row's
 * child adapter.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseApplication;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.event.CommentEvent;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SizeLabel;
import com.beldenix.www.mvp.model.bean.AllCommentBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.ui.activity.UserHomePageActivity;
import com.suntek.commonlibrary.utils.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class HotCommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    private ChildClickListener mOnChildClick;
private OnClick onClick;
/**
 * Not interpreted here; it is handed back unchanged in every click callback and CommentEvent so a
 * shared listener can tell which list raised it.
 */
private  int type;

    public void setMaxId(int maxId) {
        this.maxId = maxId;
    }

    /**
     * Defaults to 0, and only -1 leaves maxId out of the reply request, so a caller must set -1
     * explicitly to omit it.
     */
    private int maxId;
    public HotCommentAdapter(int type,int layout,OnClick onClick,ChildClickListener mOnChildClick) {
        super(layout);
        this.type=type;
        this.mOnChildClick=mOnChildClick;
        this.onClick=onClick;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.child_recycler);
        ImageView userPic = helper.getView(R.id.title_iv1);
        TextView userName = helper.getView(R.id.user_name);
        TextView zanNum = helper.getView(R.id.zan_num);
        TextView time = helper.getView(R.id.time);
        ImageView zan = helper.getView(R.id.iv_zan);
        TextView tvL = helper.getView(R.id.tv_comment_tip);
        TextView comment = helper.getView(R.id.comment_content);
        LinearLayout childCom = helper.getView(R.id.linear_comment_tip);
        Glide.with(this.mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions().
                        transforms(new CircleCrop(), new CenterCrop()).
                        error(R.mipmap.ic_user_normal))
                .into(userPic);
        zanNum.setText(item.getThumbUpCount() + "");
        time.setText(item.getCreateTime());
        // Content and time are HTML-escaped before being wrapped in font tags, so markup typed by
        // users shows literally. The time follows in small grey text after four spaces, and
        // SizeLabel(30) is the tag handler given to Html.fromHtml.
        comment.setText(Html.fromHtml("<font color='#434343'> "+android.text.TextUtils.htmlEncode(String.valueOf(item.getContent()))+"</font>"+
                "<font color='#a9a9a9'><small>"+"    "+android.text.TextUtils.htmlEncode(String.valueOf(item.getCreateTime()))+"</small></font>", null, new SizeLabel(30)));
        // The toggle shows only when the comment has replies. Once loading has finished it shows
        // the label used for collapsing. On page 1 the label includes the count, so 5 replies
        // shows 5. After that it shows the generic more-replies text.
        if(item.getSecondLevelCount()>0){
            childCom.setVisibility(View.VISIBLE);
            if(item.isLoadFinish()){
                tvL.setText("收起");
            }else {
                if(item.getPageNum()==1){
                    tvL.setText("展开"+item.getSecondLevelCount()+"条回复");
                }else {
                    tvL.setText("展开更多回复");
                }
            }
        }else {
            childCom.setVisibility(View.GONE);
        }

        // Opens UserHomePageActivity for the commenter, passing the user id as a string extra
        // under concernedUserId.
        userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BaseApplication.getInstance(), UserHomePageActivity.class);
                intent.putExtra("concernedUserId", item.getUserId() + "");
                ArmsUtils.startActivity(intent);
            }
        });
        userName.setText(item.getNickname());
        if(item.getUserVip()==1){
            userName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        }else {
            userName.setTextColor(Color.parseColor("#560505"));
        }


        // A new layout manager and CommentChildAdapter, built from this comment's sub-comment
        // list, are created on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        CommentChildAdapter commentChildAdapter = new CommentChildAdapter(R.layout.item_comment_child, item.getSubCommentList());
        recyclerView.setAdapter(commentChildAdapter);
        // The reply is taken from the child adapter's data, and the parent and child positions are
        // read at tap time, not at bind time.
        commentChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SubCommentListBean item_sub = commentChildAdapter.getData().get(position);
                mOnChildClick.childClick(type,item_sub,view,helper.getAdapterPosition(),position);
            }
        });
        if (item.getThumbUp() == 1) {
            zan.setBackgroundResource(R.mipmap.ic_zan_yes);
        } else {
            zan.setBackgroundResource(R.mipmap.ic_zan_no);
        }

        // These three listeners capture the bean and the position at bind time, so each tap
        // reports that position until the row is bound again.
        helper.getView(R.id.iv_zan).setOnClickListener(new OnClickListener(type,item,helper.getAdapterPosition()));
        helper.getView(R.id.zan_num).setOnClickListener(new OnClickListener(type,item,helper.getAdapterPosition()));
        helper.getView(R.id.linear).setOnClickListener(new OnClickListener(type,item,helper.getAdapterPosition()));
        tvL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When all replies are loaded, a tap collapses them: the list is emptied, paging
                // resets to page 1 with the flag off, and an event asks for a refresh. The extra 1
                // is sent only for comments flagged isAddComment. Otherwise the tap fetches the
                // next page.
                if(item.isLoadFinish()){
                    item.getSubCommentList().clear();
                    item.setLoadFinish(false);
                    item.setPageNum(1);
                    if(item.isAddComment()){
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter,type,1), "comment_set_msg");
                    }else {
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter,type), "comment_set_msg");
                    }
                }else {
                    getSubList(item,commentChildAdapter);
                }
            }
        });

    }

    // loads the next page of replies to a comment
    private void getSubList(CommentListBean commentListBean,CommentChildAdapter commentChildAdapter) {
        // Sends token, page number and comment id as a form body, with the lottery type as a
        // header. The token is read from SPUtils on each call.
        String url = ApiConstants.APP_DOMAIN + "app/comment/listSecondComment";
        String token = SPUtils.getInstance().getString("token");
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("token", token);
        formBody.add("pageNum", commentListBean.getPageNum() + "");
        formBody.add("commentId", commentListBean.getId() + "");
        if(maxId!=-1){
            formBody.add("maxId", maxId + "");
        }

        FormBody body = formBody.build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("lotteryType", AppConstants.lotteryType + "")
                .post(body)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // The callback runs off the main thread, so the shown reply list is added to on the main
        // thread, and an event is posted rather than touching views.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing data key throws a JSONException, which the catch below logs; pageNum
                // then stays unchanged, so the same page is requested again.
                String responseText = response.body().string();
                try {
                    JSONObject obj = new JSONObject(responseText);
                    String result = obj.getString("data");
                    if (!TextUtils.isEmpty(responseText)) {
                        AllCommentBean article = new Gson().fromJson(result, AllCommentBean.class);
                        if(article!=null&&article.getList()!=null&&article.getList().size()>0){
                            // Fewer than 10 replies marks the last page, so 7 sets the flag while
                            // exactly 10 leaves paging open. An empty or missing list also sets
                            // the flag.
                            if(article.getList().size()<10){
                                commentListBean.setLoadFinish(true);
                            }
                            new Handler(Looper.getMainLooper()).post(() -> commentListBean.getSubCommentList().addAll(article.getList()));

                        }else {
                            commentListBean.setLoadFinish(true);
                        }
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter,type), "comment_set_msg");
                    }
                    // Advances after every parsed response, even an empty one, so page 1 becomes
                    // 2, which also switches the toggle to the generic label.
                    commentListBean.setPageNum(commentListBean.getPageNum()+1);

                } catch (Exception e) {
                    Log.e("err", "e");
                }
            }
        });
    }


    public class OnClickListener implements View.OnClickListener{
    private CommentListBean bean;
    private int position;
    private int types;
    public OnClickListener(int type,CommentListBean bean, int position) {
        this.bean = bean;
        this.position = position;
        this.types=type;
    }

    @Override
    public void onClick(View view) {
        onClick.click(types,bean, view,position);
    }
}


    public interface OnClick{
         void click(int type,CommentListBean item, View view,int position);
    }

    /**
     * Receives taps on child views of a reply row, with the parent row position and the reply's
     * index inside it.
     */
    public interface ChildClickListener {
         void childClick(int type,SubCommentListBean item, View view,int item_parent,int item_child);
    }
}
