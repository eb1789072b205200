/*
 * Shows the posts one author has made under one lottery type, as a plain list with no refresh or
 * paging. newInstance stores the page index and author id in the arguments, and onCreateView reads
 * them back, builds the list and fires a single request. The response replaces the adapter data.
 * lotteryType() turns the page index into a lottery type value, which is sent as a request header
 * and also goes into the detail screen intent when a post is tapped.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.R;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;
import com.beldenix.www.mvp.ui.activity.ForumDataDetailsActivity;
import com.beldenix.www.mvp.ui.adapter.ForumUserHomeItemAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛用户主页的分页 (1-3, 与标题顺序一致: 香港 / 澳门 / 台湾六合彩), 列出 authorId 在该彩种发的帖子
 */
public class ForumUserHomeSubFragment extends Fragment {
    /**
     * Indexed by page index minus one. lotteryType() clamps the index so that any int maps to one
     * of these three entries.
     */
    private static final int[] LOTTERY_TYPES = {1, 2, 6};
    private int index;
    private String authorId;
    private ForumUserHomeItemAdapter adapter;

    /**
     * The values go into the arguments, which survive fragment recreation where plain fields do
     * not; this is why onCreateView reads them back from there.
     */
    public static ForumUserHomeSubFragment newInstance(int index, String authorId) {
        ForumUserHomeSubFragment fragment = new ForumUserHomeSubFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("authorId", authorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, index stays 0 and authorId stays null. lotteryType() then yields the
        // first entry, and the request sends authorId as the text "null".
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            authorId = getArguments().getString("authorId");
        }
        View view = inflater.inflate(R.layout.fragment_forum_user_home_sub, container, false);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new ForumUserHomeItemAdapter();
        recycler.setAdapter(adapter);
        // Reads the tapped item from the adapter's current data, so the position matches the rows
        // the last response put there.
        adapter.setOnItemClickListener((a, v, position) -> {
            ForumListArticleItemBean bean = adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), ForumDataDetailsActivity.class);
            intent.putExtra("id", bean.getForumId() + "");
            intent.putExtra("authorId", bean.getUserId());
            intent.putExtra("lotteryType", lotteryType());
            startActivity(intent);
        });
        requestList();
        return view;
    }

    /**
     * Caps index at 3, subtracts one, then floors at 0. Index 2 gives position 1 (value 2). Index
     * 0 or any negative gives position 0 (value 1). Index 7 gives position 2 (value 6).
     */
    private int lotteryType() {
        return LOTTERY_TYPES[Math.max(0, Math.min(index, 3) - 1)];
    }

    /**
     * Fetches only the first page of 15 posts. Nothing here requests later pages.
     */
    private void requestList() {
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/history")
                .params("token", SPUtils.getInstance().getString("token"))
                .params("authorId", authorId + "")
                .params("pageNum", "1")
                .params("pageSize", "15")
                .headers("lotteryType", lotteryType() + "")
                .execute(new SimpleCallBack<String>() {
                    // The callback can arrive after the fragment has left its activity, so the
                    // toast is shown only while it is attached.
                    @Override
                    public void onError(ApiException e) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Returning when detached keeps the adapter and toasts from being touched
                        // without a host activity.
                        if (getActivity() == null) {
                            return;
                        }
                        BaseResponse<List<ForumListArticleItemBean>> response = new Gson().fromJson(s,
                                new TypeToken<BaseResponse<List<ForumListArticleItemBean>>>() {
                                }.getType());
                        if (response.isSuccess()) {
                            // A null data field becomes an empty list, so the adapter is cleared
                            // rather than left showing old rows.
                            adapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
                        } else {
                            // On a non-success response the list keeps what it showed before, and
                            // the sub message is shown instead.
                            Utils.myShowToast(getActivity(), response.getSubMsg());
                        }
                    }
                });
    }
}
