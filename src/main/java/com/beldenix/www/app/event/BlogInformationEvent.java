/*
 * Carries the like state and like count for one list position, so the list can be brought up to
 * date when the image detail page closes.
 */
package com.beldenix.www.app.event;

/**
 * 图片详情关闭时带回列表: 第 position 项的点赞状态和点赞数
 */
public class BlogInformationEvent {
    private int position;
    private int thumbUp;
    private int count;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
