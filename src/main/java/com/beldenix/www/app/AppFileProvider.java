/*
 * Empty FileProvider subclass; all file-sharing behavior is inherited unchanged.
 */
package com.beldenix.www.app;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
