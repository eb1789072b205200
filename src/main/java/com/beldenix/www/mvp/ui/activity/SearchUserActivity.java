/*
 * Searches users by nickname and lists the results in a paged list where only load-more is
 * enabled. A submit click resets pageNum to 1 and stores the trimmed query, and each load-more
 * increments pageNum; both then call initData. initData posts pageNum, pageSize, the query and the
 * token; on success it replaces the list for page 1 or appends to it for later pages. showLoading
 * and hideLoading read the refresh layout's state, so a load-more uses the footer while a new
 * search uses a blocking dialog. Tapping a result opens UserKingLiuheActivity for that user and
 * closes the search.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.mvp.model.bean.SearchProfessionalBean;
import com.beldenix.www.mvp.ui.adapter.SearchUserAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索用户
 */
public class SearchUserActivity extends AppCompatActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.etSearchInput)
    EditText etSearchInput;
    @BindView(R.id.tvSearchSubmit)
    TextView tvSearchSubmit;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stored at submit and reused by every later load-more, so later pages keep the original query
     * even if the box is edited meanwhile.
     */
    String searchContent;

    /**
     * Starts at 1, is reset to 1 by each new search and is raised by one before each load-more
     * request.
     */
    protected int pageNum = 1;
    /**
     * Sent with every request; for example, pageNum 3 asks for the third page of 12 results.
     */
    protected int pageSize = 12;


    SearchUserAdapter searchUserAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_user);

        // Binding must come before initRecycler, which reads recycler and refreshLayout.
        ButterKnife.bind(this);
        initRecycler();
    }

    /**
     * 按昵称搜索用户
     */
    private void initData() {
        // Called from both submit and load-more; showLoading skips the dialog when the layout is
        // already loading more.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("nickname", searchContent);
        map.put("token", SPUtils.getInstance().getString("token"));

        PostRequest post = EasyHttp.post(ApiConstants.APP_DOMAIN+"app/articleMarket/searchProfessional");
        // The lotteryType header is sent with every search.
        post = post.params(map).headers("lotteryType", AppConstants.lotteryType+"");
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (pageNum > 1) {
                    pageNum--;
                }
                hideLoading();
                Toast.makeText(SearchUserActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                // The loading state is ended first on every success path, including a parse
                // failure below.
                hideLoading();
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic list type, so Gson builds
                    // SearchProfessionalBean items instead of maps.
                    BaseResponse<List<SearchProfessionalBean>> baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<List<SearchProfessionalBean>>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        if (pageNum == 1) {
                            // A null page-1 list is replaced by an empty one, so the adapter shows
                            // its empty view instead of the previous results.
                            searchUserAdapter.setNewData(baseResponse.getData() == null ? new ArrayList<>() : baseResponse.getData());
                        } else {
                            // Later pages only append, and a null list leaves the current items as
                            // they are.
                            if (baseResponse.getData() != null) {
                                searchUserAdapter.addData(baseResponse.getData());
                            }
                        }
                    } else {
                        Utils.myShowToast(SearchUserActivity.this, baseResponse.getSubMsg());
                    }

                } catch (Exception e) {
                    // Any exception while parsing or applying the response ends as a toast instead
                    // of propagating.
                    Toast.makeText(SearchUserActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initRecycler() {
        searchUserAdapter = new SearchUserAdapter();

        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it whenever its data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        searchUserAdapter.setEmptyView(emptyView);

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(searchUserAdapter);

        searchUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent profesionalIntent = new Intent(SearchUserActivity.this, UserKingLiuheActivity.class);
                // position indexes the adapter's data, so the id belongs to the tapped row.
                profesionalIntent.putExtra("userId",  searchUserAdapter.getData().get(position).getUserId());
                startActivity(profesionalIntent);
                // Finishing removes the search screen, so going back from the user page does not
                // return to these results.
                finish();
            }
        });



        // 加载更多
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and initData sends the new number.
                pageNum++;
                initData();
            }
        };

        // Pull-to-refresh is off, so a new search is the only way back to page 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }


    @OnClick({R.id.title_back, R.id.tvSearchSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tvSearchSubmit:
                // An empty box still sends a request, with an empty nickname.
                pageNum=1;
                searchContent = etSearchInput.getText().toString().trim();
                initData();
                break;

        }
    }


    public void showLoading() {
        // During a load-more the footer already shows progress, so the dialog is shown only when
        // the layout is neither refreshing nor loading.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }


    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // Ends the footer if a load-more was running, and otherwise cancels the dialog opened by
        // showLoading; because the state is read after finishRefresh, a refresh that was just
        // finished also leads to the dialog cancel.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }
}
