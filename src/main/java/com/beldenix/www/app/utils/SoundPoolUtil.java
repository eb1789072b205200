/*
 * Loads one raw sound resource into a SoundPool and plays it on request until release is called.
 */
package com.beldenix.www.app.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * 播放一段短音效
 */
public class SoundPoolUtil {
    private SoundPool mSoundPool;
    private int mSoundId;

    public SoundPoolUtil(Context context, int rawId) {
        // With maxStreams 1, at most one stream from this pool sounds at a time.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        mSoundId = mSoundPool.load(context, rawId, 1);
    }

    public void play() {
        if (mSoundPool != null) {
            mSoundPool.play(mSoundId, 1, 1, 0, 0, 1);
        }
    }

    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            // Nulling the pool turns any later play or release call into a no-op.
            mSoundPool = null;
        }
    }
}
