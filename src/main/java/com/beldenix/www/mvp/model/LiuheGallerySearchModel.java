/*
 * Serves the gallery search screen with two requests that both yield ListPictureTypeBean: the
 * picture type list and a picture search. Because the payload types match, the presenter can show
 * either result with the same code.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LiuheGallerySearchContract;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 六合图库
 */
@ActivityScope
public class LiuheGallerySearchModel extends BaseModel implements LiuheGallerySearchContract.Model {

    @Inject
    public LiuheGallerySearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ListPictureTypeBean>> listPictureType(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listPictureType(map);
    }

    /**
     * Searches through searchPicture; the search terms travel in the map, which is forwarded
     * without checks.
     */
    @Override
    public Observable<BaseResponse<ListPictureTypeBean>> search(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchPicture(map);
    }
}
