/*
 * Links an agent brokerage-record view to a model whose single token-keyed call yields an
 * AgentDetailBean. The view's one callback receives that bean unwrapped from the BaseResponse.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.AgentDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AgentAgentDetailsContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView  {

        void getAgentListBrokerageRecord(AgentDetailBean agentDetailBean);


    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<AgentDetailBean>>  agentListBrokerageRecord( @Field("token") String token);
    }
}
