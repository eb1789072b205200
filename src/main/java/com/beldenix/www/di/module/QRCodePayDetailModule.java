/*
 * Dagger module that resolves requests for QRCodePayDetailContract.Model to QRCodePayDetailModel
 * through a @Binds alias, with no factory code here.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.QRCodePayDetailContract;
import com.beldenix.www.mvp.model.QRCodePayDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QRCodePayDetailModule {

    @Binds
    abstract QRCodePayDetailContract.Model bindQRCodePayDetailModel(QRCodePayDetailModel model);
}
