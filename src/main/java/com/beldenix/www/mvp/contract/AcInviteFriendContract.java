/*
 * Declares the invite-friend screen's view callbacks and model calls. The share and invite-list
 * callbacks take the payloads of getObserableShare and activityMyInviteInfo, while
 * receiveInviteRedPacket returns an untyped BaseResponse.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ShareBean;
import com.beldenix.www.mvp.model.bean.activity.InviteFrienedListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AcInviteFriendContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getShareSuccess(ShareBean shareBean);

        /**
         * Has no parameter, since receiveInviteRedPacket returns a raw BaseResponse with no typed
         * payload to hand over.
         */
        void getReceiveInviteRedPacketSueecced();

        void getActivityMyInviteInfo(InviteFrienedListBean inviteFrienedListBean);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ShareBean>> getObserableShare(String  token);

        Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(@Field("token") String token);

        Observable<BaseResponse> receiveInviteRedPacket(@Field("token") String token);
    }
}
