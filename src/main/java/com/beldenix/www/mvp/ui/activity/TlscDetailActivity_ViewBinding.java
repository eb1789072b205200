/*
 * Finds the views of a detail screen by resource id, stores them into the screen's fields, and
 * sends taps on six of them to the screen's one onViewClicked handler. Either constructor binds at
 * once. unbind later undoes the work by clearing every field and removing each click listener.
 * unbind may be called only once, since a second call throws. Binding needs the layout already in
 * place, because each lookup is required and throws if its id is absent.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class TlscDetailActivity_ViewBinding implements Unbinder {
    /**
     * The screen whose fields get filled. It is set to null by unbind, and that null is how a
     * repeated unbind is caught.
     */
    private TlscDetailActivity target;

    /**
     * Holds the raw view that received a click listener. unbind needs these separate references
     * because it has already nulled the target's fields before removing listeners.
     */
    private View titleBackView;
    private View titleRightImgView;
    private View tvRewardView;
    private View tvFollowed1View;
    private View tvFollowed2View;
    private View tvGoLotteryView;

    /**
     * Searches the window's decor view, so every id is looked up across the activity's whole
     * window content. The content view must be set before this runs, or the first required lookup
     * fails.
     */
    public TlscDetailActivity_ViewBinding(TlscDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in this fixed order against source. The first missing or wrongly typed view
     * throws at that point. Fields bound before it stay set and later ones stay untouched, with no
     * rollback.
     */
    public TlscDetailActivity_ViewBinding(final TlscDetailActivity target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable view, since those views need both a field
        // assignment and a listener.
        View view;
        // The description string is used only to build the error message when the id cannot be
        // found.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener drops taps that arrive before the previous tap's re-enable has
        // run on the main thread, so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls the same handler. It receives the tapped view so it
                // can branch on that view's id.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. A view of the wrong
        // class throws instead of being stored under the wrong type.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
        target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        titleRightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
        target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserFan = Utils.findRequiredViewAsType(source, R.id.tvUserFan, "field 'tvUserFan'", TextView.class);
        // tvReward is both stored as a TextView and wired to the shared handler, so it follows the
        // same pattern as the title back button.
        view = Utils.findRequiredView(source, R.id.tvReward, "field 'tvReward' and method 'onViewClicked'");
        target.tvReward = Utils.castView(view, R.id.tvReward, "field 'tvReward'", TextView.class);
        tvRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFollowed1, "field 'tvFollowed1' and method 'onViewClicked'");
        target.tvFollowed1 = Utils.castView(view, R.id.tvFollowed1, "field 'tvFollowed1'", TextView.class);
        tvFollowed1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFollowed2, "field 'tvFollowed2' and method 'onViewClicked'");
        target.tvFollowed2 = Utils.castView(view, R.id.tvFollowed2, "field 'tvFollowed2'", TextView.class);
        tvFollowed2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvMaterialTitle = Utils.findRequiredViewAsType(source, R.id.tvMaterialTitle, "field 'tvMaterialTitle'", TextView.class);
        target.llLotteryLayout = Utils.findRequiredViewAsType(source, R.id.llLotteryLayout, "field 'llLotteryLayout'", LinearLayout.class);
        target.llAllNumberList = Utils.findRequiredViewAsType(source, R.id.llAllNumberList, "field 'llAllNumberList'", LinearLayout.class);
        // This field is typed TagContainerLayout, so the layout element with this id must be that
        // widget for the cast to succeed.
        target.llNumberList2 = Utils.findRequiredViewAsType(source, R.id.llNumberList2, "field 'llNumberList2'", TagContainerLayout.class);
        target.tvLotteryPeriod = Utils.findRequiredViewAsType(source, R.id.tvLotteryPeriod, "field 'tvLotteryPeriod'", TextView.class);
        target.tvLotteryDate = Utils.findRequiredViewAsType(source, R.id.tvLotteryDate, "field 'tvLotteryDate'", TextView.class);
        // The fields tvN and tv_N are bound from separate ids with the same spelling as the field,
        // for example field tv_1 from id tv_1.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        // Here the naming differs: field tv21 is read from id tv_21, and likewise tv22 to tv37.
        // Renaming either the fields or the ids must keep this mapping, or the lookup throws.
        target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_21, "field 'tv21'", TextView.class);
        target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
        target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_23, "field 'tv23'", TextView.class);
        target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv_24, "field 'tv24'", TextView.class);
        target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv_25, "field 'tv25'", TextView.class);
        target.tv26 = Utils.findRequiredViewAsType(source, R.id.tv_26, "field 'tv26'", TextView.class);
        target.tv27 = Utils.findRequiredViewAsType(source, R.id.tv_27, "field 'tv27'", TextView.class);
        target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv31'", TextView.class);
        target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv32'", TextView.class);
        target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv33'", TextView.class);
        target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv_34, "field 'tv34'", TextView.class);
        target.tv35 = Utils.findRequiredViewAsType(source, R.id.tv_35, "field 'tv35'", TextView.class);
        target.tv36 = Utils.findRequiredViewAsType(source, R.id.tv_36, "field 'tv36'", TextView.class);
        target.tv37 = Utils.findRequiredViewAsType(source, R.id.tv_37, "field 'tv37'", TextView.class);
        // The last clickable view is bound the same way as the others. Its listener is also saved
        // so unbind can remove it.
        view = Utils.findRequiredView(source, R.id.tvGoLottery, "field 'tvGoLottery' and method 'onViewClicked'");
        target.tvGoLottery = Utils.castView(view, R.id.tvGoLottery, "field 'tvGoLottery'", TextView.class);
        tvGoLotteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The refresh layout is bound last. Its cast to SmartRefreshLayout fails if the layout
        // uses another container for this id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before clearing. This way any
        // later call finds null and throws, while the local still allows the fields below to be
        // cleared.
        TlscDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the activity drop its view references. Any activity code that
        // touches one of them after unbind gets null.
        target.titleBack = null;
        target.titleName = null;
        target.titleImg = null;
        target.titleRightText = null;
        target.titleRightImg = null;
        target.titleRightImg2 = null;
        target.rlTitleLayout = null;
        target.ivUserImg = null;
        target.tvUserName = null;
        target.tvUserFan = null;
        target.tvReward = null;
        target.tvFollowed1 = null;
        target.tvFollowed2 = null;
        target.tvMaterialTitle = null;
        target.llLotteryLayout = null;
        target.llAllNumberList = null;
        target.llNumberList2 = null;
        target.tvLotteryPeriod = null;
        target.tvLotteryDate = null;
        target.tv1 = null;
        target.tv_1 = null;
        target.tv2 = null;
        target.tv_2 = null;
        target.tv3 = null;
        target.tv_3 = null;
        target.tv4 = null;
        target.tv_4 = null;
        target.tv5 = null;
        target.tv_5 = null;
        target.tv6 = null;
        target.tv_6 = null;
        target.jiahao = null;
        target.tv7 = null;
        target.tv_7 = null;
        target.tv21 = null;
        target.tv22 = null;
        target.tv23 = null;
        target.tv24 = null;
        target.tv25 = null;
        target.tv26 = null;
        target.tv27 = null;
        target.tv31 = null;
        target.tv32 = null;
        target.tv33 = null;
        target.tv34 = null;
        target.tv35 = null;
        target.tv36 = null;
        target.tv37 = null;
        target.tvGoLottery = null;
        target.refreshLayout = null;

        // Listeners are removed through the saved raw views because the target's fields are
        // already null. Each listener captures the target, so removing it drops that reference
        // from the view tree.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightImgView.setOnClickListener(null);
        titleRightImgView = null;
        tvRewardView.setOnClickListener(null);
        tvRewardView = null;
        tvFollowed1View.setOnClickListener(null);
        tvFollowed1View = null;
        tvFollowed2View.setOnClickListener(null);
        tvFollowed2View = null;
        tvGoLotteryView.setOnClickListener(null);
        tvGoLotteryView = null;
    }
}
