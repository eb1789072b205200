/*
 * Fragment that shows one yearly table as a list with a header row, choosing the request and
 * adapter by a numeric type read from its arguments. initData reads that type, builds the list and
 * header, and calls getData, which sends the token and year to the presenter. Results arrive
 * through the three success callbacks, and each one either fills the header and adapter or shows
 * the empty view. refresh changes the type and setData messages change the year, and both re-run
 * getData against the same two adapters.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerExcelListComponent;
import com.beldenix.www.mvp.contract.ExcelListContract;
import com.beldenix.www.mvp.model.bean.CodeTrendBean;
import com.beldenix.www.mvp.model.bean.TailAnimalExcelBean;
import com.beldenix.www.mvp.presenter.ExcelListPresent;
import com.beldenix.www.mvp.ui.adapter.ExcelCodeTrendAdapter;
import com.beldenix.www.mvp.ui.adapter.ExcelTailAnimalAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExcelListFragment extends BaseFragment<ExcelListPresent>implements ExcelListContract.View {

    @BindView(R.id.list)
    IRecyclerView recyclerView;
    @BindView(R.id.no_data)
    LinearLayout no_data;

    private ExcelTailAnimalAdapter excelTailAnimalAdapter;
    private ExcelCodeTrendAdapter excelCodeTrendAdapter;

    /**
     * Picks the request in getData: 1 and 2 fetch code trends, 3 the tail list and 4 the
     * animal-type list. Any other value sends nothing.
     */
    private int type=1;
    /**
     * Starts as the current calendar year when the fragment is created. Only setData with what 2
     * or 3 changes it.
     */
    private int year= Calendar.getInstance().get(Calendar.YEAR);

    //头部
    TextView lable;
    TextView number1;
    TextView number2;
    TextView number3;
    TextView number4;
    TextView number5;
    TextView number6;
    TextView specile;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExcelListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.excel_list_layout, container, false);
    }

    /**
     * Tells callers whether initData has run, so they can avoid refresh before the adapters and
     * header exist.
     */
    public boolean getInitStatus(){
        return isInit;
    }

    public void refresh(int type){
        this.type=type;
        getData();
    }

    private boolean isInit=false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getInt gives 0 when the key is absent, and 0 matches no case in getData, so nothing is
        // requested. getArguments must not be null.
        type=getArguments().getInt("type");
        initRecycler();
        getData();
        isInit=true;
    }

    private void initRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        excelTailAnimalAdapter=new ExcelTailAnimalAdapter();
        excelCodeTrendAdapter=new ExcelCodeTrendAdapter();

        // The header is inflated without a parent and added to the list. Its text views are looked
        // up here because ButterKnife only binds views in the fragment layout.
        View headView= LayoutInflater.from(mContext).inflate(R.layout.excel_head_view,null);
        lable=headView.findViewById(R.id.label);
        number1=headView.findViewById(R.id.number1);
        number2=headView.findViewById(R.id.number2);
        number3=headView.findViewById(R.id.number3);
        number4=headView.findViewById(R.id.number4);
        number5=headView.findViewById(R.id.number5);
        number6=headView.findViewById(R.id.number6);
        specile=headView.findViewById(R.id.special);

        recyclerView.addHeaderView(headView);
    }

    private void getData(){
        // For example, type 2 sends the token, the year and type "2" as a string, while types 3
        // and 4 send only the token and the year.
        Map params=new HashMap();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("year", year);
        switch (type){
            //尾大尾小
            case 3:
                mPresenter.getTailBigSmallList(params);
                // Types 1 and 2 share one adapter, and 3 and 4 share the other. Switching within a
                // pair keeps the earlier rows on screen until the response replaces them.
                recyclerView.setIAdapter(excelTailAnimalAdapter);
                break;
            case 1:
            case 2:
                params.put("type", type+"");
                mPresenter.getCodeTrend(params);
                recyclerView.setIAdapter(excelCodeTrendAdapter);
                break;
            case 4:
                mPresenter.getAnimalTypeList(params);
                recyclerView.setIAdapter(excelTailAnimalAdapter);
                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object msg) {
        // Only Message objects are handled. what 2 sets the year and reloads, what 3 sets the year
        // without reloading so it applies on the next getData, and what 1 or any other code is
        // ignored.
        if(msg!=null&&msg instanceof Message){
            Message message=(Message)msg;

            switch (message.what){
                case 1:
                    break;
                case 2:
                    year= message.arg1;
                    getData();
                    break;
                case 3:
                    year=message.arg1;
                    break;
            }
        }
    }

    @Override
    public void getTailSuccess(TailAnimalExcelBean bean) {
        // A null bean, null rows or an empty list hides the list and shows no_data.
        if(bean!=null&&bean.getRols()!=null&&bean.getRols().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            setHeadData(bean.getRows());
            excelTailAnimalAdapter.setNewData(bean.getRols());
        }else{
            recyclerView.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCodeTrendSuccess(CodeTrendBean bean) {
        if(bean!=null&&bean.getRols()!=null&&bean.getRols().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            setHeadData(bean.getRows());
            excelCodeTrendAdapter.setNewData(bean.getRols());
        }else{
            recyclerView.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like the other callbacks this shows the list when rows arrive and the no-data view
     * otherwise.
     */
    @Override
    public void getAniamlSuccess(TailAnimalExcelBean bean) {
        if(bean!=null&&bean.getRols()!=null&&bean.getRols().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            setHeadData(bean.getRows());
            excelTailAnimalAdapter.setNewData(bean.getRols());
        }else{
            recyclerView.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }


    private void setHeadData(List<TailAnimalExcelBean.Rows> list){
        // Entry 0 fills the label, entries 1 to 6 fill the six number views and entry 7 fills the
        // special view. Entries after 7 are ignored, and a list shorter than eight leaves the
        // earlier header text in place.
        if(list!=null&&list.size()>=8){
            lable.setText(list.get(0).getLabel());
            number1.setText(list.get(1).getLabel());
            number2.setText(list.get(2).getLabel());
            number3.setText(list.get(3).getLabel());
            number4.setText(list.get(4).getLabel());
            number5.setText(list.get(5).getLabel());
            number6.setText(list.get(6).getLabel());
            specile.setText(list.get(7).getLabel());
        }

    }
}
