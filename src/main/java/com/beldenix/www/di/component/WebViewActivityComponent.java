/*
 * Dagger component for WebViewActivityActivity: the builder binds its WebViewActivityContract.View
 * and takes AppComponent, and inject fills that activity's @Inject fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.WebViewActivityModule;
import com.beldenix.www.mvp.contract.WebViewActivityContract;
import com.beldenix.www.mvp.ui.activity.WebViewActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebViewActivityModule.class, dependencies = AppComponent.class)
public interface WebViewActivityComponent {
    void inject(WebViewActivityActivity webviewActivityActivity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WebViewActivityContract.View view);


        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when a required setter was skipped; each call returns a
         * new graph.
         */
        WebViewActivityComponent build();
    }
}
