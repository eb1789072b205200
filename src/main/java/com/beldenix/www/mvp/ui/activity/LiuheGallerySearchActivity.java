/*
 * Runs a picture search screen with a keyword box, a color filter popup and a side bar of first
 * letters. initData reads the year, color and keyword filters and an optional preloaded result
 * list from the launching intent, then shows the keyboard and sets up the list. The keyword field
 * follows each text edit, and the color field is set from the popup. The search button or a color
 * choice sends the non-empty filters to the presenter. The presenter returns results through
 * success, which sorts them by first letter and hands them to the adapter and the side bar;
 * tapping a row opens the detail screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.di.component.DaggerLiuheGallerySearchComponent;
import com.beldenix.www.mvp.contract.LiuheGallerySearchContract;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;
import com.beldenix.www.mvp.presenter.LiuheGallerySearchPresenter;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class LiuheGallerySearchActivity extends BaseActivity<LiuheGallerySearchPresenter> implements LiuheGallerySearchContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id._search)
    EditText _search;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mainSideBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Rebuilt on every showPop call and dismissed once a color is picked.
     */
    private CustomPopupWindow customPopupWindow;//色彩选择选择框

    /**
     * Filter state read by getMap; starts from intent extras, which may be absent.
     */
    private String year;
    private String color;
    /**
     * Overwritten on every edit of the search box, so it always holds the box's current text.
     */
    private String keyword;

    /**
     * Result list passed in by the caller; used only once, in initRecycler, and may be null.
     */
    private ListPictureTypeBean data;

    private LiuheGalleryAdapter liuheGalleryAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiuheGallerySearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        year = getIntent().getStringExtra("year");
        color = getIntent().getStringExtra("color");
        keyword = getIntent().getStringExtra("keyword");

        data = (ListPictureTypeBean) getIntent().getSerializableExtra("ListPictureTypeBean");

        titleName.setText("六合图库");

        // Focuses the search box and asks for the keyboard as soon as the screen opens.
        showSoftInputFromWindow(_search);

        initRecycler();
    }

    /**
     * 弹出软键盘改变状态
     *
     * @param editText 控件
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);

    }

    /**
     * Adds only non-empty filters, so a null or "" value is left out instead of being sent. For
     * example, year null, color "2" and keyword "ab" give {color=2, keyword=ab}.
     */
    private Map getMap() {
        Map map = new HashMap();
        if (!TextUtils.isEmpty(year))
            map.put("year", year);
        if (!TextUtils.isEmpty(color))
            map.put("color", color);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        return map;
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
        // Throws on a null message before any snackbar is shown.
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

    @OnTextChanged(value = R.id._search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        keyword = s.toString();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery_search;
    }


    @OnClick({R.id.title_back, R.id.tv_color, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_color:
                showPop();

                break;
            case R.id.search:

                // An empty keyword shows a prompt and sends no request; the color popup searches
                // without this check.
                if (TextUtils.isEmpty(keyword)){
                    ArmsUtils.makeText(this,"请输入您想搜索的图片名称");
                }else{
                    mPresenter.search(getMap());
                }

                break;
        }
    }


    @Override
    public void success(ListPictureTypeBean data) {
        // Sorts the returned list in place and gives that same list to the adapter, so the side
        // bar's loop indexes match adapter positions.
        List<ListPictureTypeBean.ListBean> list = data.getList();
        Collections.sort(list, new LetterComparator());
        liuheGalleryAdapter.setNewData(list);

        // An empty result hides the side bar; otherwise its listener is rebuilt over the new list.
        if (!list.isEmpty()){
            mainSideBar.setOnSelectIndexItemListener(getOnSelectIndexItemListener(list));
            mainSideBar.setVisibility(View.VISIBLE);
        }else
            mainSideBar.setVisibility(View.GONE);

    }

    private void initRecycler() {
        liuheGalleryAdapter = new LiuheGalleryAdapter();

        // The preloaded list is shown in the order received, without LetterComparator; the side
        // bar stays in its layout state when there is nothing to show.
        if (data != null && !data.getList().isEmpty()) {
            liuheGalleryAdapter.setNewData(data.getList());

            mainSideBar.setOnSelectIndexItemListener(getOnSelectIndexItemListener(data.getList()));
            mainSideBar.setVisibility(View.VISIBLE);
        }

        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it whenever its data is empty.
        View errorView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        liuheGalleryAdapter.setEmptyView(errorView);

        liuheGalleryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiuheGalleryAdapter galleryAdapter = (LiuheGalleryAdapter) adapter;
                String pictureId = galleryAdapter.getData().get(position).getPictureId();
                // Appending "" turns the type id into a string for the extra.
                String pictureTypeId = galleryAdapter.getData().get(position).getPictureTypeId() + "";
                String pictureName = galleryAdapter.getData().get(position).getPictureName();

                Intent intent = new Intent(LiuheGallerySearchActivity.this, LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", pictureId);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("pictureName", pictureName);

                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(liuheGalleryAdapter);
    }

    private void showPop(){
        // Both options store a color code, update the label, search at once with the current
        // filters and close the popup.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.caise://彩色
                        color = "1";
                        tv_color.setText("彩色");
                        mPresenter.search(getMap());
                        customPopupWindow.dismiss();
                        break;
                    case R.id.heibai://黑白
                        color = "2";
                        tv_color.setText("黑白");
                        mPresenter.search(getMap());
                        customPopupWindow.dismiss();
                        break;
                }
            }
        };

        // Click listeners are attached in initPopupView, once the popup layout has been inflated.
        customPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.pop_item))// 需要加载的布局
                .isWrap(true)// 宽高是否自动包裹
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        contentView.findViewById(R.id.caise).setOnClickListener(onClickListener);
                        contentView.findViewById(R.id.heibai).setOnClickListener(onClickListener);
                    }
                })
                .build();

        // Shown below the search bar row, shifted 2 pixels across and 11 down.
        customPopupWindow.showAsDropDown(search_ll, 2, 11, 80);

    }

    /**
     * 侧边字母滑动
     */
    private WaveSideBarView.OnSelectIndexItemListener getOnSelectIndexItemListener(List<ListPictureTypeBean.ListBean> list) {
        return new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // A "#" index is matched against items whose first letter comes out as "{", which
                // String.compareTo sorts after A–Z and a–z, placing those items at the end of the
                // sorted list.
                if ("#".equals(index)) {
                    index = "{";
                }
                // Scans from the top and scrolls the first match to the top edge with offset 0; no
                // match leaves the list where it is. For example, index "B" over first letters [A,
                // B, B] scrolls to position 1.
                for (int i = 0; i < liuheGalleryAdapter.getData().size(); i++) {
                    String substring = FirstLetterUtil.getFirstLetter(list.get(i).getPictureName().toUpperCase());
                    if (substring.equals(index)) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        };
    }

    /**
     * 按首字母排序
     */
    static class LetterComparator implements Comparator<ListPictureTypeBean.ListBean> {
        @Override
        public int compare(ListPictureTypeBean.ListBean o1, ListPictureTypeBean.ListBean o2) {
            // A null item compares equal to anything, so it keeps its place relative to its
            // neighbours.
            if (o1 == null || o2 == null) {
                return 0;
            }
            // Compares only the first letters, and Collections.sort is stable, so items that share
            // a letter keep their incoming order.
            return FirstLetterUtil.getFirstLetter(o1.getPictureName()).compareTo(FirstLetterUtil.getFirstLetter(o2.getPictureName()));
        }
    }

}
