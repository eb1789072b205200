/*
 * Loads one page of notices or messages from the server and shows them in a list. The "from" extra
 * decides everything at once: with "message" the title is 最新消息, app/notice/list is called and rows
 * go through NoticeListAdapter with NoticeListBean; otherwise the title is 公告, app/message/list is
 * called and MessageListAdapter with NoticesBean is used. The response arrives as a string and is
 * parsed by hand with Gson into the chosen branch's BaseResponse type.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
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
import com.beldenix.www.mvp.model.bean.NoticeListBean;
import com.beldenix.www.mvp.model.bean.NoticesBean;
import com.beldenix.www.mvp.ui.adapter.MessageListAdapter;
import com.beldenix.www.mvp.ui.adapter.NoticeListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 站内信息 (from = "message"), 否则为公告
 */
public class NoticeListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        boolean message = "message".equals(getIntent().getStringExtra("from"));
        title.setText(message ? "最新消息" : "公告");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        NoticeListAdapter noticeListAdapter = new NoticeListAdapter();
        MessageListAdapter messageListAdapter = new MessageListAdapter();
        (message ? noticeListAdapter : messageListAdapter).setEmptyView(
                getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        recycler.setAdapter(message ? noticeListAdapter : messageListAdapter);
        // 站内信: 服务端在取到后记为已读
        EasyHttp.post(ApiConstants.APP_DOMAIN + (message ? "app/notice/list" : "app/message/list"))
                .params("token", SPUtils.getInstance().getString("token"))
                .params("pageNum", "1")
                .params("pageSize", "50")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Transport or API errors show 异常 followed by the exception message.
                        Toast.makeText(NoticeListActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (message) {
                            // The TypeToken keeps the generic type so Gson can build
                            // BaseResponse<NoticeListBean> rather than raw maps.
                            BaseResponse<NoticeListBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<NoticeListBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                noticeListAdapter.setNewData(baseResponse.getData().getList());
                                return;
                            }
                            // A response marked unsuccessful leaves the list unchanged and shows
                            // the server message.
                            Toast.makeText(NoticeListActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            BaseResponse<NoticesBean> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<NoticesBean>>() {
                            }.getType());
                            if (baseResponse.isSuccess()) {
                                // setNewData replaces any rows, so the list shows only this
                                // request's page of at most 50 entries, with no further paging
                                // here.
                                messageListAdapter.setNewData(baseResponse.getData().getList());
                                return;
                            }
                            Toast.makeText(NoticeListActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
