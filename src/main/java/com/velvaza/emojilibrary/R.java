package com.velvaza.emojilibrary;

/**
 * 表情库的资源 id: 资源与应用的资源合并打包, 故与应用 R 中同名的 id 相同
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int item_face = com.beldenix.www.R.layout.item_face;
        public static final int layout_express = com.beldenix.www.R.layout.layout_express;
    }

    public static final class id {
        public static final int face_image = com.beldenix.www.R.id.face_image;
        public static final int tv_emoji = com.beldenix.www.R.id.tv_emoji;
        public static final int view_in = com.beldenix.www.R.id.view_in;
        public static final int layout_tab = com.beldenix.www.R.id.layout_tab;
        public static final int gv_emoji = com.beldenix.www.R.id.gv_emoji;
        public static final int gv_unicode = com.beldenix.www.R.id.gv_unicode;
        public static final int tab_emoji = com.beldenix.www.R.id.tab_emoji;
        public static final int tab_unicode = com.beldenix.www.R.id.tab_unicode;
    }

    public static final class drawable {
        public static final int face_delete = com.beldenix.www.R.drawable.face_delete;
        public static final int emoji_1 = com.beldenix.www.R.drawable.emoji_1;
        public static final int emoji_2 = com.beldenix.www.R.drawable.emoji_2;
        public static final int emoji_3 = com.beldenix.www.R.drawable.emoji_3;
        public static final int emoji_4 = com.beldenix.www.R.drawable.emoji_4;
        public static final int emoji_5 = com.beldenix.www.R.drawable.emoji_5;
        public static final int emoji_6 = com.beldenix.www.R.drawable.emoji_6;
        public static final int emoji_7 = com.beldenix.www.R.drawable.emoji_7;
        public static final int emoji_8 = com.beldenix.www.R.drawable.emoji_8;
    }

    public static final class raw {
        public static final int emoji = com.beldenix.www.R.raw.emoji;
    }
}
