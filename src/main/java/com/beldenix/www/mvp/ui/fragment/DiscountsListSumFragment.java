/*
 * Shows discount activities grouped by category, with one segment tab and one ViewPager page per
 * category; each page lists that category's adverts. initData sets the title and back action and
 * asks the presenter for the list. success builds the tab titles and a PagerAdapter whose pages
 * are created on demand. Tapping an advert opens DiscountsDetailsActivity with its id and image
 * path.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerDiscountsListSumComponent;
import com.beldenix.www.mvp.contract.DiscountsListSumContract;
import com.beldenix.www.mvp.model.bean.MyDiscountsListBean;
import com.beldenix.www.mvp.presenter.DiscountsListSumPresenter;
import com.beldenix.www.mvp.ui.activity.DiscountsDetailsActivity;
import com.beldenix.www.mvp.ui.adapter.MyDiscountsListAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 优惠活动: 每个分类一页活动图, 点图看活动详情
 */
public class DiscountsListSumFragment extends BaseFragment<DiscountsListSumPresenter> implements DiscountsListSumContract.View {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout rlTitleLayout;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;

    public static DiscountsListSumFragment newInstance() {
        return new DiscountsListSumFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountsListSumComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discounts_list_sum, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Back finishes the hosting activity, not just this fragment.
        titleName.setText("优惠活动");
        titleBack.setOnClickListener(v -> getActivity().finish());
        mPresenter.discountList();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void success(List<MyDiscountsListBean> list) {
        // Nothing is built for a null or empty result, so the pager and tabs stay as they were.
        if (list == null || list.isEmpty()) return;
        // Titles are taken in list order so tab i matches page i.
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getName();
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The adapter captures list, so the page count is that list's size.
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself is the key returned from instantiateItem, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new RecyclerView with its own adapter, so a page destroyed and
                // later recreated starts fresh.
                RecyclerView recycler = new RecyclerView(container.getContext());
                recycler.setLayoutManager(new LinearLayoutManager(container.getContext()));
                MyDiscountsListAdapter adapter = new MyDiscountsListAdapter();
                adapter.setNewData(list.get(position).getAdvertList());
                adapter.setOnItemClickListener((a, view, index) -> {
                    // The item is looked up in this page's adapter data at the tapped index when
                    // the tap happens.
                    MyDiscountsListBean.AdvertListBean item = adapter.getData().get(index);
                    Intent intent = new Intent(getActivity(), DiscountsDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("imgPath", item.getImgPath());
                    startActivity(intent);
                });
                recycler.setAdapter(adapter);
                // PagerAdapter needs the page added to the container here; destroyItem removes the
                // same view.
                container.addView(recycler);
                return recycler;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        tabLayout.setTabData(titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager; reselecting a tab does nothing.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
