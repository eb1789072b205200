package com.beldenix.www.app;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * Glide 配置
 */

public class GlideImageConfig extends ImageConfig{

}
