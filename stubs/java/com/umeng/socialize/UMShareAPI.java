// Stand-in for Umeng share (com.umeng.socialize): only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** No share service exists here, so there is never a pending share result to process. */
public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
