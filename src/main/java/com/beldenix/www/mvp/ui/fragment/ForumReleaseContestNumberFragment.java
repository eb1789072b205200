/*
 * Builds a chain of number-picking levels for a forum contest post and hands the chosen values
 * back through shared preferences. The host supplies the full number list and a type. When the
 * view is created, the first level is built from that list. Each tap on the add row then appends a
 * further level holding only the entries selected in the level before it. The field
 * competeContentBeans holds the levels in order and is pushed to the adapter after every change,
 * after which addTextHint refreshes the add row. Submitting checks the last level, converts every
 * level to a publish bean, stores it as JSON and closes the activity.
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
import java.util.List;

public class ForumReleaseContestNumberFragment extends Fragment {


    // Views are bound by ForumReleaseContestNumberFragment_ViewBinding
    RecyclerView recycler;
    TextView llAddText;
    LinearLayout llAddItemLayout;
    LinearLayout llAddLayout;
    TextView commit;
    Unbinder unbinder;
    /**
     * Contest type given to newInstance; 3 yields a single 8-option level with no add row, while
     * any other value allows the chain of 12, 8, 4 and 1 levels.
     */
    private int type;
    ForumContestAdapter forumContestAdapter;
    /**
     * Levels in display order and the list handed to the adapter; sanXiaoData puts the full-list
     * level first and the other builders append, so index n normally offers the entries selected
     * at index n-1.
     */
    List<CompeteContentBean> competeContentBeans = new ArrayList<>();

    /**
     * Host activity captured in onAttach; used for toasts, the layout manager and finish().
     */
    ForumReleaseContestActivity activity;
    /**
     * Full number list from the host; it must be set before onCreateView, because sanXiaoData
     * iterates it there.
     */
    private List<LotteryRelationBean> lotteryRelationBeans;

    /**
     * Stores type directly on the new instance; the host must also call setLotteryRelationBeans
     * before the view is created.
     */
    public static ForumReleaseContestNumberFragment newInstance(int type) {
        ForumReleaseContestNumberFragment fragment = new ForumReleaseContestNumberFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_release_contest_number_layout, container, false);
        // Binding must come before initRecycler and initData, which use the bound recycler,
        // llAddText and llAddLayout.
        unbinder = ButterKnife.bind(this, view);
        // The adapter has to exist before initData, since sanXiaoData pushes data into it and
        // addTextHint reads its size.
        initRecycler();
        initData();
        return view;
    }

    private void initData() {
        sanXiaoData();
    }

    private void sanXiaoData() {
        List<CompeteContentBean.RelationBean> list = new ArrayList<>();
        // Copies only the color and number of each entry into fresh RelationBean objects, so this
        // level shares no objects with the host's list.
        for (int i = 0; i < lotteryRelationBeans.size(); i++) {
            CompeteContentBean.RelationBean relationBean = new CompeteContentBean.RelationBean();
            relationBean.setColor(lotteryRelationBeans.get(i).getColor());
            relationBean.setNumber(lotteryRelationBeans.get(i).getNumber());
            list.add(relationBean);
        }

        CompeteContentBean competeContentBean = new CompeteContentBean();
        // Type 3 gets option 8, which needs 8 picks at submit; any other type gets option 5, which
        // needs 12.
        competeContentBean.setTitle(type != 3 ? "请选择:12码中特" : "请选择:8码");
        competeContentBean.setCompeteOption(type != 3 ? 5 : 8);
        competeContentBean.setSelectContent("");
        competeContentBean.setValueList(list);
        // If levels already exist, as when the view is created again with the list still filled,
        // the new level is inserted at index 0 so a full-list level leads.
        if (competeContentBeans.size() <= 0) {
            competeContentBeans.add(competeContentBean);
        } else {
            competeContentBeans.add(0, competeContentBean);
        }
        // Every change ends by pushing the list to the adapter and refreshing the add label, which
        // also toggles the add row's visibility.
        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    private void erXiaoData() {
        // Reads level 0 from the adapter; reached only when exactly one level exists.
        CompeteContentBean competeContentBean = forumContestAdapter.getData().get(0);
        List<CompeteContentBean.RelationBean> list = new ArrayList<>();
        for (int i = 0; i < competeContentBean.getValueList().size(); i++) {
            CompeteContentBean.RelationBean bean = competeContentBean.getValueList().get(i);
            if (bean.isSelect()) {
                CompeteContentBean.RelationBean relationBean = new CompeteContentBean.RelationBean();
                relationBean.setColor(bean.getColor());
                relationBean.setNumber(bean.getNumber());
                list.add(relationBean);
            }
        }
        // Needs at least 12 selected entries; with 11 selected a toast is shown and nothing is
        // added, and with 12 the new level offers exactly those 12.
        if (list.size() < 12) {
            Utils.myShowToast(activity, "需选中12码,才能添加8码中特");
            return;
        }
        CompeteContentBean competeContentBean1 = new CompeteContentBean();
        competeContentBean1.setTitle("请选择:8码中特");
        // Option 6 maps to 8 required picks in sumbitData.
        competeContentBean1.setCompeteOption(6);
        competeContentBean1.setSelectContent("");
        competeContentBean1.setValueList(list);
        competeContentBeans.add(competeContentBean1);
        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    private void yiXiaoData() {
        // Builds from level 1, the 8-pick level, and needs 8 selected entries before adding option
        // 7, which needs 4 picks.
        CompeteContentBean competeContentBean = forumContestAdapter.getData().get(1);
        List<CompeteContentBean.RelationBean> list = new ArrayList<>();
        for (int i = 0; i < competeContentBean.getValueList().size(); i++) {
            CompeteContentBean.RelationBean bean = competeContentBean.getValueList().get(i);
            if (bean.isSelect()) {
                CompeteContentBean.RelationBean relationBean = new CompeteContentBean.RelationBean();
                relationBean.setColor(bean.getColor());
                relationBean.setNumber(bean.getNumber());
                list.add(relationBean);
            }
        }
        if (list.size() < 8) {
            Utils.myShowToast(activity, "需选中8码,才能添加4码中特");
            return;
        }
        CompeteContentBean competeContentBean1 = new CompeteContentBean();
        competeContentBean1.setTitle("请选择:4码中特");
        competeContentBean1.setCompeteOption(7);
        competeContentBean1.setSelectContent("");
        competeContentBean1.setValueList(list);
        competeContentBeans.add(competeContentBean1);
        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    private void yiMaXiaoData() {
        // Builds from level 2 and needs 4 selected entries before adding option 4, which needs
        // only 1 pick.
        CompeteContentBean competeContentBean = forumContestAdapter.getData().get(2);
        List<CompeteContentBean.RelationBean> list = new ArrayList<>();
        for (int i = 0; i < competeContentBean.getValueList().size(); i++) {
            CompeteContentBean.RelationBean bean = competeContentBean.getValueList().get(i);
            if (bean.isSelect()) {
                CompeteContentBean.RelationBean relationBean = new CompeteContentBean.RelationBean();
                relationBean.setColor(bean.getColor());
                relationBean.setNumber(bean.getNumber());
                list.add(relationBean);
            }
        }
        if (list.size() < 4) {
            Utils.myShowToast(activity, "需选中4码,才能添加1码中特");
            return;
        }
        CompeteContentBean competeContentBean1 = new CompeteContentBean();
        competeContentBean1.setTitle("请选择:1码中特");
        competeContentBean1.setCompeteOption(4);
        competeContentBean1.setSelectContent("");
        competeContentBean1.setValueList(list);
        competeContentBeans.add(competeContentBean1);
        forumContestAdapter.setNewData(competeContentBeans);
        llAddText.setText(addTextHint());
    }

    /**
     * Shows the add row while at most 3 levels exist and type is not 3, and returns the label for
     * the next level by count: 0 gives 12, 1 gives 8, 2 gives 4, 3 gives 1; with 4 levels the row
     * is hidden and the label is only the prefix.
     */
    private String addTextHint() {
        if (forumContestAdapter.getData().size() <= 3 && type != 3) {
            llAddLayout.setVisibility(View.VISIBLE);
        } else {
            llAddLayout.setVisibility(View.GONE);
        }

        String title = "添加";
        if (forumContestAdapter.getData().size() == 0) {
            title += "12码中特";
        } else if (forumContestAdapter.getData().size() == 1) {
            title += "8码中特";
        } else if (forumContestAdapter.getData().size() == 2) {
            title += "4码中特";
        } else if (forumContestAdapter.getData().size() == 3) {
            title += "1码中特";
        }
        return title;
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        forumContestAdapter = new ForumContestAdapter(type);
        // activity is already set here, because onAttach runs before onCreateView.
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(forumContestAdapter);

        forumContestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Any child click inside an item removes that whole level; levels after it are
                // kept as they are, and the add label follows the new count.
                competeContentBeans.remove(i);
                forumContestAdapter.setNewData(competeContentBeans);
                llAddText.setText(addTextHint());
            }
        });
    }

    public List<LotteryRelationBean> getLotteryRelationBeans() {
        return lotteryRelationBeans;
    }

    public void setLotteryRelationBeans(List<LotteryRelationBean> lotteryRelationBeans) {
        this.lotteryRelationBeans = lotteryRelationBeans;
    }

    /**
     * Called by the binding for both click targets; the add row picks its builder from the current
     * level count and does nothing at 4 or more levels.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAddItemLayout:
                if (forumContestAdapter.getData().size() == 0) {
                    sanXiaoData();
                } else if (forumContestAdapter.getData().size() == 1) {
                    erXiaoData();
                } else if (forumContestAdapter.getData().size() == 2) {
                    yiXiaoData();
                } else if (forumContestAdapter.getData().size() == 3) {
                    yiMaXiaoData();
                }
                break;
            case R.id.commit:
                sumbitData();
                break;
        }
    }


    public void sumbitData() {
        // With no levels, only a toast is shown and nothing is stored.
        if (competeContentBeans.size() <= 0) {
            Utils.myShowToast(activity, "没有可提交的内容");
            return;
        }
        // Both arrays are indexed by competeOption (0 to 8), and only the last level is checked:
        // for example, a last level with option 7 and 3 selected gives 3 < 4, so the toast names
        // that level and submission stops.
        int[] optionNeedList = new int[]{0, 3, 2, 1, 1, 12, 8, 4, 8};
        String[] titleList = new String[]{"", "三肖中特", "二肖中特", "一肖中特", "1码中特", "12码中特", "8码中特", "4码中特", "8码"};
        CompeteContentBean competeContentBean = competeContentBeans.get(competeContentBeans.size() - 1);
        List<CompeteContentBean.RelationBean> list = competeContentBean.getValueList();
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            CompeteContentBean.RelationBean bean = list.get(i);
            if (bean.isSelect()) {
                num++;
            }
        }
        if (num < optionNeedList[competeContentBean.getCompeteOption()]) {
            Utils.myShowToast(activity, titleList[competeContentBean.getCompeteOption()] + ": 需要选中" + optionNeedList[competeContentBean.getCompeteOption()] + "码才能提交");
            return;
        }
        // Each level becomes a publish bean carrying its option and only its selected values.
        List<ForumPublishBean.CompeteContentBean> contentBeans = new ArrayList<>();
        for (int i = 0; i < competeContentBeans.size(); i++) {
            competeContentBean = competeContentBeans.get(i);
            ForumPublishBean.CompeteContentBean contentBean = new ForumPublishBean.CompeteContentBean();
            contentBean.setCompeteOption(competeContentBean.getCompeteOption());
            List<String> strings = new ArrayList<>();
            for (int j = 0; j < competeContentBean.getValueList().size(); j++) {
                CompeteContentBean.RelationBean relationBean = competeContentBean.getValueList().get(j);
                if (relationBean.isSelect()) {
                    // Options below 4 publish getShengXiao values and the rest publish numbers;
                    // the levels built here use options 4 to 8, so numbers are sent.
                    strings.add(competeContentBean.getCompeteOption() < 4 ? relationBean.getShengXiao() : relationBean.getNumber());
                }
            }
            contentBean.setValueList(strings);
            contentBeans.add(contentBean);
        }
        ForumPublishBean bean = new ForumPublishBean();
        bean.setCompeteType(type);
        bean.setCompeteContent(contentBeans);
        // The result goes back as JSON under the ContestResult key in SPUtils rather than through
        // the activity result, so whatever reads that key sees the latest submission.
        String result = new Gson().toJson(bean);
        SPUtils.getInstance().put("ContestResult", result);
        activity.finish();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = (ForumReleaseContestActivity) context;
    }
}
