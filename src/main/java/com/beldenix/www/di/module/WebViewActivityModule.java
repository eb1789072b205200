/*
 * Dagger module that binds WebViewActivityContract.Model to WebViewActivityModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.WebViewActivityContract;
import com.beldenix.www.mvp.model.WebViewActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewActivityModule {

    @Binds
    abstract WebViewActivityContract.Model bindWebViewActivityModel(WebViewActivityModel model);
}
