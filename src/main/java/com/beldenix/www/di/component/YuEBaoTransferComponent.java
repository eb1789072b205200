/*
 * Dagger component for YuEBaoTransferActivity under ActivityScope, combining YuEBaoTransferModule
 * with AppComponent's exposed bindings and the bound view.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.YuEBaoTransferModule;
import com.beldenix.www.mvp.contract.YuEBaoTransferContract;
import com.beldenix.www.mvp.ui.activity.YuEBaoTransferActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 理财-转账
 */

@ActivityScope
@Component(modules = YuEBaoTransferModule.class, dependencies = AppComponent.class)
public interface YuEBaoTransferComponent {
    void inject(YuEBaoTransferActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Binds the view as YuEBaoTransferContract.View for the module's providers and injected
         * types; the generated setter rejects null, and build() fails if this setter is skipped.
         */
        @BindsInstance
        Builder view(YuEBaoTransferContract.View view);

        Builder appComponent(AppComponent appComponent);

        YuEBaoTransferComponent build();
    }
}
