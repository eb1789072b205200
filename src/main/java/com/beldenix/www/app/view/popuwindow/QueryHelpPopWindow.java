/*
 * Full-screen dialog with a transparent background for picking query values in one of six
 * categories. Tapping a category header rebuilds detail_layout with one CheckBox per entry, clears
 * earlier picks, sets queryType and moves the blue highlight through refreshQueryType. Numbers and
 * animals (types "1" and "2") allow up to three checks collected in valueList; the other types
 * allow one, stored in value. Confirm and empty-data pass the current picks to
 * OnConfirmQueryListener, back only notifies it, and dismiss closes the dialog.
 */
package com.beldenix.www.app.view.popuwindow;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QueryHelpPopWindow extends Dialog {
    @BindView(R.id.animal_arrow)
    ImageView animal_arrow;
    @BindView(R.id.animal_type_arrow)
    ImageView animal_type_arrow;
    @BindView(R.id.number_arrow)
    ImageView number_arrow;
    @BindView(R.id.color_arrow)
    ImageView color_arrow;
    @BindView(R.id.wuxing_arrow)
    ImageView wuxing_arrow;
    @BindView(R.id.tail_arrow)
    ImageView tail_arrow;

    @BindView(R.id.animal_text)
    TextView animal_text;
    @BindView(R.id.animal_type_text)
    TextView animal_type_text;
    @BindView(R.id.number_text)
    TextView number_text;
    @BindView(R.id.color_text)
    TextView color_text;
    @BindView(R.id.wuxing_text)
    TextView wuxing_text;
    @BindView(R.id.tail_text)
    TextView tail_text;

    private Context mContext;
    private ImageView lastSelectImage;
    private TextView lastSelectText;
    /**
     * Single pick for queryTypes "3" to "6"; empty when none is checked.
     */
    private String value = "";
    /**
     * Category code set by onClick: "1" numberList, "2" animalList, "3" wuxingList, "4" colorList,
     * "5" animalTypeList, "6" tailList.
     */
    private String queryType = "1";
    @BindView(R.id.detail_layout)
    LinearLayout detail_layout;
    @BindView(R.id.empty_data)
    View empty_data;
    /**
     * Count of boxes checked in multi-select types; it moves with selectIds and is capped at
     * three.
     */
    private int selectNumber=0;
    private List<String> numberList = ToolsUtils.getAllNumberStringList();
    public List<String> animalList = Arrays.asList("龙", "兔", "牛", "狗", "猪", "猴", "羊", "虎", "蛇", "马", "鸡", "鼠");
    public List<String> wuxingList = Arrays.asList("金", "木", "水", "火", "土");
    private List<String> animalTypeList = Arrays.asList("家禽", "野兽");
    private List<String> colorList = Arrays.asList("红波", "蓝波", "绿波");
    private List<String> tailList = Arrays.asList("0尾", "1尾", "2尾", "3尾", "4尾", "5尾", "6尾", "7尾", "8尾", "9尾");
    /**
     * Texts of the checked boxes for types "1" and "2"; the listener gets this same list, which
     * initDetailLayout clears in place.
     */
    private List<String> valueList = new ArrayList<>() ;
    /**
     * Id of the box last checked in single-select types; an uncheck clears value only when it
     * matches this id.
     */
    int checkedId = -1;
    List<Integer> selectIds=new ArrayList<>();
    private OnConfirmQueryListener onConfirmQueryListener;

    public QueryHelpPopWindow(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.query_pop_layout);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The dialog opens on the number category, so the number arrow and text start as the last
        // selection.
        initDetailLayout(numberList);
        lastSelectImage = number_arrow;
        lastSelectText = number_text;

        // Dialog shown when a fourth box is checked in a multi-select type.
        builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("最多选择三个选项");
        builder.setPositiveButton("确认",null);

    }

    @OnClick({R.id.wuxing_layout, R.id.animal_layout, R.id.number, R.id.animal_type_layout, R.id.color_layout, R.id.tail_layout, R.id.confirm, R.id.empty_data, R.id.back, R.id.dismiss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.animal_layout:
                initDetailLayout(animalList);
                queryType = "2";
                refreshQueryType(animal_arrow, animal_text);
                break;
            case R.id.animal_type_layout:
                initDetailLayout(animalTypeList);
                queryType = "5";
                refreshQueryType(animal_type_arrow, animal_type_text);
                break;
            case R.id.color_layout:
                initDetailLayout(colorList);
                queryType = "4";
                refreshQueryType(color_arrow, color_text);
                break;
            case R.id.tail_layout:
                initDetailLayout(tailList);
                queryType = "6";
                refreshQueryType(tail_arrow, tail_text);
                break;
            case R.id.wuxing_layout:
                initDetailLayout(wuxingList);
                queryType = "3";
                refreshQueryType(wuxing_arrow, wuxing_text);
                break;
            case R.id.number:
                initDetailLayout(numberList);
                queryType = "1";
                refreshQueryType(number_arrow, number_text);
                break;
            case R.id.back:
                if (onConfirmQueryListener != null) {
                    onConfirmQueryListener.back();
                }
                break;
            case R.id.confirm:
                if (onConfirmQueryListener != null) {
                    // Without a listener, the dialog stays open and the picks go nowhere.
                    onConfirmQueryListener.onConfirm(value, queryType,valueList);
                    dismiss();
                }
                break;
            case R.id.empty_data:
                if (onConfirmQueryListener != null) {
                    // Same arguments as confirm, but the dialog is not dismissed.
                    onConfirmQueryListener.showDate(value, queryType,valueList);
                }
                break;
            case R.id.dismiss:
                dismiss();
                break;
        }
    }

    /**
     * Moves the highlight from the previous category to the tapped one: the old arrow goes back to
     * the black drawable and black_text_33, and the new ones take the blue drawable and
     * blue_bar_color.
     */
    private void refreshQueryType(ImageView imageView, TextView textView) {
        //相同的地方不做处理
        if (imageView == lastSelectImage) {
            return;
        }
        //上次选中的地方不为空
        if (lastSelectImage != null) {
            lastSelectImage.setBackgroundResource(R.drawable.query_triangle_right_black);
            lastSelectText.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
        }
        imageView.setBackgroundResource(R.drawable.query_triangle_right_blue);
        textView.setTextColor(mContext.getResources().getColor(R.color.blue_bar_color));

        lastSelectText = textView;
        lastSelectImage = imageView;
    }
    AlertDialog.Builder builder ;
    private void initDetailLayout(List<String> list) {
        // Every category switch discards earlier picks, so the picks sent on confirm belong to the
        // category now shown.
        detail_layout.removeAllViews();
        selectNumber=0;
        valueList.clear();
        selectIds.clear();
        value="";
        for (int i = 0; i < list.size(); i++) {
            final CheckBox checkBox = (CheckBox) LayoutInflater.from(mContext).inflate(R.layout.query_pop_result_item, null, false);
            checkBox.setText(list.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置 view 的 margin
            params.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, 0);
            checkBox.setLayoutParams(params);
            // Ids equal positions 0 to n-1 and are unique within detail_layout, which the
            // single-select loop compares to find the tapped box.
            checkBox.setId(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if("1".equals(queryType)||"2".equals(queryType)){
                            // Checking a fourth box undoes itself and shows the limit dialog; that
                            // undo re-enters this listener with isChecked false, and since the id
                            // was never added to selectIds, the counts stay unchanged.
                            if(selectNumber>=3){
                                buttonView.setChecked(false);
                                if(builder!=null){
                                    builder.show();
                                }
                            }else{
                                selectNumber++;
                                selectIds.add(buttonView.getId());
                                valueList.add(buttonView.getText().toString());
                            }
                            // Multi-select types stop here and never touch value or checkedId.
                            return;
                        }
                        // Set before the loop: unchecking the other boxes re-enters this listener
                        // with isChecked false, and because their ids differ from checkedId, they
                        // leave value alone.
                        checkedId=buttonView.getId();
                        for (int i = 0; i < list.size(); i++) {
                            CheckBox tCheckBox = (CheckBox) detail_layout.getChildAt(i);
                            if (tCheckBox.getId() != buttonView.getId()) {
                                tCheckBox.setChecked(false);
                            } else {
                                // The tapped box is already checked, so this call does not change
                                // its state or fire the listener again.
                                tCheckBox.setChecked(true);
                            }
                        }
                        if("6".equals(queryType)){
                            // Tail entries keep only their first character, the leading digit,
                            // e.g. "7尾" gives "7".
                            value = buttonView.getText().toString().substring(0, 1);
                        }else {
                            value = buttonView.getText().toString();
                        }
                    } else {
                        if("1".equals(queryType)||"2".equals(queryType)){
                            //只有选中的元素才减去
                            if(selectIds.contains(buttonView.getId())){
                                selectNumber--;
                                // Removing by Integer.valueOf picks List.remove(Object);
                                // remove(int) would drop the entry at that position instead.
                                selectIds.remove(Integer.valueOf(buttonView.getId()));
                                valueList.remove(buttonView.getText().toString());
                            }
                        }else{
                            // Unchecking a box other than the current pick, e.g. during the loop
                            // above, keeps value.
                            if(buttonView.getId()==checkedId){
                                value = "";
                            }
                        }

                    }
                }
            });
            detail_layout.addView(checkBox);
        }


    }

    /**
     * Must be set for confirm, back and empty-data taps to do anything; confirm also dismisses
     * only when a listener exists.
     */
    public void setListener(OnConfirmQueryListener listener) {
        this.onConfirmQueryListener = listener;
    }

    public interface OnConfirmQueryListener {
        /**
         * Receives value for single-select types and valueList for numbers and animals, plus the
         * queryType code.
         */
        public void onConfirm(String value, String type,List<String> valueList);

        public void back();
        public void showDate(String value, String type,List<String> valueList);
    }
}
