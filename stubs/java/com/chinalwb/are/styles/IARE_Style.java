// Stand-in for Android Rich Editor (com.chinalwb.are): only the members this app calls.
package com.chinalwb.are.styles;

import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

/** A style that can be applied to a range of an editor's text. */
public interface IARE_Style {

    EditText getEditText();

    void applyStyle(Editable editable, int start, int end);

    void setListenerForImageView(ImageView imageView);

    void setListenerForImageView(int id);

    ImageView getImageView();

    void setChecked(boolean checked);

    boolean getIsChecked();
}
