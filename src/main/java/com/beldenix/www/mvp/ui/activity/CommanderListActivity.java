/*
 * Commander ranking list. onCreate posts the stored token to app/activity/commanderList through
 * EasyHttp. The raw string body is parsed with Gson into BaseResponse<CommanderListBean>, and its
 * list goes to CommanderListAdapter as returned, so the order is the server's. Failures show a
 * toast with either a fixed network message or the server's message.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.CommanderListBean;
import com.beldenix.www.mvp.ui.adapter.CommanderListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 指挥官榜: 按成长值排列的用户
 */
public class CommanderListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commander_list);
        ((TextView) findViewById(R.id.title_name)).setText("指挥官榜");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        // The list stays empty until the response arrives.
        CommanderListAdapter adapter = new CommanderListAdapter(R.layout.item_commander_list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/activity/commanderList")
                .params("token", SPUtils.getInstance().getString("token"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // EasyHttp reports request failures here, before any JSON is parsed.
                        Utils.myShowToast(CommanderListActivity.this, "网络开小差了哦");
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds a CommanderListBean inside the wrapper.
                        BaseResponse<CommanderListBean> response = new Gson().fromJson(s, new TypeToken<BaseResponse<CommanderListBean>>() {
                        }.getType());
                        // A success flag with null data is treated like a failure, so the server's
                        // message is shown instead.
                        if (response.isSuccess() && response.getData() != null) {
                            // setNewData replaces whatever the adapter held.
                            adapter.setNewData(response.getData().getList());
                        } else {
                            Utils.myShowToast(CommanderListActivity.this, response.getMessage());
                        }
                    }
                });
    }
}
