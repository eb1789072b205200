// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls.
package com.shuyu.gsyvideoplayer;

/** No player is ever started by this stand-in, so there is nothing to release. */
public class GSYVideoManager {

    public static void releaseAllVideos() {
    }
}
