/*
 * Holds dialogs first-in, first-out; callers offer them and later poll them one at a time.
 */
package com.beldenix.www.app.utils.dialog;

import android.app.Dialog;

import java.util.LinkedList;
import java.util.Queue;

public class MyQueue {
    private Queue<Dialog> mDialogQueue= new LinkedList<>();

    public MyQueue(){

    }

    public void init(){
        mDialogQueue= new LinkedList<>();
    }

    public void offer(Dialog model){
        mDialogQueue.offer(model);
    }

    public Dialog poll(){
        // Returns null once the queue is empty.
        return mDialogQueue.poll();
    }

}
