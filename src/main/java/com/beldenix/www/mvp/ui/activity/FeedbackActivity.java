/*
 * Sends the trimmed feedback text, with the stored token, through the Retrofit CommonService taken
 * from the app component. The request runs on the io scheduler and its result is handled on the
 * main thread. A successful response shows a toast and closes the screen, a failed one shows the
 * server message, and an error shows a generic network message. Subscriptions are collected so
 * onDestroy can clear them.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beldenix.www.R;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.app.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AppCompatActivity {
    /**
     * Holds every feedback subscription; clearing it drops results that arrive after the screen is
     * gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("意见反馈");
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.etContent);
        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // The text is trimmed first, so input of only spaces counts as empty and sends
            // nothing.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                toast("请输入反馈内容");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("content", content);
            // The service is fetched again from the repository manager on each tap.
            CommonService service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class);
            // Each valid tap adds its own subscription, so two taps send two requests.
            disposables.add(service.feedback(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            toast("提交成功");
                            finish();
                        } else {
                            toast(response.getMessage());
                        }
                    }, throwable -> toast("网络开小差了哦")));
        });
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so no pending callback shows a toast for, or finishes, a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
