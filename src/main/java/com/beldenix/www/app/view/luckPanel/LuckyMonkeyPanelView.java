/*
 * Draws 12 zodiac cells in a 4 by 3 grid with a moving highlight. startGame advances current every
 * 100 ms through a posted Runnable while running is true, and tryToStop or setOldResult ends it. A
 * cell turns red when it is the moving highlight or matches one of the first selected entries of
 * result, so raising selected reveals the preset results one by one. Names come from
 * ToolsUtils.animalList by index, from 0 to 11.
 */
package com.beldenix.www.app.view.luckPanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.beldenix.www.app.utils.ToolsUtils;

/**
 * 生肖轮盘: 12 格生肖, 转动的高亮格依次停在预先设定的三个结果上
 */
public class LuckyMonkeyPanelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer[] result = new Integer[0];
    /** 已停住的结果个数 */
    private int selected = 0;
    private int current = 0;
    private boolean running = false;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // Wraps from 11 back to 0 and posts itself again; clearing running ends the chain
                // on its next run.
                current = (current + 1) % 12;
                invalidate();
                postDelayed(this, 100);
            }
        }
    };

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(36);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** 预先设定的三个结果 (生肖下标) */
    public void setResult(Integer[] result) {
        this.result = result;
    }

    /** 当天已抽过: 直接停在三个结果上 */
    public void setOldResult(Integer[] result) {
        this.result = result;
        selected = result.length;
        running = false;
        invalidate();
    }

    public void startGame() {
        running = true;
        // Removing any pending run first stops repeated starts from driving two chains at double
        // speed.
        removeCallbacks(turn);
        post(turn);
    }

    /** 第 index 个结果停住 */
    public void setSelectIndex(int index) {
        // Never lowers selected, so a later call with a smaller index keeps earlier results lit;
        // index 1 raises it to at least 2.
        selected = Math.max(selected, index + 1);
        invalidate();
    }

    public void tryToStop(int index) {
        running = false;
        removeCallbacks(turn);
        // Caps selected at result.length, and parks current on the last result, which needs a
        // non-empty array.
        selected = Math.min(index + 1, result.length);
        current = result[result.length - 1];
        invalidate();
    }

    public String getAnimaStr(int index) {
        return ToolsUtils.animalList.get(index);
    }

    public String getResult() {
        StringBuilder sb = new StringBuilder();
        for (Integer each : result) {
            sb.append(sb.length() == 0 ? "" : "  ").append(getAnimaStr(each));
        }
        return sb.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is three quarters of the width, so each of the 4 by 3 cells comes out square.
        setMeasuredDimension(width, width * 3 / 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 4f;
        float h = getHeight() / 3f;
        for (int i = 0; i < 12; i++) {
            boolean on = (running && i == current);
            for (int s = 0; s < selected && s < result.length; s++) {
                on |= result[s] == i;
            }
            float left = (i % 4) * w;
            float top = (i / 4) * h;
            paint.setColor(on ? Color.parseColor("#F62733") : Color.parseColor("#EEEEEE"));
            canvas.drawRect(left + 4, top + 4, left + w - 4, top + h - 4, paint);
            paint.setColor(on ? Color.WHITE : Color.parseColor("#434343"));
            canvas.drawText(getAnimaStr(i), left + w / 2, top + h / 2 + 12, paint);
        }
    }
}
