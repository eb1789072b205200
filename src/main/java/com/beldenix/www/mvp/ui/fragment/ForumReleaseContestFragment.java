/*
 * Builds a staged zodiac-pick contest entry and saves it as JSON when the user submits. The host
 * activity must supply the lottery relation list before the view is created. onCreateView binds
 * the views, creates the adapter, groups the relations by animal and adds the first stage. Each
 * press of the add row appends the next stage, seeded from the options selected in the stage
 * before it, up to four stages, and the stage list, adapter and add-row text are refreshed
 * together after every change. Submitting checks the last stage's selection count, converts each
 * stage's selections, stores the JSON and closes the activity.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.forum.CompeteContentBean;
import com.beldenix.www.mvp.model.bean.forum.ForumPublishBean;
import com.beldenix.www.mvp.model.bean.forum.LotteryRelationBean;
import com.beldenix.www.mvp.ui.activity.ForumReleaseContestActivity;
import com.beldenix.www.mvp.ui.adapter.ForumContestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布比赛内容片段
 */
public class ForumReleaseContestFragment extends Fragment {
    /**
     * Host activity captured in onAttach; used as the toast and layout-manager context and
     * finished after a successful submit.
     */
    ForumReleaseContestActivity activity;
    /**
     * These view fields are filled by the generated binding in onCreateView and cleared again by
     * its unbind.
     */
    RecyclerView recycler;
    TextView llAddText;
    LinearLayout llAddItemLayout;
    LinearLayout llAddLayout;
    TextView commit;

    /**
     * Set only through newInstance; it is passed to the adapter and written as the compete type of
     * the published entry.
     */
    private int type;           //发布竞赛类型
    Unbinder unbinder;

    ForumContestAdapter forumContestAdapter;

    /**
     * Must be set through setLotteryRelationBeans before onCreateView runs, because
     * setShengXiaoMap iterates it while building the view.
     */
    private List<LotteryRelationBean> lotteryRelationBeans;                         //保存生肖与号码的关系集合

    /**
     * Holds every name in keyList, each mapped to that animal's entries, possibly an empty list;
     * yiMaXiaoData reads it to turn one chosen animal into its numbers.
     */
    Map<String, List<CompeteContentBean.RelationBean>> shengXiaoMap = new HashMap<>();      //生肖与号码的关系

    //保存参赛内容的集合
    List<CompeteContentBean> competeContentBeans = new ArrayList<>();

    /**
     * 创建实例
     */
    public static ForumReleaseContestFragment newInstance(int type) {
        ForumReleaseContestFragment forumReleaseContestFragment = new ForumReleaseContestFragment();
        forumReleaseContestFragment.type = type;
        return forumReleaseContestFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_contest_layout, container, false);
        // Binding must run first, because initRecycler and initData use recycler, llAddText and
        // llAddLayout, which are assigned only here.
        unbinder = ButterKnife.bind(this, view);

        initRecycler();
        // Runs after initRecycler because the first stage is pushed into the adapter and the hint
        // reads the adapter's size.
        initData();

