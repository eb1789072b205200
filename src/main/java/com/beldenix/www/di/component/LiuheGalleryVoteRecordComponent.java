/*
 * Builds LiuheGalleryVoteRecordActivity's activity-scoped graph from LiuheGalleryVoteRecordModule,
 * the vote-record view and AppComponent, then injects it into the activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.LiuheGalleryVoteRecordModule;
import com.beldenix.www.mvp.contract.LiuheGalleryVoteRecordContract;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryVoteRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiuheGalleryVoteRecordModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryVoteRecordComponent {
    void inject(LiuheGalleryVoteRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Setter order does not matter; build() checks that this view and the AppComponent were
         * both supplied and throws IllegalStateException otherwise.
         */
        @BindsInstance
        LiuheGalleryVoteRecordComponent.Builder view(LiuheGalleryVoteRecordContract.View view);

        LiuheGalleryVoteRecordComponent.Builder appComponent(AppComponent appComponent);

        LiuheGalleryVoteRecordComponent build();
    }
}
