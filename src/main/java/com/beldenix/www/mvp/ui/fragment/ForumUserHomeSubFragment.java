package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldenix.www.R;

/**
 * 论坛用户主页的分页 (1-3, 与标题顺序一致), 按 authorId 展示
 */
public class ForumUserHomeSubFragment extends Fragment {
    private int index;
    private String authorId;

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
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            authorId = getArguments().getString("authorId");
        }
        return inflater.inflate(R.layout.fragment_forum_user_home_sub, container, false);
    }
}
