/*
 * Activity-scoped component injecting QRCodePayDetailActivity from QRCodePayDetailModule,
 * AppComponent and the QRCodePayDetailContract.View set on the builder.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.QRCodePayDetailModule;
import com.beldenix.www.mvp.contract.QRCodePayDetailContract;
import com.beldenix.www.mvp.ui.activity.QRCodePayDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QRCodePayDetailModule.class, dependencies = AppComponent.class)
public interface QRCodePayDetailComponent {
    void inject(QRCodePayDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QRCodePayDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must run first, or build() throws IllegalStateException.
         */
        QRCodePayDetailComponent build();
    }
}
