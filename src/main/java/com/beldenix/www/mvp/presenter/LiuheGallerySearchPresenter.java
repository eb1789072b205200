/*
 * Activity presenter serving two lookups of picture types, a full category listing and a keyword
 * search, through one shared private request. Both public methods add the stored token to the
 * caller's map and pass it to the matching model call. They then hand the resulting stream to
 * request, which reports success data to the view's single success callback or shows the
 * sub-message.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.LiuheGallerySearchContract;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 六合图库: 全部图库类别 (year, color) 和搜索 (year, color, keyword)
 */
@ActivityScope
public class LiuheGallerySearchPresenter extends BasePresenter<LiuheGallerySearchContract.Model, LiuheGallerySearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LiuheGallerySearchPresenter(LiuheGallerySearchContract.Model model, LiuheGallerySearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void listPictureType(Map<String, Object> map) {
        // The token is written into the caller's own map, so that map must accept puts, and any
        // token key already in it is replaced.
        map.put("token", SPUtils.getInstance().getString("token"));
        request(mModel.listPictureType(map));
    }

    public void search(Map<String, Object> map) {
        map.put("token", SPUtils.getInstance().getString("token"));
        request(mModel.search(map));
    }

    /**
     * Both lookups end here, so the view receives search results and category listings through the
     * same success call. It cannot tell them apart from the callback alone.
     */
    private void request(Observable<BaseResponse<ListPictureTypeBean>> observable) {
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPictureTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPictureTypeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
