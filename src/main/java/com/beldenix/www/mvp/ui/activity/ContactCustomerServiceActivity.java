/*
 * Customer service contact list. onCreate posts the stored token to app/index/customerService and
 * parses the body into BaseResponse<List<CustomerServiceV3Bean>>. The list is shown in
 * ContactCustomerV3ServiceAdapter. A request error toasts a prefix plus the exception text, and a
 * server failure toasts its own message.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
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
import com.beldenix.www.mvp.model.bean.CustomerServiceV3Bean;
import com.beldenix.www.mvp.ui.adapter.ContactCustomerV3ServiceAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * 联系客服: QQ / 在线客服 列表
 */
public class ContactCustomerServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_customer_service);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("联系客服");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached empty and filled only when the response arrives.
        ContactCustomerV3ServiceAdapter adapter = new ContactCustomerV3ServiceAdapter();
        recycler.setAdapter(adapter);
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/index/customerService")
                .params("token", SPUtils.getInstance().getString("token"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The library's exception message is appended to the prefix as it is.
                        Toast.makeText(ContactCustomerServiceActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The TypeToken keeps the nested generic type, so Gson produces a list of
                        // CustomerServiceV3Bean rather than untyped maps.
                        BaseResponse<List<CustomerServiceV3Bean>> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<List<CustomerServiceV3Bean>>>() {
                        }.getType());
                        // Only the success flag is checked; the parsed data list goes to the
                        // adapter as it is.
                        if (baseResponse.isSuccess()) {
                            // Replaces any earlier contents with the server's list.
                            adapter.setNewData(baseResponse.getData());
                        } else {
                            Toast.makeText(ContactCustomerServiceActivity.this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
