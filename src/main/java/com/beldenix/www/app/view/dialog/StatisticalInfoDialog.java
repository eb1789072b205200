/*
 * Shows a full-screen, transparent dialog holding a five-column grid of choices read from the
 * statistical_dialog.json asset. onCreate sets up the window and calls initView, which parses the
 * asset with Gson and hands its list to the adapter. Each cell shows a title and a drawable looked
 * up by name, and the cell at selectIndex gets a highlight colour. Tapping a cell reports its
 * title and position to the registered listener and closes the dialog, and tapping the background
 * also closes it.
 */
package com.beldenix.www.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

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

public class StatisticalInfoDialog extends Dialog {
    private Context mContext;
    private StaticalAdapter adapter;
    private StaticDialogBean bean;
    /**
     * Position to highlight, compared with each row's adapter position when the row is bound.
     */
    private int selectIndex=0;



    public StatisticalInfoDialog(Context context,int selectIndex) {
        super(context, R.style.custom_dialog2);
        mContext = context;
        this.selectIndex=selectIndex;
    }
    /**
     * Both must be assigned before initView runs, because it dereferences them.
     */
    IRecyclerView grid_view;
    RelativeLayout root_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, and the content must exist before
        // ButterKnife.bind looks up views in it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statistics_dialog_layout);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // A transparent background and a MATCH_PARENT window let root_view cover the screen, so
        // taps outside the grid reach its dismiss listener.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        initView();


    }


    private void initView() {
        bean = getCourseList(mContext);
        GridLayoutManager manager=new GridLayoutManager(mContext,5);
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
     * Before onCreate only the value is stored and used at first binding; afterwards all rows are
     * rebound so both the old and the new highlight update.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    private class StaticalAdapter extends BaseQuickAdapter<StaticDialogBean.ListBean, BaseViewHolder> {

        public StaticalAdapter() {
            super(R.layout.static_dialog_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, final StaticDialogBean.ListBean item) {
            helper.setText(R.id.name, item.getDetail_title());
            // getResource returns 0 when no drawable has the name from getBg, and a 0 resource
            // clears the icon's background.
            helper.setBackgroundRes(R.id.top_icon,getResource(item.getBg(),mContext,"drawable"));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing and the dialog stays open;
                    // otherwise the listener gets the row's position at tap time, then the dialog
                    // closes.
                    if (itemClickInterface != null) {
                            itemClickInterface.onItemClick(item.getDetail_title(),helper.getAdapterPosition());
                            dismiss();
                    }

                }
            });
            if(helper.getAdapterPosition()==selectIndex){
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.dividerColor));
            }else{
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }


        }
    }
    private onDialogItemClickInterface itemClickInterface;
    public void setOnItemClickInterface(onDialogItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    public interface onDialogItemClickInterface {
        void onItemClick(String msg,int selectPosition);
    }

    /**
     * Resolves a resource id by name and type within this app's package; the result is 0 when
     * nothing matches.
     */
    public int getResource(String resName, Context context,String name) {
        Resources resources = context.getResources();
        return resources.getIdentifier(resName, name, context.getPackageName());
    }

    /**
     * Starts from an empty bean so that an exception during reading or parsing still returns a
     * non-null object.
     */
    public StaticDialogBean getCourseList(Context context) {
        StaticDialogBean bean=new StaticDialogBean();
        try {
            String data = getTxtFromAss(context,"statistical_dialog.json");
            Gson gson=new Gson();
            bean=gson.fromJson(data,StaticDialogBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


    /**
     * Reads the whole asset as text in 4096-char chunks through a 16 KB buffered reader using the
     * default charset; any exception is printed and yields null.
     */
    public static String getTxtFromAss(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            StringWriter writer = new StringWriter();
            char[] buffer = new char[4096];
            BufferedReader reader = new BufferedReader(new InputStreamReader(is), 16 * 1024);
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            reader.close();
            is.close();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
