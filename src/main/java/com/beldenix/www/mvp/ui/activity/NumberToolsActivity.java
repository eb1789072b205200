/*
 * Filters the full number list by whatever checkboxes the user ticks and shows the matches, which
 * can be copied or shared as comma-separated text. Flow-layout groups are filled with checkboxes
 * from constant lists, the six fixed boxes from the layout join them, and every box shares one
 * listener that reruns showResult. showResult tests each number with match, which derives element,
 * size, parity, animal, head, tail and colour from the number itself and asks each group or pair
 * whether it allows that value.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.ToolsUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.MyFlowLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 特码助手: 按五行、生肖、头尾数、波色、单双大小筛选号码 (发帖页 tvTmzs 打开)
 */
public class NumberToolsActivity extends BaseActivity {
    TextView titleName;
    MyFlowLayout wuxing_group;
    MyFlowLayout big_dan_flow;
    MyFlowLayout animl_layout;
    MyFlowLayout head_layout;
    MyFlowLayout tail_layout;
    MyFlowLayout eventOddColor_layout;
    MyFlowLayout color_layout;
    CheckBox dan;
    CheckBox shuan;
    CheckBox big;
    CheckBox small;
    CheckBox jiaqin;
    CheckBox yeshou;
    MyFlowLayout result_group;
    TextView copy_result;
    TextView empty_box;
    TextView share_result;

    /**
     * Indexed by (number + current year) % 5 in match, so the element of a number shifts each
     * year.
     */
    private static final List<String> WUXING = Arrays.asList("金", "木", "水", "火", "土");
    private static final List<String> BIG_DAN = Arrays.asList("大单", "大双", "小单", "小双");
    private static final List<String> HEAD = Arrays.asList("0头", "1头", "2头", "3头", "4头");
    private static final List<String> COLOR = Arrays.asList("红波", "蓝波", "绿波");
    private static final List<String> EVENT_ODD_COLOR = Arrays.asList("红单", "红双", "蓝单", "蓝双", "绿单", "绿双");
    /** 家禽, 其余为野兽 */
    private static final List<String> JIAQIN = Arrays.asList("牛", "马", "羊", "鸡", "狗", "猪");

