/*
 * Declares an empty View and Model, adding nothing beyond IView and IModel.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RedEnvelopeRecordContract {
  interface View extends IView {
  }

  interface Model extends IModel {
  }
}
