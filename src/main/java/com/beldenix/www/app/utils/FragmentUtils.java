/*
 * Manages fragments that share one container, keeping exactly the chosen one visible. add attaches
 * any fragments not yet added and sets visibility in one transaction; showHide later switches the
 * visible fragment through the manager of the first attached fragment. Null array slots are
 * skipped in both, and index positions must stay the same between the two calls.
 */
package com.beldenix.www.app.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 一组 Fragment 放在同一容器里, 只显示其中一个
 */
public class FragmentUtils {

    private FragmentUtils() {
    }

    /** 全部加入 containerId, 只显示 showIndex */
    public static void add(FragmentManager fm, Fragment[] fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = fragments[i];
            if (f == null) continue;
            if (!f.isAdded()) {
                // The tag is the class name plus the array index, so two instances of the same
                // class get distinct tags.
                ft.add(containerId, f, f.getClass().getName() + i);
            }
            if (i == showIndex) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        // Commits allowing state loss, so calling after state is saved does not throw, but the
        // change may be lost on restore.
        ft.commitAllowingStateLoss();
    }

    /** 显示 showIndex, 隐藏其余 */
    public static void showHide(int showIndex, Fragment[] fragments) {
        FragmentManager fm = null;
        for (Fragment f : fragments) {
            if (f != null && f.getFragmentManager() != null) {
                fm = f.getFragmentManager();
                break;
            }
        }
        // If no fragment is attached to a manager yet, nothing happens.
        if (fm == null) return;
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = fragments[i];
            if (f == null) continue;
            if (i == showIndex) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
