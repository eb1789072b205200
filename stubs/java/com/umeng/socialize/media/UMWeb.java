// Stand-in for Umeng share (com.umeng.socialize): only the members this app calls.
package com.umeng.socialize.media;

/** Web page to share; nothing is shared here, so its details are not kept. */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
