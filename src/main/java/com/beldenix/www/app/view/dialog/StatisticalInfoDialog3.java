/*
 * Full-screen dialog with a transparent window that shows a 5-column grid of entries read from the
 * asset tlsc_dialog.json with Gson. The entry at selectIndex gets a fixed highlight icon, and
 * every other entry gets a drawable looked up by name. onCreate sets up the window and binds views
 * through ButterKnife, then initView loads the asset, builds the adapter and fills it. A tap on
 * root_view dismisses the dialog. A tap on a grid entry reports its title and position to the
 * registered listener and then dismisses.
 */
package com.beldenix.www.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.StaticDialogBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public class StatisticalInfoDialog3 extends Dialog {

    /**
     * Package-private so the _ViewBinding class can assign them; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    IRecyclerView grid_view;
    RelativeLayout root_view;

    private Context mContext;

    /**
     * selectIndex is the adapter position that convert draws with the highlight icon instead of
     * the entry's own drawable.
     */
    public StatisticalInfoDialog3(@NonNull Context context, int selectIndex) {
        super(context, R.style.custom_dialog2);
        mContext = context;
        this.selectIndex = selectIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statistics_dialog_layout);
        // Runs after setContentView so the layout exists when the binding looks up grid_view and
        // root_view; initView depends on both being set.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the whole screen and its background is transparent, so root_view can
        // take the taps that fall outside the grid.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initView();
    }

    private StaticalAdapter adapter;
    private int selectIndex = 0;

    private void initView() {
        // getCourseList falls back to an empty bean when reading or parsing throws, so the list
        // handed to the adapter below depends on the asset's content.
        bean = getCourseList(mContext);
        // Five columns, so for example 12 entries lay out as rows of 5, 5 and 2.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        grid_view.setLayoutManager(manager);
        adapter = new StaticalAdapter();
        grid_view.setAdapter(adapter);

        adapter.setNewData(bean.getList());
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Redraws every row so convert re-checks which position matches the new index; before onCreate
     * the adapter is null and the value is simply picked up when rows are first bound.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Optional listener; while it is null, a tap on a grid entry neither reports anything nor
     * dismisses the dialog.
     */
    private onDialogItemClickInterface itemClickInterface;

    public void setOnItemClickInterface(@NonNull onDialogItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;

    }


    public interface onDialogItemClickInterface {
        void onItemClick(String name, int index);
    }

    /**
     * Resolves a resource name of the given type within the app's own package; getIdentifier
     * returns 0 when nothing matches.
     */
    public int getResource(String imageName, Context ctx, String resouceType) {
        return ctx.getResources().getIdentifier(imageName, resouceType, ctx.getPackageName());
    }

    private StaticDialogBean bean;

    /**
     * Any exception from reading or parsing is printed, and the freshly constructed bean is
     * returned in place of parsed data.
     */
    public StaticDialogBean getCourseList(Context context) {
        StaticDialogBean bean = new StaticDialogBean();
        try {
            String txtFromAss = getTxtFromAss(context, "tlsc_dialog.json");
            Gson gson = new Gson();
            bean = gson.fromJson(txtFromAss, StaticDialogBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Copies the whole asset into a string in 4096-char chunks through a 16 KB buffered reader,
     * using the platform default charset; returns null if opening or reading throws.
     */
    public static String getTxtFromAss(Context context, String fileName) {
        String result = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            StringWriter sw = new StringWriter();
            BufferedReader br = new BufferedReader(new InputStreamReader(is), 16 * 1024);
            final char[] buffer = new char[4096];
            while (true) {
                final int read = br.read(buffer);
                // read gives -1 at end of stream, otherwise the number of chars filled, and only
                // that prefix of the buffer is written.
                if (read == -1) break;
                sw.write(buffer, 0, read);
            }
            br.close();
            is.close();
            result = sw.toString();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Binds each list entry to static_dialog_item_layout: the title goes into R.id.name and a
     * background drawable goes onto R.id.top_icon.
     */
    private class StaticalAdapter extends BaseQuickAdapter<StaticDialogBean.ListBean, BaseViewHolder> {
        public StaticalAdapter() {
            super(R.layout.static_dialog_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaticDialogBean.ListBean item) {
            helper.setText(R.id.name, item.getDetail_title());
            // The click listener is set again on every bind, so it always reports the current item
            // and its current adapter position.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickInterface != null) {
                        itemClickInterface.onItemClick(item.getDetail_title(), helper.getAdapterPosition());
                        dismiss();
                    }

                }
            });
            // The selected row takes a fixed drawable chosen by index 0–11, with 7 and 9 sharing
            // one. If selectIndex is above 11 and matches a row, no case applies and the icon
            // background is left as it was.
            if (helper.getAdapterPosition()==selectIndex){

                switch (selectIndex) {
                    case 0:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_texiao);
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_tema);
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_danshan);
                        break;
                    case 3:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.xiao2);
                        break;
                    case 4:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_daxiao);
                        break;
                    case 5:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_bose);
                        break;
                    case 6:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_luan);
                        break;
                    case 7:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_saxiao);
                        break;
                    case 8:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_wei);
                        break;
                    case 9:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_saxiao);
                        break;
                    case 10:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_satewei);
                        break;
                    case 11:
                        helper.setBackgroundRes(R.id.top_icon,R.drawable.tlsc_type_sawei);
                        break;
                }
            }else {
                // If getBg names no drawable, getResource yields 0 and that id is passed on to the
                // icon.
                helper.setBackgroundRes(R.id.top_icon, getResource(item.getBg(), mContext, "drawable"));
            }



        }
    }
}
