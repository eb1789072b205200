/*
 * Shows two sort options, newest and hottest, and reports the one tapped to the hosting
 * ArticleActivity. initView wires each TextView to pick with its sort code (0 or 1) and its own
 * label. pick forwards both through clicked2, but only when the host activity is an
 * ArticleActivity. setupFragmentComponent uses Dagger to inject the presenter and hand this view
 * to it.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerArticleTuiComponent;
import com.beldenix.www.mvp.contract.ArticleTuiContract;
import com.beldenix.www.mvp.presenter.ArticleTuiPresenter;
import com.beldenix.www.mvp.ui.activity.ArticleActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 论坛文章排序选择: 选中后交给 ArticleActivity.clicked2 (0 最新, 1 最热)
 */
public class ArticleTuiFragment extends BaseFragment<ArticleTuiPresenter> implements ArticleTuiContract.View {
    private String name = "";

    public static ArticleTuiFragment newInstance() {
        return new ArticleTuiFragment();
    }

    /**
     * 当前选中的排序名
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerArticleTuiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_tui, container, false);
        TextView tvNewest = view.findViewById(R.id.tvNewest);
        TextView tvHottest = view.findViewById(R.id.tvHottest);
        // The label is read at click time, so the host receives whatever text the layout shows
        // rather than a fixed string.
        tvNewest.setOnClickListener(v -> pick(0, tvNewest.getText().toString()));
        tvHottest.setOnClickListener(v -> pick(1, tvHottest.getText().toString()));
        return view;
    }

    private void pick(int sort, String text) {
        // In any other host the tap is ignored; a detached fragment has no activity, which also
        // fails this check.
        if (getActivity() instanceof ArticleActivity) {
            ((ArticleActivity) getActivity()).clicked2(sort, text);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as a toast.
        Utils.myShowToast(getContext(), message);
    }
}
