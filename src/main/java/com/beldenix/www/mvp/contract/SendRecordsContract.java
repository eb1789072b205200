/*
 * Declares a request for default record values keyed by an account string, and a send request
 * whose payload is a single nested ChatMessageListBean.ListBean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.RecordsConstantBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SendRecordsContract {
  interface View extends IView {
    void getDefaultSuccess(RecordsConstantBean bean);

    /**
     * Receives one nested ListBean, the entry just sent, not a whole ChatMessageListBean.
     */
    void sendSuccess(ChatMessageListBean.ListBean bean);
  }

  interface Model extends IModel {
    Observable<BaseResponse<ChatMessageListBean.ListBean>> getObservableSendRecord(Map map);

    /**
     * The fromAccount string is the only input to this default-record request.
     */
    Observable<BaseResponse<RecordsConstantBean>> getObservabletDedaultRecord(String fromAccount);
  }
}
