/*
 * Lists help entries from an ArticleMarketHelp advert list, one item_help_description row per
 * entry, and writes only the entry's name into the tvTitle view.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ArticleMarketHelp;

public class HelpDescriptionAdapter extends BaseQuickAdapter<ArticleMarketHelp.AdvertListBean, BaseViewHolder> {
    int recordType;

    public HelpDescriptionAdapter(int r) {
        super(R.layout.item_help_description);
        recordType = r;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketHelp.AdvertListBean item) {
        helper.setText(R.id.tvTitle, item.getName());
    }

}
