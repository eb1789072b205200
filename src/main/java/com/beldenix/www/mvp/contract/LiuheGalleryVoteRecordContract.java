/*
 * Declares six View callbacks for detail, by-period lookup, year list, period list, voting and
 * vote records. The Model declares only the by-period and period-list requests, whose payloads
 * match getByPeriodSuccess and listPeriodSuccess.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 图库投票记录
 */
public interface LiuheGalleryVoteRecordContract {
    interface View extends IView {
        void detailSuccess(DetailBean bean);
        void getByPeriodSuccess(DetailBean detailBean);
        void listYearSuccess(ListYearBean listYearBean);
        void listPeriodSuccess(ListPeriodBean listPeriodBean);
        void voteSuccess(VoteBean bean);
        void voteRecordSuccess(VoteRecordBean bean);
    }

    interface Model extends IModel {
        /**
         * Its DetailBean payload is also the argument type of detailSuccess.
         */
        Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> map);
        Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> map);
    }
}
