// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A dialog with one NumberPicker column per field the type array shows (year, month, day, hours,
 * minutes, seconds), between a cancel button, the title and a submit button. Submit reports the
 * picked date, clamped to the range; hidden fields keep the values of the set date.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mOptions;
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final Calendar mStart;
    private final Calendar mEnd;
    private Calendar mDate;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);

        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(0xFFFFFFFF);
        mContainer.addView(createTopBar(context));
        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                mPickers[i] = new NumberPicker(context);
                mPickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                columns.addView(mPickers[i]);
            }
        }
        setRange(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        setRange(1, 1, 12);
        // Day always runs 1 to 31 and months are not narrowed at the range ends; the library's
        // wheels recompute these as year and month change, while here an out-of-range or too-large
        // pick is only corrected on submit.
        setRange(2, 1, 31);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        mContainer.addView(columns);

        FrameLayout root = new FrameLayout(context);
        root.addView(mContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    private View createTopBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mOptions.titleBgColor);
        TextView cancel = barText(context, context.getString(android.R.string.cancel), mOptions.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptions.cancelListener != null) {
                    mOptions.cancelListener.onClick(v);
                }
                mDialog.dismiss();
            }
        });
        TextView title = barText(context, mOptions.titleText, mOptions.titleColor);
        title.setGravity(Gravity.CENTER);
        String submitText = mOptions.submitText != null ? mOptions.submitText : context.getString(android.R.string.ok);
        TextView submit = barText(context, submitText, mOptions.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mOptions.timeSelectListener != null) {
                    mOptions.timeSelectListener.onTimeSelect(pickedDate().getTime(), v);
                }
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private void setRange(int index, int min, int max) {
        if (mPickers[index] != null) {
            mPickers[index].setMinValue(min);
            mPickers[index].setMaxValue(max);
        }
    }

    /** The set date with the shown columns applied, the day capped to the month, within range. */
    private Calendar pickedDate() {
        Calendar c = (Calendar) mDate.clone();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickers[i] != null) {
                int value = mPickers[i].getValue();
                if (i == 1) {
                    value -= 1;
                } else if (i == 2) {
                    day = value;
                    continue;
                }
                c.set(FIELDS[i], value);
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        if (c.before(mStart)) {
            return (Calendar) mStart.clone();
        }
        return c.after(mEnd) ? (Calendar) mEnd.clone() : c;
    }

    public void setDate(Calendar date) {
        mDate = clamp((Calendar) date.clone());
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickers[i] != null) {
                mPickers[i].setValue(mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Always returns the dialog; in the library this is null unless the picker was built as a
     * dialog.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
