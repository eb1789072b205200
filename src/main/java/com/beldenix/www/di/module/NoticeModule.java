/*
 * Dagger module that aliases NoticeContract.Model to NoticeModel, so injection sites name only the
 * contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.NoticeContract;
import com.beldenix.www.mvp.model.NoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeModule {

    @Binds
    abstract NoticeContract.Model bindNoticeModel(NoticeModel model);
}
