/*
 * Dagger component for WebActivity, combining WebModule, the AppComponent dependency and the
 * WebContract.View given to the builder, under ActivityScope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.WebModule;
import com.beldenix.www.mvp.contract.WebContract;
import com.beldenix.www.mvp.ui.activity.WebActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = WebModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface WebComponent {

    void inject(WebActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * WebComponent.Builder names the same nested type as Builder, so the setters chain, and
         * the order they are called in does not matter.
         */
        @BindsInstance
        WebComponent.Builder view(WebContract.View view);

        WebComponent.Builder appComponent(AppComponent appComponent);

        WebComponent build();
    }

}
