/*
 * Activity-scoped graph for SendRecordsActivity composed of SendRecordsModule, the AppComponent
 * dependency and the SendRecordsContract.View set on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.SendRecordsModule;
import com.beldenix.www.mvp.contract.SendRecordsContract;
import com.beldenix.www.mvp.ui.activity.SendRecordsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发红包
 */
@ActivityScope
@Component(modules = SendRecordsModule.class, dependencies = AppComponent.class)
public interface SendRecordsComponent {
    void inject(SendRecordsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SendRecordsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless view and appComponent were both set.
         */
        SendRecordsComponent build();
    }
}
