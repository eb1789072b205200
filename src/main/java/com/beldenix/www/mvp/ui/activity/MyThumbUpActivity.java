/*
 * Lists everything the user has liked and opens the matching detail screen for a tapped row.
 * onCreate sets up the list and posts the token to thumbUpList once, replacing the adapter data on
 * success. openDetail chooses the target activity and its extras from the row's type.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.beldenix.www.mvp.model.bean.CommonThumbUpBean;
import com.beldenix.www.mvp.ui.adapter.CommonThumbUpAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 我的点赞
 */
public class MyThumbUpActivity extends AppCompatActivity {
    private CommonThumbUpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_thumb_up);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("我的点赞");
        // 断网提示条的容器
        FrameLayout network = findViewById(R.id.network);
        // Shown from the start regardless of connectivity.
        network.setVisibility(View.VISIBLE);
        RecyclerView recycler = findViewById(R.id.recycler);
        adapter = new CommonThumbUpAdapter();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Reads the row from the adapter's current data at the tapped position.
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getData().get(position)));
        // One request with no paging; the whole list comes back at once.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/thumbUpList")
                .params("token", SPUtils.getInstance().getString("token"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(MyThumbUpActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        BaseResponse<CommonThumbUpBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<CommonThumbUpBean>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            // Replaces the list; the empty view covers an empty result.
                            adapter.setNewData(baseResponse.getData().getList());
                        } else {
                            Toast.makeText(MyThumbUpActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** 点赞类型: 1-图库; 8-竞猜; 10-发现; 其余为资讯 */
    private void openDetail(CommonThumbUpBean.ListBean item) {
        Intent intent;
        // Example: type 8 with relatedId 42 opens GuessDetailActivity with guessId 42 and type 8;
        // type 3 with the same id opens ArticleDetailsActivity with articleId "42" and type 3.
        switch (item.getType()) {
            case 1:
                intent = new Intent(this, LiuheGalleryDetailActivity.class);
                // The gallery detail takes the id as a string together with the title.
                intent.putExtra("pictureId", item.getRelatedId());
                intent.putExtra("pictureName", item.getTitle());
                break;
            case 8:
                intent = new Intent(this, GuessDetailActivity.class);
                // The guess screen takes an int id; parseInt throws NumberFormatException if
                // relatedId is not a plain integer string.
                intent.putExtra("guessId", Integer.parseInt(item.getRelatedId()));
                intent.putExtra("type", 8);
                break;
            case 10:
                intent = new Intent(this, FindDetailsActivity.class);
                intent.putExtra("title", item.getTitle());
                // Also an int id, so the same parse rule applies.
                intent.putExtra("discoveryId", Integer.parseInt(item.getRelatedId()));
                break;
            default:
                intent = new Intent(this, ArticleDetailsActivity.class);
                intent.putExtra("articleId", item.getRelatedId());
                // The row's type is passed along unchanged for every type not matched above.
                intent.putExtra("type", item.getType());
                break;
        }
        startActivity(intent);
    }
}
