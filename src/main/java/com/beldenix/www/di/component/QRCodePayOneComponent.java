/*
 * Builds the graph for QRCodePayOneActivity from QRCodePayOneModule and AppComponent, with the
 * view bound through the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.QRCodePayOneModule;
import com.beldenix.www.mvp.contract.QRCodePayOneContract;
import com.beldenix.www.mvp.ui.activity.QRCodePayOneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QRCodePayOneModule.class, dependencies = AppComponent.class)
public interface QRCodePayOneComponent {
    void inject(QRCodePayOneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        QRCodePayOneComponent.Builder view(QRCodePayOneContract.View view);

        QRCodePayOneComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was never supplied.
         */
        QRCodePayOneComponent build();
    }
}
