/*
 * Pages through a list of pictures in a ViewPager, creating one zoomable PhotoView per page and
 * loading its URL with Glide. A single tap closes the hosting activity, and a long press passes
 * the page position to the supplied callback. The page key is the view itself, and every page is
 * rebuilt after a data change.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.beldenix.www.mvp.model.bean.FindDetailsBean;
import com.beldenix.www.mvp.ui.activity.ShowBigImageActivity;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {

    public static final String TAG = MyImageAdapter.class.getSimpleName();
    private List<FindDetailsBean.PictureListBean> imageUrls;
    private AppCompatActivity activity;
    private ShowBigImageActivity.BannerLongClick longClickListener;

    public MyImageAdapter(List<FindDetailsBean.PictureListBean> imageUrls, AppCompatActivity activity, ShowBigImageActivity.BannerLongClick longClickListener) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for a page in that
        // case.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged instead of reusing old pages.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The position comes from the ViewPager and is always below getCount, so the get cannot
        // run past the list.
        String imgUrl = imageUrls.get(position).getImageUrl();
        PhotoView photoView = new PhotoView(activity);
        Glide.with(activity).load(imgUrl).into(photoView);
        container.addView(photoView);
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is captured when the page is created and is passed unchanged on
                // each long press.
                longClickListener.longClick(position);
                // Returning true consumes the long press, so the click listener below does not
                // also fire and close the activity.
                return true;
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return photoView;
    }
}
