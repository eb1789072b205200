/*
 * Shows a follow list for the signed-in user or, when a userId extra is given, for that user, and
 * lets each row's button run an action on the listed user. A single post method serves both the
 * list request and the action request: a null concernedUserId means load the list and replace the
 * adapter data, otherwise a successful action shows a toast and reloads the list. The layout,
 * title, endpoints and toast text live in overridable fields, and newAdapter is a factory hook, so
 * MyFansActivity reuses the whole flow for its fan list.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.MyConcernBean;
import com.beldenix.www.mvp.ui.adapter.MyConcernAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 我的关注: 没有 userId 时是登录用户的, 否则是个人主页里那个用户的
 */
public class MyConcernActivity extends AppCompatActivity {
    /** 我的粉丝页与此页只差这些 */
    int layout = R.layout.activity_my_concern;
    /**
     * A subclass's instance initializer runs after these field initializers and before onCreate,
     * which is how MyFansActivity swaps in its own values.
     */
    String title = "我的关注", listPath = "app/my/concernList", actionPath = "app/concern/concernCancel", actionDone = "已取消关注";
    private BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> adapter;
    private String userId;

    /**
     * Factory hook for the row adapter; the userId goes to the adapter unchanged and is null for
     * the own list.
     */
    BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> newAdapter(String userId) {
        return new MyConcernAdapter(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        TextView tvTitle = findViewById(R.id.tvTitle);
        // With a userId, 我的 is replaced by TA的, e.g. 我的关注 becomes TA的关注.
        tvTitle.setText(getIntent().getStringExtra("userId") == null ? title : title.replace("我的", "TA的"));
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept for every request; a null id is sent as an empty string.
        userId = getIntent().getStringExtra("userId");
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = newAdapter(userId);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Opens the tapped user's home page, passing that row's user id as concernedUserId.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            intent.putExtra("concernedUserId", adapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        // 取消关注 / 回关
        adapter.setOnItemChildClickListener((a, view, position) ->
                post(actionPath, adapter.getData().get(position).getUserId()));
        // Initial load: a null concernedUserId routes the reply to the list branch.
        post(listPath, null);
    }

    private void post(String path, String concernedUserId) {
        // Each request carries the stored token, the viewed user's id and the target user's id,
        // with empty strings in place of null.
        EasyHttp.post(ApiConstants.APP_DOMAIN + path)
                .params("token", SPUtils.getInstance().getString("token"))
                .params("userId", userId == null ? "" : userId)
                .params("concernedUserId", concernedUserId == null ? "" : concernedUserId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(MyConcernActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResponse<MyConcernBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<MyConcernBean>>() {
                        }.getType());
                        // A server failure shows its message for both request kinds and leaves the
                        // list as it was.
                        if (!baseResponse.isSuccess()) {
                            Toast.makeText(MyConcernActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (concernedUserId == null) {
                            // The whole list is replaced, not appended; no paging happens here.
                            adapter.setNewData(baseResponse.getData().getList());
                        } else {
                            // After a successful action the list is fetched again, so rows show
                            // the server's new state.
                            Toast.makeText(MyConcernActivity.this, actionDone, Toast.LENGTH_SHORT).show();
                            post(listPath, null);
                        }
                    }
                });
    }
}
