/*
 * Single-method contract passing a key code and KeyEvent to a fragment, answered with a boolean.
 */
package com.beldenix.www.app;

import android.view.KeyEvent;

public interface FragmentKeyDown {

    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
