/*
 * Connects an agent-info view to a model whose only call, agentMyInfo, takes a token and returns
 * an AgentMyInfoBean inside a BaseResponse. getAgentMyInfoRequest receives that bean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.AgentMyInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AgentMyInfoContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView  {

        void getAgentMyInfoRequest(AgentMyInfoBean agentMyInfoBean);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

         Observable<BaseResponse<AgentMyInfoBean>> agentMyInfo(@Field("token") String token);
    }
}
