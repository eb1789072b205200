/*
 * Pages through forum posts by one author for a user's home page. forumHistory sends the stored
 * token, the userId under the key authorId, the current pageNum and a page size of ten, and gets
 * back a list of ForumListArticleItemBean. pageNum is the paging state shared across calls: a
 * refresh resets it to 1, and each successful response advances it before the list and the
 * loadMore flag go to the view. A failed response shows getMessage.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.UserHomeLiuheFormulaContract;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人主页: 六合公式
 */
@FragmentScope
public class UserHomeLiuheFormulaPresenter extends BasePresenter<UserHomeLiuheFormulaContract.Model, UserHomeLiuheFormulaContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * This is the next page number sent with forumHistory. A failed or errored request never
     * advances it.
     */
    private int pageNum = 1;

    @Inject
    public UserHomeLiuheFormulaPresenter(UserHomeLiuheFormulaContract.Model model, UserHomeLiuheFormulaContract.View rootView) {
        super(model, rootView);
    }

    public void forumHistory(final boolean loadMore, String userId) {
        // Only a refresh resets paging. With loadMore true, the stored pageNum is used as is; for
        // example, after two successful loads it is 3.
        if (!loadMore) pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // The server key is authorId, even though the parameter is named userId.
        map.put("authorId", userId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mModel.forumHistory(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ForumListArticleItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ForumListArticleItemBean>> response) {
                        if (response.isSuccess()) {
                            // pageNum is advanced before the view is notified, so a load-more
                            // triggered from inside the success callback already asks for the next
                            // page.
                            pageNum++;
                            mRootView.success(response.getData(), loadMore);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
