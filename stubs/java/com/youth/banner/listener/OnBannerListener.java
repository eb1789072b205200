// Stand-in for Banner 1.x (com.youth.banner): only the members this app calls.
package com.youth.banner.listener;

/** Called with the index of the tapped page. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
