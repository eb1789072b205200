/*
 * Shows the same full-screen five-column choice grid, loaded from the tlsc_dialog.json asset, but
 * marks the chosen cell by swapping its icon instead of its background colour. onCreate configures
 * the window and calls initView, which parses the asset with Gson and fills the adapter.
 * Unselected cells load a drawable named by the item's bg value, while the cell at selectIndex
 * gets a fixed drawable picked by index. Tapping a cell passes its title and position to the
 * listener and closes the dialog, and tapping the surrounding root view also closes it.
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

public class StatisticalInfoDialog2 extends Dialog {
    private Context mContext;
    private StaticalAdapter adapter;
    private StaticDialogBean bean;
    /**
     * Position whose icon is swapped, compared with each row's adapter position at bind time.
     */
    private int selectIndex=0;



    public StatisticalInfoDialog2(Context context, int selectIndex) {
        super(context, R.style.custom_dialog2);
        mContext = context;
        this.selectIndex=selectIndex;
    }
    /**
     * Filled by ButterKnife.bind through StatisticalInfoDialog2_ViewBinding, which looks both ids
     * up in the window's decor view.
     */
    IRecyclerView grid_view;
    RelativeLayout root_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request must precede setContentView, and the content must be set before bind
        // searches the decor view for these ids.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statistics_dialog_layout);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // A transparent, full-size window lets root_view span the screen, so a tap outside the
        // grid reaches the dismiss listener.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        initView();


    }


    /**
     * Runs once from onCreate; with five columns, 12 items would lay out as rows of 5, 5 and 2.
     */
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
     * Before onCreate the value is only stored; after it, every row is rebound so both the
     * previous and the new selection redraw their icons.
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
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No listener means the tap is ignored and the dialog stays open; otherwise
                    // the position is read at tap time and the dialog closes after the callback.
                    if (itemClickInterface != null) {
                            itemClickInterface.onItemClick(item.getDetail_title(),helper.getAdapterPosition());
                            dismiss();
                    }

                }
            });
            // Only the row at selectIndex enters the switch; indices 0 to 11 each map to a fixed
            // drawable, and a higher index matches no case, so that row's icon keeps the
            // background from its previous binding.
            if(helper.getAdapterPosition()==selectIndex){
                switch (selectIndex){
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
            }else{
                // Resolving the bg name on every unselected bind also resets a recycled row that
                // was highlighted before; an unknown name gives 0 and clears the icon background.
                helper.setBackgroundRes(R.id.top_icon,getResource(item.getBg(),mContext,"drawable"));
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
     * Resolves a resource id by name and type in this app's package, giving 0 when no such
     * resource exists.
     */
    public int getResource(String resName, Context context,String name) {
        Resources resources = context.getResources();
        return resources.getIdentifier(resName, name, context.getPackageName());
    }

    /**
     * The empty starting bean is what comes back when reading or parsing throws.
     */
    public StaticDialogBean getCourseList(Context context) {
        StaticDialogBean bean=new StaticDialogBean();
        try {
            String data = getTxtFromAss(context,"tlsc_dialog.json");
            Gson gson=new Gson();
            bean=gson.fromJson(data,StaticDialogBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


    /**
     * Copies the asset into a string in 4096-char chunks through a 16 KB buffered reader with the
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
