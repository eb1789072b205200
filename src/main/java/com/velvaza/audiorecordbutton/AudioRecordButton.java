/*
 * A hold-to-talk button. Pressing it starts an AMR-NB recording into an audio folder under the app
 * cache. Dragging more than 100 px above the button's top arms cancel, and lifting or a cancelled
 * gesture ends the recording. onTouchEvent drives startRecord and stopRecord, which share
 * mRecorder, mFile and mStartTime; a non-null mRecorder means a recording is running. stopRecord
 * passes a kept file to the listener's onFinish and deletes the file in every other case.
 */
package com.velvaza.audiorecordbutton;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

/**
 * 按住说话: 按下开始录音 (MediaRecorder, AMR), 松开结束, 上滑松开取消. 不足一秒的录音作废.
 */
public class AudioRecordButton extends AppCompatButton {
    /**
     * Milliseconds of elapsedRealtime a recording must reach to be kept: 800 ms is deleted as too
     * short, 1200 ms goes to onFinish.
     */
    private static final long MIN_RECORD_TIME = 1000;
    /**
     * Pixels above the view's top edge. Touch Y is relative to the view, so a finger at y = -150
     * arms cancel and one at y = -50 does not.
     */
    private static final int CANCEL_DISTANCE = 100;

    public interface OnRecordListener {
        void onFinish(String audioPath, long recordTime);

        void onError(String msg);
    }

    private OnRecordListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private boolean mWillCancel;

    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mWillCancel = false;
                setText("松开 结束");
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Re-evaluated on every move, so sliding back down before lifting un-arms the
                // cancel.
                mWillCancel = event.getY() < -CANCEL_DISTANCE;
                setText(mWillCancel ? "松开手指，取消发送" : "松开 结束");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setText("按住 说话");
                // ACTION_CANCEL discards the recording whatever mWillCancel says.
                stopRecord(mWillCancel || event.getAction() == MotionEvent.ACTION_CANCEL);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        File dir = new File(getContext().getCacheDir(), "audio");
        dir.mkdirs();
        // One file per press, named by the current time in milliseconds.
        mFile = new File(dir, System.currentTimeMillis() + ".amr");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // Set only after start() succeeds; stopRecord measures the duration from this point.
            mStartTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            // On any failure the half-built recorder is released and the file removed. mRecorder
            // stays null, so the touch-up and release() return early.
            releaseRecorder();
            mFile.delete();
            mFile = null;
            if (mListener != null) {
                mListener.onError("录音失败，请检查录音权限");
            }
        }
    }

    private void stopRecord(boolean cancel) {
        // Null when nothing is recording, for example after a failed start or a second call.
        if (mRecorder == null) {
            return;
        }
        long time = SystemClock.elapsedRealtime() - mStartTime;
        boolean stopped = true;
        try {
            // stop() throws a RuntimeException when it has no valid audio; the else-if below
            // treats that like a too-short recording.
            mRecorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        // The recorder is released before the file is deleted or handed on.
        releaseRecorder();
        if (cancel) {
            mFile.delete();
        } else if (!stopped || time < MIN_RECORD_TIME) {
            mFile.delete();
            if (mListener != null) {
                mListener.onError("录音时间太短");
            }
        } else if (mListener != null) {
            mListener.onFinish(mFile.getAbsolutePath(), time);
        }
        // The next press creates a new file.
        mFile = null;
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * 界面销毁时丢弃进行中的录音
     */
    public void release() {
        // Passing true discards any recording in progress without calling onFinish.
        stopRecord(true);
        mListener = null;
    }
}