    /**
     * Every checkbox, generated or from the layout, so the clear action can untick them all.
     */
    private final List<CheckBox> allBoxes = new ArrayList<>();
    /**
     * Numbers passing the current filters, rebuilt by showResult and read by copy and share.
     */
    private final List<String> result = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_number_tools;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("特码助手");
        addBoxes(wuxing_group, WUXING);
        addBoxes(big_dan_flow, BIG_DAN);
        addBoxes(animl_layout, ToolsUtils.animalList);
        addBoxes(head_layout, HEAD);
        addBoxes(tail_layout, ToolsUtils.tailList);
        addBoxes(eventOddColor_layout, EVENT_ODD_COLOR);
        addBoxes(color_layout, COLOR);
        for (CheckBox box : new CheckBox[]{dan, shuan, big, small, jiaqin, yeshou}) {
            box.setOnCheckedChangeListener(listener);
            allBoxes.add(box);
        }
        // Fills the result once before any user tick; with no box ticked every number passes.
        showResult();
    }

    private final CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> showResult();

    private void addBoxes(MyFlowLayout group, List<String> names) {
        for (String name : names) {
            CheckBox box = new CheckBox(this);
            box.setText(name);
            box.setOnCheckedChangeListener(listener);
            group.addView(box, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            allBoxes.add(box);
        }
    }

    /** 同一组内任选其一, 不同组之间须同时满足 */
    private void showResult() {
        // The list and the result views are rebuilt from scratch on each call.
        result.clear();
        for (String number : ToolsUtils.getAllNumberStringList()) {
            if (match(Integer.parseInt(number))) {
                result.add(number);
            }
        }
        result_group.removeAllViews();
        for (String number : result) {
            TextView tv = new TextView(this);
            tv.setText(number);
            tv.setPadding(8, 8, 8, 8);
            // The background comes from the same ToolsUtils lookup that colourOf uses to name the
            // colour.
            tv.setBackgroundResource(ToolsUtils.getBigBarBgId(number));
            result_group.addView(tv, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private boolean match(int n) {
        String colour = colourOf(n);
        boolean odd = n % 2 == 1;
        boolean isBig = n >= 25;
        String animal = animalOf(n);
        // Example: with YEAR % 5 == 4, number 1 gives index (1 + YEAR) % 5 = 0, so it passes the
        // element group only if 金 is ticked or none is; 37 gives head "3头", tail "7尾", and being
        // big and odd, "大单".
        return in(wuxing_group, WUXING.get((n + Calendar.getInstance().get(Calendar.YEAR)) % 5))
                && in(big_dan_flow, (isBig ? "大" : "小") + (odd ? "单" : "双"))
                && in(animl_layout, animal)
                && in(head_layout, n / 10 + "头")
                && in(tail_layout, n % 10 + "尾")
                && in(eventOddColor_layout, colour + (odd ? "单" : "双"))
                && in(color_layout, colour + "波")
                && either(dan, odd, shuan, !odd)
                && either(big, isBig, small, !isBig)
                && either(jiaqin, JIAQIN.contains(animal), yeshou, !JIAQIN.contains(animal));
    }

    /** 组内没有勾选则不限 */
    private boolean in(MyFlowLayout group, String name) {
        // Children are cast to CheckBox, so the group must hold only checkboxes, and the name must
        // equal a ticked box's text exactly, e.g. "3头".
        boolean any = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            CheckBox box = (CheckBox) group.getChildAt(i);
            if (box.isChecked()) {
                any = true;
                if (name.equals(box.getText().toString())) {
                    return true;
                }
            }
        }
        return !any;
    }

    private boolean either(CheckBox a, boolean aMatch, CheckBox b, boolean bMatch) {
        // Ticking both boxes of a pair lets every number through, since match always passes
        // opposite flags such as odd and !odd.
        if (!a.isChecked() && !b.isChecked()) {
            return true;
        }
        return (a.isChecked() && aMatch) || (b.isChecked() && bMatch);
    }

    private static String colourOf(int n) {
        int bg = ToolsUtils.getBigBarBgId(String.valueOf(n));
        // Maps the background resource back to a colour: bg1 is red, bg2 blue, any other resource
        // green.
        return bg == R.mipmap.bg1 ? "红" : bg == R.mipmap.bg2 ? "蓝" : "绿";
    }

    /** 本年生肖为 01 号, 号码往后依次倒推生肖 */
    private static String animalOf(int n) {
        // Example: if (YEAR - 4) % 12 is 4, number 1 gets index 4, number 2 index 3, number 5
        // index 0, number 6 index 11 after the +12 correction, and number 13 index 4 again, so
        // numbers 12 apart share an animal.
        int year = (Calendar.getInstance().get(Calendar.YEAR) - 4) % 12;
        return ToolsUtils.animalList.get(((year - (n - 1)) % 12 + 12) % 12);
    }

    private String resultText() {
        StringBuilder sb = new StringBuilder();
        for (String number : result) {
            // Commas go only between numbers, so an empty result gives an empty string.
            sb.append(sb.length() == 0 ? "" : ",").append(number);
        }
        return sb.toString();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.copy_result:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("result", resultText()));
                Utils.myShowToast(this, "复制成功");
                break;
            case R.id.empty_box:
                // Each box that changes fires the shared listener, so showResult reruns once per
                // box unticked.
                for (CheckBox box : allBoxes) {
                    box.setChecked(false);
                }
                break;
            case R.id.share_result:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, resultText());
                startActivity(Intent.createChooser(intent, "分享"));
                break;
        }
    }
}
