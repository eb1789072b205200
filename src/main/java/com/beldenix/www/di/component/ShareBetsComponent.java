/*
 * Builds the dependency graph for the bet-sharing activity from ShareBetsModule and AppComponent,
 * with the supplied view bound as an instance. Call view() and appComponent(), then build(), then
 * inject().
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ShareBetsModule;
import com.beldenix.www.mvp.contract.ShareBetsContract;
import com.beldenix.www.mvp.ui.activity.ShareBetsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 注单分享
 */
@ActivityScope
@Component(modules = ShareBetsModule.class, dependencies = AppComponent.class)
public interface ShareBetsComponent {
    void inject(ShareBetsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Within this component, the view passed here is what gets injected wherever
         * ShareBetsContract.View is needed.
         */
        @BindsInstance
        Builder view(ShareBetsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShareBetsComponent build();
    }
}
