/*
 * Builds SocketComponent. Its builder accepts a view and the app component, rejecting null for
 * each, and build refuses to run unless both are set. The resulting component keeps neither value,
 * and its inject leaves BackService unchanged.
 */
package com.beldenix.www.app.service;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSocketComponent implements SocketComponent {
  /**
   * The builder is accepted but nothing is read from it.
   */
  private DaggerSocketComponent(Builder builder) {}

  public static SocketComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BackService service) {}

  private static final class Builder implements SocketComponent.Builder {
    private SocketConnect.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SocketConnect.View view) {
      // Preconditions.checkNotNull throws as soon as null is passed, not later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SocketComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SocketConnect.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocketComponent(this);
    }
  }
}
