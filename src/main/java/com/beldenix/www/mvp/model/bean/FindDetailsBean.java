/*
 * Holds one discovery post: its author, text, time, type, click count, like, comment and follow
 * flags and counts, and its pictures. Only the nested PictureListBean is Parcelable, so pictures
 * can be handed to another screen in a Parcel while the outer bean cannot. The picture row
 * rebuilds itself through CREATOR and the protected Parcel constructor.
 */
package com.beldenix.www.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 发现详情
 */
public class FindDetailsBean {
    private int discoveryId;
    private int userId;
    private String username;
    private String headPic;
    private String description;
    private String createTime;
    private int type;
    private int clickCount;
    private int thumbUp;
    /**
     * thumbUpCount is a String while the other counts are ints, so it cannot be incremented
     * without parsing it.
     */
    private String thumbUpCount;
    private int comment;
    private int commentCount;
    private int concern;
    private int concernCount;
    private List<PictureListBean> pictureList;

    public int getDiscoveryId() {
        return discoveryId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcern() {
        return concern;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    /**
     * 图片(大图浏览时以 Parcelable 传递)
     */
    public static class PictureListBean implements Parcelable {
        private String imageUrl;
        private int width;
        private int height;

        /**
         * Reads the fields in the same order writeToParcel writes them: imageUrl, then width, then
         * height. Reordering either side alone would misread the sizes.
         */
        protected PictureListBean(Parcel in) {
            imageUrl = in.readString();
            width = in.readInt();
            height = in.readInt();
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imageUrl);
            dest.writeInt(width);
            dest.writeInt(height);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel,
         * so renaming it breaks unparcelling.
         */
        public static final Creator<PictureListBean> CREATOR = new Creator<PictureListBean>() {
            @Override
            public PictureListBean createFromParcel(Parcel in) {
                return new PictureListBean(in);
            }

            @Override
            public PictureListBean[] newArray(int size) {
                // Gives the framework a typed array of the requested size; its entries start as
                // null.
                return new PictureListBean[size];
            }
        };
    }
}