        return view;
    }

    /**
     * The order here fixes both the option order of the first stage and the keys stored in
     * shengXiaoMap.
     */
    String[] keyList = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    private void initData() {
        // The map is built before any stage exists, so the later number stage can look animals up.
        setShengXiaoMap();
        sanXiaoData();
    }

    /**
     * 三肖中特
     */
    private void sanXiaoData() {
        // Offers all twelve animals, carrying only their names, as the first stage (option 1).
        List<CompeteContentBean.RelationBean> relationBeans = new ArrayList<>();
        for (int i = 0; i < keyList.length; i++) {
            CompeteContentBean.RelationBean relationBean = new CompeteContentBean.RelationBean();
            relationBean.setShengXiao(keyList[i]);
            relationBeans.add(relationBean);
        }

        CompeteContentBean competeContentBean = new CompeteContentBean();
        competeContentBean.setTitle("请选择:三肖中特");
        competeContentBean.setCompeteOption(1);
        competeContentBean.setSelectContent("");
        competeContentBean.setValueList(relationBeans);
        // From initData the list is empty, so the stage is appended; otherwise it goes to the
        // front so it stays at index 0, where erXiaoData reads it.
        if (competeContentBeans.size() <= 0) {
            competeContentBeans.add(competeContentBean);
        } else {
            competeContentBeans.add(0, competeContentBean);
        }

        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    /**
     * 二肖中特
     */
    private void erXiaoData() {

        // Index 0 is the three-animal stage; this method is reached from onViewClicked only when
        // exactly one stage exists.
        CompeteContentBean sanCompeteContentBean = forumContestAdapter.getData().get(0);
        //二肖中特
        List<CompeteContentBean.RelationBean> relationBeans = new ArrayList<>();
        for (int i = 0; i < sanCompeteContentBean.getValueList().size(); i++) {
            CompeteContentBean.RelationBean relationBean = sanCompeteContentBean.getValueList().get(i);
            if (relationBean.isSelect()) {                              //只选上三肖中特的生肖
                // The new bean copies only the name, so the selection made in the earlier stage is
                // not carried over.
                CompeteContentBean.RelationBean bean = new CompeteContentBean.RelationBean();
                bean.setShengXiao(relationBean.getShengXiao());
                relationBeans.add(bean);
            }
        }

        // Example: three animals picked in stage one give a three-option second stage; two picked
        // stop here with a toast and no stage added.
        if (relationBeans.size() < 3) {
            Utils.myShowToast(activity, "需选中三肖,才能添加二肖中特");
            return;
        }

        CompeteContentBean competeContentBean = new CompeteContentBean();
        competeContentBean.setTitle("请选择:二肖中特");
        competeContentBean.setCompeteOption(2);
        competeContentBean.setSelectContent("");
        competeContentBean.setValueList(relationBeans);
        // Appended, so this stage sits at index 1, which yiXiaoData reads.
        competeContentBeans.add(competeContentBean);

        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    /**
     * 一肖中特
     */
    private void yiXiaoData() {
        // Index 1 is the two-animal stage; its selected animals, at least two, become the options
        // of stage three (option 3).
        CompeteContentBean erCompeteContentBean = forumContestAdapter.getData().get(1);
        //一肖中特
        List<CompeteContentBean.RelationBean> relationBeans = new ArrayList<>();
        for (int i = 0; i < erCompeteContentBean.getValueList().size(); i++) {
            CompeteContentBean.RelationBean relationBean = erCompeteContentBean.getValueList().get(i);
            if (relationBean.isSelect()) {                                  //只选上2肖中特的生肖
                CompeteContentBean.RelationBean bean = new CompeteContentBean.RelationBean();
                bean.setShengXiao(relationBean.getShengXiao());
                relationBeans.add(bean);
            }
        }

        if (relationBeans.size() < 2) {
            Utils.myShowToast(activity, "需选中二肖,才能添加一肖中特");
            return;
        }

        CompeteContentBean competeContentBean = new CompeteContentBean();
        competeContentBean.setTitle("请选择:一肖中特");
        competeContentBean.setCompeteOption(3);
        competeContentBean.setSelectContent("");
        competeContentBean.setValueList(relationBeans);
        competeContentBeans.add(competeContentBean);

        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    /**
     * 一码中特
     */
    private void yiMaXiaoData() {
        // Index 2 is the one-animal stage; only its first selected animal is expanded into that
        // animal's numbers.
        CompeteContentBean yiCompeteContentBean = forumContestAdapter.getData().get(2);
        //一码中特显示的号码
        List<CompeteContentBean.RelationBean> relationBeans = new ArrayList<>();
        for (int i = 0; i < yiCompeteContentBean.getValueList().size(); i++) {
            CompeteContentBean.RelationBean relationBean = yiCompeteContentBean.getValueList().get(i);
            if (relationBean.isSelect()) {                                  //只选上1肖中特的生肖
                //根据生肖名字获取关联号码
                List<CompeteContentBean.RelationBean> shengXiaoBeans = shengXiaoMap.get(relationBean.getShengXiao());
                // The lookup key comes from keyList through the earlier stages, and
                // setShengXiaoMap stores a list for every keyList name, so the lookup finds a
                // list.
                for (int j = 0; j < shengXiaoBeans.size(); j++) {
                    CompeteContentBean.RelationBean bean = shengXiaoBeans.get(j);
                    // Fresh copies mean that selecting a number in this stage marks the copy, not
                    // the shared bean held in shengXiaoMap.
                    CompeteContentBean.RelationBean copyBean = new CompeteContentBean.RelationBean();
                    copyBean.setShengXiao(bean.getShengXiao());
                    copyBean.setNumber(bean.getNumber());
                    copyBean.setColor(bean.getColor());
                    relationBeans.add(copyBean);
                }
                break;                                                      //只取第一个选中的生肖
            }
        }

        // With no animal selected the list is empty; an animal with a single number also stops
        // here.
        if (relationBeans.size() < 2) {
            Utils.myShowToast(activity, "需选中一肖,才能添加1码中特");
            return;
        }

        CompeteContentBean competeContentBean = new CompeteContentBean();
        competeContentBean.setTitle("请选择:1码中特");
        competeContentBean.setCompeteOption(4);
        competeContentBean.setSelectContent("");
        competeContentBean.setValueList(relationBeans);
        competeContentBeans.add(competeContentBean);

        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    /**
     * Groups the supplied relations by animal name: each entry is copied into the list for the
     * matching keyList name, and names outside keyList are dropped.
     */
    private void setShengXiaoMap() {
        List<CompeteContentBean.RelationBean> shuRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> niuRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> huRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> tuRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> longRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> sheRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> maRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> yangRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> houRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> jiRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> gouRelationBeans = new ArrayList<>();
        List<CompeteContentBean.RelationBean> zhuRelationBeans = new ArrayList<>();

        for (int i = 0; i < lotteryRelationBeans.size(); i++) {
            LotteryRelationBean relationBean = lotteryRelationBeans.get(i);
            CompeteContentBean.RelationBean bean = new CompeteContentBean.RelationBean();
            bean.setShengXiao(relationBean.getShengXiao());
            bean.setNumber(relationBean.getNumber());
            bean.setColor(relationBean.getColor());
            // Example: an entry whose animal equals keyList[0] lands only in shuRelationBeans; the
            // checks are separate ifs, but the twelve names differ, so at most one matches.
            if (keyList[0].equals(bean.getShengXiao())) {
                shuRelationBeans.add(bean);
            }
            if (keyList[1].equals(bean.getShengXiao())) {
                niuRelationBeans.add(bean);
            }
            if (keyList[2].equals(bean.getShengXiao())) {
                huRelationBeans.add(bean);
            }
            if (keyList[3].equals(bean.getShengXiao())) {
                tuRelationBeans.add(bean);
            }
            if (keyList[4].equals(bean.getShengXiao())) {
                longRelationBeans.add(bean);
            }
            if (keyList[5].equals(bean.getShengXiao())) {
                sheRelationBeans.add(bean);
            }
            if (keyList[6].equals(bean.getShengXiao())) {
                maRelationBeans.add(bean);
            }
            if (keyList[7].equals(bean.getShengXiao())) {
                yangRelationBeans.add(bean);
            }
            if (keyList[8].equals(bean.getShengXiao())) {
                houRelationBeans.add(bean);
            }
            if (keyList[9].equals(bean.getShengXiao())) {
                jiRelationBeans.add(bean);
            }
            if (keyList[10].equals(bean.getShengXiao())) {
                gouRelationBeans.add(bean);
            }
            if (keyList[11].equals(bean.getShengXiao())) {
                zhuRelationBeans.add(bean);
            }
        }

        // All twelve keys are stored even when a list stays empty.
        shengXiaoMap.put(keyList[0], shuRelationBeans);
        shengXiaoMap.put(keyList[1], niuRelationBeans);
        shengXiaoMap.put(keyList[2], huRelationBeans);
        shengXiaoMap.put(keyList[3], tuRelationBeans);
        shengXiaoMap.put(keyList[4], longRelationBeans);
        shengXiaoMap.put(keyList[5], sheRelationBeans);
        shengXiaoMap.put(keyList[6], maRelationBeans);
        shengXiaoMap.put(keyList[7], yangRelationBeans);
        shengXiaoMap.put(keyList[8], houRelationBeans);
        shengXiaoMap.put(keyList[9], jiRelationBeans);
        shengXiaoMap.put(keyList[10], gouRelationBeans);
        shengXiaoMap.put(keyList[11], zhuRelationBeans);
    }

    /**
     * 获取添加按钮文字显示
     */
    private String addTextHint() {
        // Side effect: the add row is hidden once four stages exist, since no fifth stage is
        // defined.
        if (forumContestAdapter.getData().size() > 3) {
            llAddLayout.setVisibility(View.GONE);
        } else {
            llAddLayout.setVisibility(View.VISIBLE);
        }

        String addStr = "添加";
        // Names the stage the next press would add; for example, size 2 gives the one-animal
        // label. At size 4 only the prefix remains, on a hidden row.
        if (forumContestAdapter.getData().size() == 0) {
            addStr += "三肖中特";
        } else if (forumContestAdapter.getData().size() == 1) {
            addStr += "二肖中特";
        } else if (forumContestAdapter.getData().size() == 2) {
            addStr += "一肖中特";
        } else if (forumContestAdapter.getData().size() == 3) {
            addStr += "1码中特";
        }
        return addStr;
    }

    /**
     * recycler
     */
    private void initRecycler() {
        // type must already be set, because the adapter receives it here.
        forumContestAdapter = new ForumContestAdapter(type);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(forumContestAdapter);

        // Any child click on a row removes that stage, then the adapter data and the add-row hint
        // are refreshed.
        forumContestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                competeContentBeans.remove(position);
                forumContestAdapter.setNewData(competeContentBeans);
                llAddText.setText(addTextHint());
            }
        });

    }

    public List<LotteryRelationBean> getLotteryRelationBeans() {
        return lotteryRelationBeans;
    }

    /**
     * Must be called before the view is created; see setShengXiaoMap.
     */
    public void setLotteryRelationBeans(List<LotteryRelationBean> lotteryRelationBeans) {
        this.lotteryRelationBeans = lotteryRelationBeans;
    }

    /**
     * Invoked by the generated binding for both the add row and the commit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAddItemLayout:
                // The current stage count picks which stage to add next; with four stages nothing
                // happens.
                if(forumContestAdapter.getData().size() == 0) {
                    sanXiaoData();
                } else if(forumContestAdapter.getData().size() == 1) {
                    erXiaoData();
                } else if(forumContestAdapter.getData().size() == 2) {
                    yiXiaoData();
                } else if(forumContestAdapter.getData().size() == 3) {
                    yiMaXiaoData();
                }
                break;
            case R.id.commit:
                sumbitData();
                break;
        }
    }

    /**
     * 提交数据
     */
    public void sumbitData() {
        if (competeContentBeans.size() <= 0) {
            Utils.myShowToast(activity, "没有可提交的内容");
            return;
        }

        // Indexed by competeOption: option 1 needs 3 selections, option 2 needs 2, and options 3
        // and 4 need 1; names gives the matching label.
        int[] ints = {0, 3, 2, 1, 1, 12, 8, 4, 8};
        String[] names = {"", "三肖中特", "二肖中特", "一肖中特", "1码中特", "12码中特", "8码中特", "4码中特", "8码"};

        // Only the last stage's count is checked. Example: a last stage with option 2 and one pick
        // gives num 1 < 2, so the toast asks for 2 and nothing is saved.
        CompeteContentBean competeContentBean = competeContentBeans.get(competeContentBeans.size() - 1);
        List<CompeteContentBean.RelationBean> relationBeans = competeContentBean.getValueList();
        int num = 0;
        for (int i = 0; i < relationBeans.size(); i++) {
            CompeteContentBean.RelationBean bean = relationBeans.get(i);
            if (bean.isSelect()) {
                num++;
            }
        }
        if (num < ints[competeContentBean.getCompeteOption()]) {
            Utils.myShowToast(activity, names[competeContentBean.getCompeteOption()] +
                    ": 需要选中" + ints[competeContentBean.getCompeteOption()] + "项才能提交");
            return;
        }

        // Converts every stage into the publish shape, keeping only the selected values.
        List<ForumPublishBean.CompeteContentBean> competeContentBeans1 = new ArrayList<>();
        for (int i = 0; i < competeContentBeans.size(); i++) {
            CompeteContentBean contentBean = competeContentBeans.get(i);
            ForumPublishBean.CompeteContentBean competeContentBean1 = new ForumPublishBean.CompeteContentBean();
            competeContentBean1.setCompeteOption(contentBean.getCompeteOption());
            List<String> valueList = new ArrayList<>();
            for (int j = 0; j < contentBean.getValueList().size(); j++) {
                CompeteContentBean.RelationBean relationBean = contentBean.getValueList().get(j);
                if (relationBean.isSelect()) {
                    // Animal stages (options 1 to 3) store animal names, and the number stage
                    // (option 4) stores numbers.
                    valueList.add(contentBean.getCompeteOption() < 4 ?
                            relationBean.getShengXiao() :           //竞赛项
                            relationBean.getNumber());              //竞赛项(存号码)
                }
            }
            competeContentBean1.setValueList(valueList);
            competeContentBeans1.add(competeContentBean1);
        }

        ForumPublishBean forumPublishBean = new ForumPublishBean();
        forumPublishBean.setCompeteType(type);
        forumPublishBean.setCompeteContent(competeContentBeans1);

        // The JSON is stored under the ContestResult key just before the activity is closed;
        // nothing is handed back to the caller directly.
        String gsonStr = new Gson().toJson(forumPublishBean);

        SPUtils.getInstance().put("ContestResult", gsonStr);

        activity.finish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The unchecked cast throws ClassCastException if this fragment is attached to any other
        // kind of context.
        activity = (ForumReleaseContestActivity) context;
    }
}
