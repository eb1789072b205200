/*
 * Lists the gallery categories for one year and color, with a letter side bar and a horizontal
 * strip of recommended items. initData reads year and color from the intent and wires up the color
 * toggle, the search button and both adapters. By default it then calls request, which sends a
 * parameter map to the presenter's listPictureType. The presenter answers through success, which
 * stores the bean for the search screen, sorts the list with LiuheGallerySearchActivity's
 * LetterComparator, fills both adapters and installs a side bar handler over the sorted list.
 * Clicks in either list go through openDetail.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerLiuheGalleryComponent;
import com.beldenix.www.mvp.contract.LiuheGallerySearchContract;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;
import com.beldenix.www.mvp.presenter.LiuheGallerySearchPresenter;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryAdapter;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryRecommendAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 六合图库: 按颜色 (extra color: 1 彩色, 2 黑白) 和年份 (extra year) 列出全部图库类别 (按首字母分组) 和热门推荐;
 * 点击进入图库详情, 搜索进入图库搜索
 */
public class LiuheGalleryActivity extends BaseActivity<LiuheGallerySearchPresenter> implements LiuheGallerySearchContract.View {
    private TextView tvColor;
    private RecyclerView recycler;
    private WaveSideBarView sideBar;
    private LiuheGalleryAdapter galleryAdapter;
    private LiuheGalleryRecommendAdapter recommendAdapter;
    /**
     * Holds the latest response. It stays null until the first success and is handed to the search
     * screen as it is.
     */
    private ListPictureTypeBean data;
    /**
     * Null when the caller passes no "year" extra; request then leaves the key out of the map.
     */
    private String year;
    /**
     * Holds only "1" or "2". initData sets it and the toggle flips it.
     */
    private String color;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiuheGalleryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        year = getIntent().getStringExtra("year");
        // Any value other than "2", including a missing extra, falls back to "1" (彩色).
        color = "2".equals(getIntent().getStringExtra("color")) ? "2" : "1";
        ((TextView) findViewById(R.id.title_name)).setText("六合图库");
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(v -> finish());
        tvColor = findViewById(R.id.tv_color);
        tvColor.setText("2".equals(color) ? "黑白" : "彩色");
        // 切换彩色 / 黑白
        tvColor.setOnClickListener(v -> {
            // The value flips first, then the reload runs. The lists and side bar change only when
            // the next success arrives.
            color = "1".equals(color) ? "2" : "1";
            tvColor.setText("2".equals(color) ? "黑白" : "彩色");
            request();
        });
        findViewById(R.id.search).setOnClickListener(v -> {
            Intent intent = new Intent(this, LiuheGallerySearchActivity.class);
            intent.putExtra("year", year);
            intent.putExtra("color", color);
            // Passes whatever response is current, which is null if nothing has loaded yet.
            intent.putExtra("ListPictureTypeBean", data);
            launchActivity(intent);
        });
        sideBar = findViewById(R.id.main_side_bar);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        galleryAdapter = new LiuheGalleryAdapter();
        // The empty view is inflated against the RecyclerView's parent without being attached, so
        // it takes that parent's layout params. The adapter shows it whenever the list is empty.
        galleryAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false));
        galleryAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListPictureTypeBean.ListBean item = galleryAdapter.getData().get(position);
            openDetail(item.getPictureId(), item.getPictureTypeId(), item.getPictureName());
        });
        recycler.setAdapter(galleryAdapter);
        RecyclerView recommend = findViewById(R.id.recommend_recycler);
        recommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new LiuheGalleryRecommendAdapter();
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ListPictureTypeBean.RecommendListBean item = recommendAdapter.getData().get(position);
            openDetail(item.getPictureId(), item.getPictureTypeId(), item.getPictureName());
        });
        recommend.setAdapter(recommendAdapter);
        // "isRequest" defaults to true. A caller that passes false sees empty lists until the
        // color toggle calls request.
        if (getIntent().getBooleanExtra("isRequest", true)) {
            request();
        }
    }

    private void request() {
        Map<String, Object> map = new HashMap<>();
        if (year != null) {
            map.put("year", year);
        }
        map.put("color", color);
        mPresenter.listPictureType(map);
    }

    /**
     * Both lists open the detail page through this method. pictureTypeId arrives as an int but is
     * put into the intent as a String; for example, 12 becomes "12".
     */
    private void openDetail(String pictureId, int pictureTypeId, String pictureName) {
        Intent intent = new Intent(this, LiuheGalleryDetailActivity.class);
        intent.putExtra("pictureId", pictureId);
        intent.putExtra("pictureTypeId", pictureTypeId + "");
        intent.putExtra("pictureName", pictureName);
        launchActivity(intent);
    }

    @Override
    public void success(ListPictureTypeBean data) {
        this.data = data;
        final List<ListPictureTypeBean.ListBean> list = data.getList();
        // Sorting changes the bean's list in place. The adapter and the side bar lookup share this
        // same list object, so the positions found below match the rows on screen.
        Collections.sort(list, new LiuheGallerySearchActivity.LetterComparator());
        galleryAdapter.setNewData(list);
        recommendAdapter.setNewData(data.getRecommendList());
        // The side bar is hidden when there is nothing to index and shown again after a non-empty
        // reload.
        sideBar.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // 侧边字母: 滚动到该字母的第一项 ("#" 为非字母开头)
        sideBar.setOnSelectIndexItemListener(index -> {
            // The "#" entry is looked up as "{" when compared with FirstLetterUtil's result. Every
            // other entry is compared as the letter itself.
            String letter = "#".equals(index) ? "{" : index;
            // Names are upper-cased before their first letter is taken, so "abc" and "Abc" both
            // fall under "A". The scroll goes to the first match; if nothing matches, the list
            // does not move.
            for (int i = 0; i < list.size(); i++) {
                if (FirstLetterUtil.getFirstLetter(list.get(i).getPictureName().toUpperCase()).equals(letter)) {
                    ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
