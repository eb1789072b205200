/*
 * Lists customer-service contacts and opens the matching channel when a row is tapped. Each bean's
 * type decides both the row's styling in convert and the action in the click listener. Type 1
 * launches an mqqwpa chat URI, and type 4 hands the raw contact string to any app that can view
 * it. Any other type opens CustomerServiceActivity with the contact as its url extra. Styling and
 * the listener are both set on every bind, so a recycled row always acts on its current item.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.view.SimpleMonthView;
import com.beldenix.www.mvp.model.bean.CustomerServiceV3Bean;
import com.beldenix.www.mvp.ui.activity.CustomerServiceActivity;
import com.suntek.commonlibrary.utils.ToastUtils;

/**
 * 联系客服 腾讯版本
 */
public class ContactCustomerV3ServiceAdapter extends BaseQuickAdapter<CustomerServiceV3Bean, BaseViewHolder> {

    public ContactCustomerV3ServiceAdapter() {
        super(R.layout.item_contact_customer_service_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerServiceV3Bean item){
        RelativeLayout rlService = baseViewHolder.getView(R.id.rlService);
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        tvName.setText(item.getName());
        // Every branch sets the left icon, the text color and the background, so no styling
        // carries over from a recycled row. Type 4 clears the icon, and only the fallback branch
        // uses the solid background with white text.
        if(item.getType() == 1){
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_qq);
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawable1,null,null,null);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
            rlService.setBackgroundResource(R.drawable.bac_empty_white_stroke_97_corner_3);
        }
        else if(item.getType() == 4){
            tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
            rlService.setBackgroundResource(R.drawable.bac_empty_white_stroke_97_corner_3);
        }
        else{
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_custom_service);
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawable2,null,null,null);
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            rlService.setBackgroundResource(R.drawable.bac_solid_2389e9_corner_20);
        }
        // Converts 8 dp to pixels through SimpleMonthView.dipToPx. This padding is the gap between
        // the left drawable and the text.
        tvName.setCompoundDrawablePadding(SimpleMonthView.dipToPx(mContext,8));
        // A new listener capturing this bind's item replaces the previous one, so a tap always
        // uses the row's current bean.
        rlService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getType() == 1){
                    try {
                        // The contact goes in as the uin parameter. If no installed app handles
                        // the scheme, startActivity throws, and the catch shows a toast instead of
                        // crashing.
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin="+item.getContact();
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }catch (Exception e){
                        ToastUtils.showMessage(mContext,"该设备未检测到QQ应用");
                    }

                }
                else if(item.getType() == 4){
                    openXZT(item);
                }
                else{
                    // A null or empty contact shows a toast rather than opening the activity with
                    // no address.
                    if(!TextUtils.isEmpty(item.getContact())){
                        String url = item.getContact();
                        Intent intent = new Intent(mContext, CustomerServiceActivity.class);
                        // The URL and a fixed page title are passed as extras under the keys url
                        // and title.
                        intent.putExtra("url", url);
                        intent.putExtra("title", "在线客服");
                        mContext.startActivity(intent);
                    }
                    else{
                        ToastUtils.showMessage(mContext,"在线客服不存在");
                    }
                }
            }
        });
    }

    /**
     * Opens the contact as a plain ACTION_VIEW URI. Joining with "" turns a null contact into the
     * text null instead of throwing here. Any exception, such as no app handling the URI, is only
     * printed, so a failed tap shows nothing to the user.
     */
    private void openXZT(CustomerServiceV3Bean bean) {
        Intent intent = new Intent();
        try {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(bean.getContact() + ""));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
