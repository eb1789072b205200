/*
 * Lists article categories and marks the one whose name equals selectedName as selected. The name
 * is also a child click for the host.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.TypeListBean;

/**
 * 资料分类宫格; selectedName 与分类名相同的一项显示为选中
 */
public class TypeListAdapter extends BaseQuickAdapter<TypeListBean.ListBean, BaseViewHolder> {
    /**
     * Fixed at construction; changing the selection means building a new adapter.
     */
    private final String selectedName;

    public TypeListAdapter(String selectedName, int layout) {
        super(layout);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getArticleTypeName());
        // A null selectedName, or one matching no category, leaves every row unselected. Matching
        // is exact and case-sensitive.
        helper.getView(R.id.tv_name).setSelected(selectedName != null && selectedName.equals(item.getArticleTypeName()));
        helper.addOnClickListener(R.id.tv_name);
    }
}
