/*
 * Supplies a ViewPager with fragments from a given list by position; the page count is the list
 * size, or zero when the list is null.
 */
package com.beldenix.www.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ChatPartFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public ChatPartFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentList = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a null list, but getCount then reports zero pages.
        return fragmentList != null ? fragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }
}
