/*
 * Provides the vote record screen with the detail for a period and the list of periods, both as
 * direct CommonService calls. They are the same service methods LiuheGalleryDetailModel calls, so
 * both models return the same payload types for the same map.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LiuheGalleryVoteRecordContract;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LiuheGalleryVoteRecordModel extends BaseModel implements LiuheGalleryVoteRecordContract.Model {

    @Inject
    public LiuheGalleryVoteRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same endpoint as the gallery detail screen uses for a period's detail, so a change to that
     * service method affects both screens.
     */
    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_getByPeriod(map);
    }

    /**
     * Uses getObserable_listPeriod, the gallery period list, not the guess-specific list
     * GuessDetailModel uses.
     */
    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_listPeriod(map);
    }
}
