/*
 * Builds the fan ranking list in onCreate and fills it from one POST to app/my/fansRanking, sent
 * with the stored token. The response string is parsed with Gson into
 * BaseResponse<FansRankingBean>. On success the bean's index and count fill the user's ranking
 * line and its list replaces the adapter data. A failed response or a network error only shows a
 * toast. Tapping a child view of a row opens that user's home page.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.beldenix.www.mvp.model.bean.FansRankingBean;
import com.beldenix.www.mvp.ui.adapter.FansRankingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 粉丝排行榜
 */
public class FanChartsActivity extends AppCompatActivity {
    /**
     * Kept as a field so the request callback and the click listener work on the same list data.
     */
    private FansRankingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_charts);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("粉丝排行榜");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new FansRankingAdapter();
        // The empty view is inflated against the recycler's parent without being attached, and the
        // adapter shows it while there are no rows.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // 点头像进个人主页
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            // Concatenation with "" turns the user id into text for the "concernedUserId" extra.
            intent.putExtra("concernedUserId", "" + adapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        // With no stored token, the user's own ranking line is hidden; the request below is still
        // sent either way.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findViewById(R.id.tv_user_ranking).setVisibility(View.GONE);
        }
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/fansRanking")
                .params("token", SPUtils.getInstance().getString("token"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(FanChartsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The TypeToken keeps the generic type, so Gson builds a FansRankingBean
                        // for the data field.
                        BaseResponse<FansRankingBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<FansRankingBean>>() {
                        }.getType());
                        if (!baseResponse.isSuccess()) {
                            Toast.makeText(FanChartsActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        FansRankingBean bean = baseResponse.getData();
                        TextView tvUserRanking = findViewById(R.id.tv_user_ranking);
                        // An index of 0 shows "暂无排名"; otherwise, for example, index 3 and count
                        // 120 give "当前排名3  粉丝120". The text is set even when the line is hidden.
                        tvUserRanking.setText(bean.getIndex() == 0 ? "暂无排名" : "当前排名" + bean.getIndex() + "  粉丝" + bean.getCount());
                        // setNewData replaces the whole list rather than appending to it.
                        adapter.setNewData(bean.getList());
                    }
                });
    }
}
