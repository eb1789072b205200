/*
 * Binds chat message rows through BaseMultiItemQuickAdapter, which picks one of six layouts from
 * each item's type: text, picture, sent red envelope, red envelope claim notice, invite system
 * notice and shared order with lottery details. convert switches on the row's view type. For most
 * types it compares the logged-in user id stored in SPUtils under "user_id" with the message's
 * user id, then shows either the "me" block or the "other" block. Avatars and in-bubble pictures
 * go through two loadImage overloads, which create Glide request managers lazily from the
 * Activity. Taps and long presses on headers, contents, images, envelopes and buttons are
 * registered as child listeners, and the host screen handles them.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.RoundAngleImageView;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;

import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessageListBean.ListBean, BaseViewHolder> {
    /**
     * Activity that both loadImage overloads use to create their Glide request managers on first
     * use.
     */
    private Activity mContext;
    private RequestManager mGlideManager;
    private RequestManager mGlideManager2;
    /**
     * mGlideOption is the base for in-bubble pictures and mGlideOption2 is used for avatars. Both
     * ask Glide to prefer RGB_565 decoding, which takes two bytes per pixel instead of four and
     * has no alpha.
     */
    private RequestOptions mGlideOption;
    private RequestOptions mGlideOption2;

    public ChatMessageAdapter(Activity context, List<ChatMessageListBean.ListBean> data) {
        super(data);
        // Each number is the item type value that selects the layout. The switch in convert uses
        // the same numbers 1 to 6, so a new type needs both a layout registered here and a case
        // there.
        addItemType(1, R.layout.item_chat_text);
        addItemType(2, R.layout.item_chat_image);
        addItemType(3, R.layout.item_chat_fhb);
        addItemType(4, R.layout.item_chat_shb);
        addItemType(5, R.layout.item_chat_room_system_invite_layout);
        addItemType(6, R.layout.item_chat_zd_fx_layout);
        mContext = context;
        mGlideOption = new RequestOptions().error(R.mipmap.ic_placeholder).placeholder(R.mipmap.ic_placeholder).format(DecodeFormat.PREFER_RGB_565);
        mGlideOption2 = new RequestOptions().error(R.mipmap.ic_launcher_round).placeholder(R.mipmap.ic_launcher_round).format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageListBean.ListBean item) {
        // Rows are recycled, so each branch sets the visibility and content of the views it uses
        // rather than relying on state left by an earlier item.
        switch (helper.getItemViewType()) {
            case 1:
                RelativeLayout contentOtherView = (RelativeLayout) helper.getView(R.id.rl_other);
                RelativeLayout contentMeView = (RelativeLayout) helper.getView(R.id.rl_me);
                // The message is the user's own when the stored id equals the sender id: stored 42
                // with getUserId 42 shows the me block and hides the other block.
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {
                    contentOtherView.setVisibility(View.GONE);
                    contentMeView.setVisibility(View.VISIBLE);
                    ImageView meAvatar = (ImageView) helper.getView(R.id.me_header);
                    loadImage(meAvatar, item.getHeadPic());
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());
                    helper.setText(R.id.me_content, item.getContent());
                } else {
                    contentOtherView.setVisibility(View.VISIBLE);
                    contentMeView.setVisibility(View.GONE);
                    String headPic = item.getHeadPic();
                    String name = item.getUsername();
                    final ImageView otherAvatar = (ImageView) helper.getView(R.id.other_header);
                    loadImage(otherAvatar, headPic);
                    helper.setText(R.id.other_name, name);
                    helper.setText(R.id.other_time, item.getCreateTime());
                    helper.setText(R.id.other_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                }
                // Listeners go on both sides' views whichever side is visible; the host tells them
                // apart by view id in its child long-click callback.
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                helper.addOnLongClickListener(R.id.me_content);
                helper.addOnLongClickListener(R.id.other_content);
                break;
            case 2:
                RelativeLayout contentOtherView2 = helper.getView(R.id.rl_other);
                RelativeLayout contentMeView2 = helper.getView(R.id.rl_me);
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {
                    contentOtherView2.setVisibility(View.GONE);
                    contentMeView2.setVisibility(View.VISIBLE);
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());
                    loadImage(helper.getView(R.id.me_header), item.getHeadPic());
                    // Pictures use the overload that takes placeholder resources, with
                    // ic_placeholder for both loading and error, while avatars fall back to the
                    // launcher icon.
                    loadImage(helper.getView(R.id.me_img), item.getPicture().getFilePath(), R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
                    helper.addOnClickListener(R.id.me_img);
                } else {
                    // For incoming pictures the to-fields win: with getToHeadPic "" and getHeadPic
                    // "a.png", realHeader is "a.png"; with getToUsername "x", the name shown is
                    // "x" whatever getUsername holds.
                    String avator = item.getToHeadPic();
                    String headPic_wx = item.getHeadPic();
                    String username = item.getUsername();
                    String username_alipay = item.getToUsername();
                    String realName;
                    String realHeader;
                    //to 头像、昵称为空时退回到发送者自己的
                    realHeader = TextUtils.isEmpty(avator) ? headPic_wx : avator;
                    realName = TextUtils.isEmpty(username_alipay) ? username : username_alipay;
                    contentOtherView2.setVisibility(View.VISIBLE);
                    contentMeView2.setVisibility(View.GONE);
                    loadImage(helper.getView(R.id.other_header), realHeader);
                    loadImage(helper.getView(R.id.other_img), item.getPicture().getFilePath(), R.mipmap.ic_placeholder, R.mipmap.ic_placeholder);
                    helper.setText(R.id.other_name, realName);
                    helper.setText(R.id.other_time, item.getCreateTime());
                }
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                // The other-side image's click listener is added for every picture row here, while
                // me_img gets its listener only inside the own-message branch.
                helper.addOnClickListener(R.id.other_img);
                break;
            case 3:
                RelativeLayout contentOtherView3 = helper.getView(R.id.rl_other);
                RelativeLayout contentMeView3 = helper.getView(R.id.rl_me);
                LinearLayout rlMeMoney = helper.getView(R.id.me_hongbao);
                LinearLayout rlOtherMoney = helper.getView(R.id.other_hongbao);
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {
                    contentOtherView3.setVisibility(View.GONE);
                    contentMeView3.setVisibility(View.VISIBLE);
                    TextView tvMine = helper.getView(R.id.tv_mine_envelope_title);
                    TextView tvMineStatus = helper.getView(R.id.tv_mine_envelope_status);
                    ImageView headerView = (ImageView) helper.getView(R.id.me_header);
                    loadImage(headerView, item.getHeadPic());
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());

                    // Missing envelope data falls back to the default greeting and status 3. The
                    // own side shows a present but empty message as it is, while the other side
                    // below also replaces an empty message with the greeting.
                    ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = item.getSendRedEnvelope();
                    tvMine.setText(sendRedEnvelope != null ? sendRedEnvelope.getMessage() : "恭喜发财，大吉大利");
                    // Status 1 shows the open envelope background and hides the status text.
                    // Status 2 shows the claimed background with "已领取" (claimed). Any other value,
                    // including the 3 used for missing data, shows the same background with "已被领完"
                    // (all claimed).
                    int i = sendRedEnvelope != null ? sendRedEnvelope.getDisplayStatus() : 3;
                    if (i != 1) {
                        //2：已领取，其他：已被领完
                        tvMineStatus.setVisibility(View.VISIBLE);
                        rlMeMoney.setBackgroundResource(R.mipmap.bg_hongbao_yishou);
                        if (i == 2) {
                            tvMineStatus.setText("已领取");
                        } else {
                            tvMineStatus.setText("已被领完");
                        }
                    } else {
                        rlMeMoney.setBackgroundResource(R.mipmap.ic_hongbao_bg);
                        tvMineStatus.setVisibility(View.GONE);
                    }
                } else {
                    String avator = item.getToHeadPic();
                    String headPic_wx = item.getHeadPic();
                    String username = item.getUsername();
                    String username_alipay = item.getToUsername();
                    String realName;
                    String realHeader;
                    contentOtherView3.setVisibility(View.VISIBLE);
                    contentMeView3.setVisibility(View.GONE);
                    TextView tvOtherTitle = helper.getView(R.id.tv_other_envelope_title);
                    TextView tvOtherStatus = helper.getView(R.id.tv_other_envelope_status);
                    //to 头像、昵称为空时退回到发送者自己的
                    realHeader = TextUtils.isEmpty(avator) ? headPic_wx : avator;
                    realName = TextUtils.isEmpty(username_alipay) ? username : username_alipay;
                    final ImageView otherHeader = (ImageView) helper.getView(R.id.other_header);
                    loadImage(otherHeader, realHeader);
                    helper.setText(R.id.other_name, realName);
                    helper.setText(R.id.other_time, item.getCreateTime());

                    ChatMessageListBean.ListBean.SendRedEnvelopeBean sendRedEnvelope = item.getSendRedEnvelope();
                    tvOtherTitle.setText(sendRedEnvelope != null && !TextUtils.isEmpty(sendRedEnvelope.getMessage()) ? sendRedEnvelope.getMessage() : "恭喜发财，大吉大利");
                    // Same status mapping as the own side: 1 shows the open background, 2 shows
                    // "已领取", anything else shows "已被领完".
                    int i = sendRedEnvelope != null ? sendRedEnvelope.getDisplayStatus() : 3;
                    if (i != 1) {
                        //2：已领取，其他：已被领完
                        tvOtherStatus.setVisibility(View.VISIBLE);
                        rlOtherMoney.setBackgroundResource(R.mipmap.bg_hongbao_yishou);
                        if (i == 2) {
                            tvOtherStatus.setText("已领取");
                        } else {
                            tvOtherStatus.setText("已被领完");
                        }
                    } else {
                        rlOtherMoney.setBackgroundResource(R.mipmap.ic_hongbao_bg);
                        tvOtherStatus.setVisibility(View.GONE);
                    }
                }
                // Click listeners are registered on both envelope bubbles so the host receives
                // taps on whichever one is visible.
                helper.addOnClickListener(R.id.me_hongbao);
                helper.addOnClickListener(R.id.other_hongbao);
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                break;
            case 4:
                // The claim notice text depends on whether the current user sent the envelope,
                // received it, both or neither. Missing envelope data makes both ids 0 and both
                // names empty.
                int userId = SPUtils.getInstance().getInt("user_id");
                ChatMessageListBean.ListBean.ReceiveRedEnvelopeBean receiveRedEnvelope = item.getReceiveRedEnvelope();
                int receiveUserId = receiveRedEnvelope != null ? receiveRedEnvelope.getReceiveUserId() : 0;
                int sendUserId = receiveRedEnvelope != null ? receiveRedEnvelope.getSendUserId() : 0;
                String sendUsername = receiveRedEnvelope != null ? receiveRedEnvelope.getSendUsername() : "";
                String getHongbaoUsername = receiveRedEnvelope != null ? receiveRedEnvelope.getReceiveUsername() : "";
                //当前用户既是发送者又是领取者时，显示“你领取了自己的红包”
                if (userId == sendUserId && userId == receiveUserId) {
                    helper.setText(R.id.name, "你");
                    helper.setText(R.id.tv2, "领取了自己的红包");
                } else if (userId == receiveUserId) {
                    helper.setText(R.id.name, "你");
                    helper.setText(R.id.tv2, "领取了" + sendUsername + "的红包");
                } else if (userId == sendUserId) {
                    helper.setText(R.id.name, getHongbaoUsername);
                    helper.setText(R.id.tv2, "领取了你的红包");
                } else {
                    helper.setText(R.id.name, getHongbaoUsername);
                    helper.setText(R.id.tv2, "领取了" + sendUsername + "的红包");
                }

                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                break;
            case 5://邀请系统通知
                helper.setText(R.id.tv_system_msg_time, item.getCreateTime());
                helper.setText(R.id.tv_system_invite_msg, item.getContent());
                RoundAngleImageView imageView = (RoundAngleImageView) helper.getView(R.id.riv_system_avatar);
                loadImage(imageView, item.getHeadPic());
                helper.addOnClickListener(R.id.bt_refuse);
                helper.addOnClickListener(R.id.bt_agree);
                // Status 0 means the invite is still open: both buttons are enabled at full
                // opacity. Any other status disables them and dims them to half alpha. Both states
                // are set on each bind because recycled rows may keep the previous item's state.
                boolean notFinished = item.getStatus() == 0;
                helper.getView(R.id.bt_agree).setEnabled(notFinished);
                helper.getView(R.id.bt_refuse).setEnabled(notFinished);
                helper.getView(R.id.bt_agree).setAlpha(notFinished ? 1 : 0.5f);
                helper.getView(R.id.bt_refuse).setAlpha(notFinished ? 1 : 0.5f);
                break;
            case 6:
                RelativeLayout otherZDLayout = (RelativeLayout) helper.getView(R.id.rl_hie_zd);
                RelativeLayout meZDLayout = (RelativeLayout) helper.getView(R.id.rl_me_zd);
                // Order details come from getShareOrderVO on both sides; the views ending in 1
                // belong to the own block and those ending in 2 to the other block.
                ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderVO = item.getShareOrderVO();
                if (SPUtils.getInstance().getInt("user_id") == item.getUserId()) {
                    otherZDLayout.setVisibility(View.GONE);
                    meZDLayout.setVisibility(View.VISIBLE);
                    loadImage(helper.getView(R.id.me_header), item.getHeadPic());
                    helper.setText(R.id.me_name, item.getUsername());
                    helper.setText(R.id.me_time, item.getCreateTime());
                    helper.setText(R.id.tvTCName1, shareOrderVO.getLotteryName());
                    // Fixed Chinese labels wrap the values: "玩法:" (play type) before the play type
                    // name, "期" (issue) after the issue, and "金额:￥" (amount in yuan) before the
                    // bet amount.
                    helper.setText(R.id.tvTCType1, "玩法:" + shareOrderVO.getPlayTypeName());
                    helper.setText(R.id.tvTCTime1, shareOrderVO.getIssue() + "期");
                    helper.setText(R.id.tvTCContent1, shareOrderVO.getBuyCodeCase());
                    helper.setText(R.id.tvTCMonery1, "金额:￥" + shareOrderVO.getBetAmount());
                } else {
                    otherZDLayout.setVisibility(View.VISIBLE);
                    meZDLayout.setVisibility(View.GONE);
                    loadImage(helper.getView(R.id.other_header), item.getHeadPic());
                    helper.setText(R.id.other_name, item.getUsername());
                    helper.setText(R.id.other_time, item.getCreateTime());
                    helper.setText(R.id.tvTCName2, shareOrderVO.getLotteryName());
                    helper.setText(R.id.tvTCType2, "玩法:" + shareOrderVO.getPlayTypeName());
                    helper.setText(R.id.tvTCTime2, shareOrderVO.getIssue() + "期");
                    helper.setText(R.id.tvTCContent2, shareOrderVO.getBuyCodeCase());
                    helper.setText(R.id.tvTCMonery2, "金额:￥" + shareOrderVO.getBetAmount());
                }
                helper.addOnLongClickListener(R.id.me_header);
                helper.addOnLongClickListener(R.id.other_header);
                // Click listeners for llGenTuoTa and llGenTuoWo are registered on every
                // shared-order row, so the host receives taps from whichever block is shown.
                helper.addOnClickListener(R.id.llGenTuoTa);
                helper.addOnClickListener(R.id.llGenTuoWo);
                break;
        }
    }

    //Glide加载对话头像
    private void loadImage(ImageView imageView, String url) {
        // The manager is created on first use and reused for all later avatar loads. mGlideOption2
        // sets the launcher icon as both the placeholder and the error image.
        if (mGlideManager2 == null)
            mGlideManager2 = Glide.with(mContext);
        mGlideManager2.load(url).apply(mGlideOption2).into(imageView);
    }

    //Glide加载对话框内的图片
    private void loadImage(ImageView imageView, String url, @DrawableRes int error, @DrawableRes int placeholder) {
        // A separate manager from the avatar overload, also created on first use. Each call sets
        // the given placeholder and error on top of mGlideOption's RGB_565 setting.
        if (mGlideManager == null)
            mGlideManager = Glide.with(mContext);
        mGlideManager.load(url).apply(mGlideOption.placeholder(placeholder).error(error)).into(imageView);
    }
}
