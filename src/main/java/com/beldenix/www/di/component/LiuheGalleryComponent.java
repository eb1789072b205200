/*
 * Dagger component for LiuheGalleryActivity that reuses LiuheGallerySearchModule together with
 * AppComponent instead of a module of its own.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.LiuheGallerySearchModule;
import com.beldenix.www.mvp.contract.LiuheGallerySearchContract;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 全部图库
 */
@ActivityScope
@Component(modules = LiuheGallerySearchModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryComponent {
    void inject(LiuheGalleryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Since the module is the search one, the view supplied must implement
         * LiuheGallerySearchContract.View, the same type that LiuheGallerySearchComponent binds.
         */
        @BindsInstance
        Builder view(LiuheGallerySearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiuheGalleryComponent build();
    }
}
