/*
 * Shows a scrollable page of statistics rows, each a horizontal LinearLayout that is filled at
 * runtime with one clickable TextView per entry of a list held in InfoStatisticsBean. On initData
 * it asks the presenter for the statistics, sending the token read from SPUtils and the current
 * period (100 until changed), and for the years list, which it re-posts on the default EventBus
 * when it arrives. A Message with what == 1 passed to setData replaces the period with arg1 and
 * requests the statistics again. getDataSuccess then either shows the results and rebuilds each
 * row, or hides them behind the no-data view. Clicking any generated view sends a title and a
 * count text to showItemDialog, which reuses a single dialog instance.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.view.dialog.StatisticsItemClickDialog;
import com.beldenix.www.di.component.DaggerInfoStatisticsComponent;
import com.beldenix.www.mvp.contract.InfoStatisticsContract;
import com.beldenix.www.mvp.model.bean.InfoStatisticsBean;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.presenter.InfoStatisticsPresent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import org.simple.eventbus.EventBus;

public class InfoStatisticsFragment extends BaseFragment<InfoStatisticsPresent> implements InfoStatisticsContract.View {
    /**
     * Each bound LinearLayout is the container for one statistics row; the matching init method
     * clears it and adds one TextView per list entry.
     */
    @BindView(R.id.normal_hot_number_list)
    LinearLayout normalHotNumberList;
    @BindView(R.id.normal_cold_number)
    LinearLayout normalColdNumber;
    @BindView(R.id.normal_hot_animal)
    LinearLayout normalHotAnimal;
    @BindView(R.id.normal_cold_animal)
    LinearLayout normalColdAnimal;
    /**
     * result_layout and no_data are shown one at a time: getDataSuccess makes one VISIBLE and sets
     * the other to GONE.
     */
    @BindView(R.id.result_layout)
    ScrollView result_layout;
    @BindView(R.id.no_data)
    LinearLayout no_data;
    @BindView(R.id.special_hot_animal)
    LinearLayout specialHotAnimal;
    @BindView(R.id.special_cold_animal)
    LinearLayout specialColdAnimal;
    @BindView(R.id.special_hot_number)
    LinearLayout specialHotNumber;
    @BindView(R.id.special_cold_number)
    LinearLayout specialColdNumber;
    @BindView(R.id.normal_hot_color)
    LinearLayout normalHotColor;
    @BindView(R.id.normal_cold_color)
    LinearLayout normalColdColor;
    @BindView(R.id.special_hot_color)
    LinearLayout specialHotColor;
    @BindView(R.id.special_cold_color)
    LinearLayout specialColdColor;
    @BindView(R.id.special_cold_tail)
    LinearLayout specialColdTail;
    @BindView(R.id.special_hot_tail)
    LinearLayout specialHotTail;
    /**
     * Created on the first click in showItemDialog and then reused, so at most one instance exists
     * per fragment, and later clicks only replace its text.
     */
    StatisticsItemClickDialog itemClickDialog;
    /**
     * Number of periods sent as "period" in each statistics request; starts at 100 and is replaced
     * only by setData.
     */
    private int preiod = 100;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract's view and injects
        // mPresenter; initData calls mPresenter, so injection has to happen before it.
        DaggerInfoStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // view is attached by the caller.
        return inflater.inflate(R.layout.statistics_fragment_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Two independent requests go out one after the other; their results come back through
        // getDataSuccess and getYearsList in whatever order the presenter delivers them.
        getData();
        mPresenter.getYearsList();
    }

    /**
     * Builds the request parameters fresh on every call, so each request carries the latest stored
     * token and the current preiod value.
     */
    private void getData() {
        Map map = new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        // preiod is autoboxed to an Integer in this raw Map, next to the String token.
        map.put("period", preiod);
        mPresenter.getStatisticsData(map);
    }

    /**
     * Lets other code read which period the last request used or the next request will use.
     */
    public int getPreiod() {
        return preiod;
    }

    /**
     * Only a non-null Message with what == 1 has any effect, and any other object is ignored.
     * Example: what = 1 and arg1 = 50 sets preiod to 50 and sends a new request with period 50.
     * The rows already shown stay on screen until that response arrives.
     */
    @Override
    public void setData(Object data) {
        if (data != null) {
            if (data instanceof Message) {
                Message message = (Message) data;
                if (message.what == 1) {
                    preiod = message.arg1;
                    getData();
                }
            }
        }
    }

    /**
     * Intentionally empty: any message the presenter sends to the view is dropped here.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * The choice between results and the no-data view checks only the body and the two normal
     * number lists. The other lists can still be null, and each init method then skips its row and
     * leaves whatever that row showed before.
     */
    @Override
    public void getDataSuccess(InfoStatisticsBean body) {
        if (body != null && body.getNormalColdNumberList() != null && body.getNormalHotNumberList() != null) {
            result_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);

            // Every row is built separately from its own list and container, so the order of these
            // calls does not change the result.
            initNormalColdNumberNumber(body.getNormalColdNumberList());
            initNormalHotNumber(body.getNormalHotNumberList());
            initSpecialColdNumber(body.getSpecialColdNumberList());
            initSpecialHotNumber(body.getSpecialHotNumberList());
            initSpecialColdAnimal(body.getSpecialColdAnimalList());
            initSpecialHotAnimal(body.getSpecialHotAnimalList());
            initNormalHotAnimal(body.getNormalHotAnimalList());
            initNormalColdAnimal(body.getNormalColdAnimalList());
            initNormalColdColor(body.getNormalColdColorList());
            initNormalHotColor(body.getNormalHotColorList());
            initSpecialColdColor(body.getSpecialColdColorList());
            initSpecialHotColor(body.getSpecialHotColorList());
            initSpecialColdTail(body.getSpecialColdTailList());
            initSpecialHotTail(body.getSpecialHotTailList());
        } else {
            result_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The years list is not kept here; it is only forwarded on the default EventBus to any
     * subscriber registered for ListYearsBean.
     */
    @Override
    public void getYearsList(ListYearsBean body) {
        EventBus.getDefault().post(body);
    }


    /**
     * Rebuilds the special hot number row and serves as the pattern for the other three number
     * rows. Views are removed only when the list has entries, so a null or empty list leaves the
     * old row in place. Each entry becomes a 26dp square TextView with 12sp text and a background
     * picked by getColor. Every entry after the first gets a left margin of 26 raw pixels, not dp,
     * so three entries get margins 0, 26, 26.
     */
    private void initSpecialHotNumber(List<InfoStatisticsBean.SpecialHotNumberList> specialHotNumberList) {
        if (specialHotNumberList != null && specialHotNumberList.size() > 0) {
            specialHotNumber.removeAllViews();
            for (int i = 0; i < specialHotNumberList.size(); i++) {
                InfoStatisticsBean.SpecialHotNumberList specialHotNumberItem = specialHotNumberList.get(i);
                TextView textView = new TextView(getActivity());
                textView.setText(specialHotNumberItem.getNumber());
                textView.setTextSize(12);
                textView.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
                // Maps the item's color code to a background: 1 gives bg1, 2 gives bg2, and any
                // other value, including 0 or unknown codes, falls back to bg3.
                if (specialHotNumberItem.getColor() == 1) {
                    textView.setBackgroundResource(R.mipmap.bg1);
                } else if (specialHotNumberItem.getColor() == 2) {
                    textView.setBackgroundResource(R.mipmap.bg2);
                } else {
                    textView.setBackgroundResource(R.mipmap.bg3);
                }
                // The left and top padding offsets the text inside the square background; right
                // and bottom padding stay 0.
                textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
                if (i > 0) {
                    layoutParams.setMargins(26, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                // The listener captures this iteration's item, so each view shows its own number
                // and count, wrapped in 【】 brackets and followed by a count suffix.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码出现期数最多的号码", "【" + specialHotNumberItem.getNumber() + "】" + "统计的次数：" + specialHotNumberItem.getCount() + "次");
                    }
                });
                specialHotNumber.addView(textView);
            }
        }
    }

    /**
     * Builds the special cold number row the same way as initSpecialHotNumber: same 26dp squares,
     * same color code to background mapping, same 26px spacing. Only the target container and the
     * dialog title differ.
     */
    private void initSpecialColdNumber(List<InfoStatisticsBean.SpecialColdNumberList> specialColdNumberList) {
        if (specialColdNumberList != null && specialColdNumberList.size() > 0) {
            specialColdNumber.removeAllViews();
            for (int i = 0; i < specialColdNumberList.size(); i++) {
                InfoStatisticsBean.SpecialColdNumberList specialColdNumberItem = specialColdNumberList.get(i);
                TextView textView = new TextView(getActivity());
                textView.setText(specialColdNumberItem.getNumber());
                textView.setTextSize(12);
                textView.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
                if (specialColdNumberItem.getColor() == 1) {
                    textView.setBackgroundResource(R.mipmap.bg1);
                } else if (specialColdNumberItem.getColor() == 2) {
                    textView.setBackgroundResource(R.mipmap.bg2);
                } else {
                    textView.setBackgroundResource(R.mipmap.bg3);
                }
                textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
                if (i > 0) {
                    layoutParams.setMargins(26, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码当前遗漏期数最多的号码", "【" + specialColdNumberItem.getNumber() + "】" + "统计的次数：" + specialColdNumberItem.getCount() + "次");
                    }
                });
                specialColdNumber.addView(textView);
            }
        }
    }


    /**
     * The trailing underscore on the parameter keeps it apart from the bound field
     * normalHotNumberList, which is the container being cleared and filled here.
     */
    private void initNormalHotNumber(List<InfoStatisticsBean.NormalHotNumberList> normalHotNumberList_) {
        if (normalHotNumberList_ != null && normalHotNumberList_.size() > 0) {
            normalHotNumberList.removeAllViews();
            for (int i = 0; i < normalHotNumberList_.size(); i++) {
                InfoStatisticsBean.NormalHotNumberList numberListItem = normalHotNumberList_.get(i);
                TextView textView = new TextView(getActivity());
                textView.setText(numberListItem.getNumber());
                textView.setTextSize(12);
                textView.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
                if (numberListItem.getColor() == 1) {
                    textView.setBackgroundResource(R.mipmap.bg1);
                } else if (numberListItem.getColor() == 2) {
                    textView.setBackgroundResource(R.mipmap.bg2);
                } else {
                    textView.setBackgroundResource(R.mipmap.bg3);
                }
                textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
                if (i > 0) {
                    layoutParams.setMargins(26, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog text follows the same 【number】 plus count format as the other
                        // number rows; only the title is different.
                        showItemDialog("正码出现期数最多的号码", "【" + numberListItem.getNumber() + "】" + "统计的次数：" + numberListItem.getCount() + "次");
                    }
                });
                normalHotNumberList.addView(textView);
            }
        }
    }

    /**
     * Fills the normal cold number row with the same square, color-coded views as
     * initSpecialHotNumber. getDataSuccess calls it first, after it has already checked that this
     * list is non-null.
     */
    private void initNormalColdNumberNumber(List<InfoStatisticsBean.NormalColdNumberList> normalColdNumberList) {
        if (normalColdNumberList != null && normalColdNumberList.size() > 0) {
            normalColdNumber.removeAllViews();
            for (int i = 0; i < normalColdNumberList.size(); i++) {
                InfoStatisticsBean.NormalColdNumberList normalColdNumberItem = normalColdNumberList.get(i);
                TextView textView = new TextView(getActivity());
                textView.setText(normalColdNumberItem.getNumber());
                textView.setTextSize(12);
                textView.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
                if (normalColdNumberItem.getColor() == 1) {
                    textView.setBackgroundResource(R.mipmap.bg1);
                } else if (normalColdNumberItem.getColor() == 2) {
                    textView.setBackgroundResource(R.mipmap.bg2);
                } else {
                    textView.setBackgroundResource(R.mipmap.bg3);
                }
                textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
                if (i > 0) {
                    layoutParams.setMargins(26, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("正码当前遗漏期数最多的号码", "【" + normalColdNumberItem.getNumber() + "】" + "统计的次数：" + normalColdNumberItem.getCount() + "次");
                    }
                });
                normalColdNumber.addView(textView);
            }
        }
    }


    /**
     * Builds the special cold animal row. Unlike the number rows, each entry is a wrap-content
     * TextView in black, fake-bold text showing getName, with no background. Entries after the
     * first are spaced 40 raw pixels apart, so three entries get margins 0, 40, 40.
     */
    private void initSpecialColdAnimal(List<InfoStatisticsBean.SpecialColdAnimalList> specialColdAnimalList) {
        if (specialColdAnimalList != null && specialColdAnimalList.size() > 0) {
            specialColdAnimal.removeAllViews();
            for (int i = 0; i < specialColdAnimalList.size(); i++) {
                InfoStatisticsBean.SpecialColdAnimalList infoAnimalItem = specialColdAnimalList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.black));
                TextPaint paint = textView.getPaint();
                textView.setText(infoAnimalItem.getName());
                // Fake bold is set on the view's own paint, so it applies whether it is set before
                // or after setText.
                paint.setFakeBoldText(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(40, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码当前遗漏期数最多的生肖", "【" + infoAnimalItem.getName() + "】" + "统计的次数：" + infoAnimalItem.getCount() + "次");
                    }
                });
                specialColdAnimal.addView(textView);
            }
        }
    }

    /**
     * Same layout as initSpecialColdAnimal for the special hot animal row; the dialog title is the
     * only difference.
     */
    private void initSpecialHotAnimal(List<InfoStatisticsBean.SpecialHotAnimalList> specialHotAnimalList) {
        if (specialHotAnimalList != null && specialHotAnimalList.size() > 0) {
            specialHotAnimal.removeAllViews();
            for (int i = 0; i < specialHotAnimalList.size(); i++) {
                InfoStatisticsBean.SpecialHotAnimalList infoAnimalItem = specialHotAnimalList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.black));
                TextPaint paint = textView.getPaint();
                textView.setText(infoAnimalItem.getName());
                paint.setFakeBoldText(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(40, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码出现期数最多的生肖", "【" + infoAnimalItem.getName() + "】" + "统计的次数：" + infoAnimalItem.getCount() + "次");
                    }
                });
                specialHotAnimal.addView(textView);
            }
        }
    }

    /**
     * Same wrap-content, bold black layout as the other animal rows, filling the normal cold
     * animal container.
     */
    private void initNormalColdAnimal(List<InfoStatisticsBean.NormalColdAnimalList> normalColdAnimalList) {
        if (normalColdAnimalList != null && normalColdAnimalList.size() > 0) {
            normalColdAnimal.removeAllViews();
            for (int i = 0; i < normalColdAnimalList.size(); i++) {
                InfoStatisticsBean.NormalColdAnimalList infoAnimalItem = normalColdAnimalList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.black));
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                textView.setText(infoAnimalItem.getName());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(40, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("正码当前遗漏期数最多的生肖", "【" + infoAnimalItem.getName() + "】" + "统计的次数：" + infoAnimalItem.getCount() + "次");
                    }
                });
                normalColdAnimal.addView(textView);
            }
        }
    }

    /**
     * Fills the normal hot animal row with the same bold black name views and 40px spacing;
     * clicking shows the name and count under this row's title.
     */
    private void initNormalHotAnimal(List<InfoStatisticsBean.NormalHotAnimalList> normalHotAnimalList) {
        if (normalHotAnimalList != null && normalHotAnimalList.size() > 0) {
            normalHotAnimal.removeAllViews();
            for (int i = 0; i < normalHotAnimalList.size(); i++) {
                InfoStatisticsBean.NormalHotAnimalList infoAnimalItem = normalHotAnimalList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.black));
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                textView.setText(infoAnimalItem.getName());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(40, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("正码出现期数最多的生肖", "【" + infoAnimalItem.getName() + "】" + "统计的次数：" + infoAnimalItem.getCount() + "次");
                    }
                });
                normalHotAnimal.addView(textView);
            }
        }
    }

    /**
     * Builds the normal hot color row. Each entry shows getValue as bold text whose color comes
     * from getKey, and entries after the first are spaced 80 raw pixels apart.
     */
    private void initNormalHotColor(List<InfoStatisticsBean.NormalHotColorList> normalHotColorList) {
        if (normalHotColorList != null && normalHotColorList.size() > 0) {
            normalHotColor.removeAllViews();
            for (int i = 0; i < normalHotColorList.size(); i++) {
                InfoStatisticsBean.NormalHotColorList itemColor = normalHotColorList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                // Key 1 selects the red bar color, key 2 the blue one, and any other key falls
                // back to green.
                if (itemColor.getKey() == 1) {
                    textView.setTextColor(getResources().getColor(R.color.red_bar_color));
                } else if (itemColor.getKey() == 2) {
                    textView.setTextColor(getResources().getColor(R.color.blue_bar_color));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.green_bar_color));
                }

                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                textView.setText(itemColor.getValue());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(80, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("正码出现期数最多的波色", "【" + itemColor.getValue() + "】" + "统计的次数：" + itemColor.getCount() + "次");
                    }
                });
                normalHotColor.addView(textView);
            }
        }
    }

    /**
     * Same key to text color mapping and 80px spacing as initNormalHotColor, filling the normal
     * cold color container.
     */
    private void initNormalColdColor(List<InfoStatisticsBean.NormalColdColorList> normalColdColorList) {
        if (normalColdColorList != null && normalColdColorList.size() > 0) {
            normalColdColor.removeAllViews();
            for (int i = 0; i < normalColdColorList.size(); i++) {
                InfoStatisticsBean.NormalColdColorList itemColor = normalColdColorList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                if (itemColor.getKey() == 1) {
                    textView.setTextColor(getResources().getColor(R.color.red_bar_color));
                } else if (itemColor.getKey() == 2) {
                    textView.setTextColor(getResources().getColor(R.color.blue_bar_color));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.green_bar_color));
                }

                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                textView.setText(itemColor.getValue());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(80, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("正码当前遗漏期数最多的波色", "【" + itemColor.getValue() + "】" + "统计的次数：" + itemColor.getCount() + "次");
                    }
                });
                normalColdColor.addView(textView);
            }
        }
    }

    /**
     * Fills the special hot color row using the same red, blue or green choice by key; the dialog
     * shows the value in brackets with its count.
     */
    private void initSpecialHotColor(List<InfoStatisticsBean.SpecialHotColorList> specialHotColorList) {
        if (specialHotColorList != null && specialHotColorList.size() > 0) {
            specialHotColor.removeAllViews();
            for (int i = 0; i < specialHotColorList.size(); i++) {
                InfoStatisticsBean.SpecialHotColorList itemColor = specialHotColorList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                if (itemColor.getKey() == 1) {
                    textView.setTextColor(getResources().getColor(R.color.red_bar_color));
                } else if (itemColor.getKey() == 2) {
                    textView.setTextColor(getResources().getColor(R.color.blue_bar_color));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.green_bar_color));
                }

                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                textView.setText(itemColor.getValue());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(80, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码出现期数最多的波色", "【" + itemColor.getValue() + "】" + "统计的次数：" + itemColor.getCount() + "次");

                    }
                });
                specialHotColor.addView(textView);
            }
        }
    }

    /**
     * Same as the other color rows, filling the special cold color container.
     */
    private void initSpecialColdColor(List<InfoStatisticsBean.SpecialColdColorList> specialColdColorList) {
        if (specialColdColorList != null && specialColdColorList.size() > 0) {
            specialColdColor.removeAllViews();
            for (int i = 0; i < specialColdColorList.size(); i++) {
                InfoStatisticsBean.SpecialColdColorList itemColor = specialColdColorList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                if (itemColor.getKey() == 1) {
                    textView.setTextColor(getResources().getColor(R.color.red_bar_color));
                } else if (itemColor.getKey() == 2) {
                    textView.setTextColor(getResources().getColor(R.color.blue_bar_color));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.green_bar_color));
                }

                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                textView.setText(itemColor.getValue());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(80, 0, 0, 0);
                }
                // The listener is attached before the layout params here, unlike the other rows;
                // both are set before addView, so the result is the same.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码当前遗漏期数最多的波色", "【" + itemColor.getValue() + "】" + "统计的次数：" + itemColor.getCount() + "次");

                    }
                });
                textView.setLayoutParams(layoutParams);
                specialColdColor.addView(textView);
            }
        }
    }

    /**
     * Builds the special cold tail row. Each entry shows its name with a suffix character
     * appended, in bold black text with 22 raw pixels between entries. The dialog content uses the
     * bare name without that suffix.
     */
    private void initSpecialColdTail(List<InfoStatisticsBean.SpecialColdTailList> specialColdTailList) {
        if (specialColdTailList != null && specialColdTailList.size() > 0) {
            specialColdTail.removeAllViews();
            for (int i = 0; i < specialColdTailList.size(); i++) {
                InfoStatisticsBean.SpecialColdTailList animalItem = specialColdTailList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.black));
                TextPaint paint = textView.getPaint();
                // The suffix is added only to the label on screen, not to the text later shown in
                // the dialog.
                textView.setText(animalItem.getName() + "尾");
                paint.setFakeBoldText(true);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(22, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码当前遗漏期数最多的尾数", "【" + animalItem.getName() + "】" + "统计的次数：" + animalItem.getCount() + "次");
                    }
                });
                specialColdTail.addView(textView);
            }
        }
    }

    /**
     * Mirrors initSpecialColdTail for the special hot tail container: same suffixed label, same
     * 22px spacing, with only the dialog title changed.
     */
    private void initSpecialHotTail(List<InfoStatisticsBean.SpecialHotTailList> specialHotTailList) {
        if (specialHotTailList != null && specialHotTailList.size() > 0) {
            specialHotTail.removeAllViews();
            for (int i = 0; i < specialHotTailList.size(); i++) {
                InfoStatisticsBean.SpecialHotTailList animalItem = specialHotTailList.get(i);
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.black));
                TextPaint paint = textView.getPaint();
                textView.setText(animalItem.getName() + "尾");
                paint.setFakeBoldText(true);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMargins(22, 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog("特码出现期数最多的尾数", "【" + animalItem.getName() + "】" + "统计的次数：" + animalItem.getCount() + "次");

                    }
                });
                specialHotTail.addView(textView);
            }
        }
    }

    /**
     * The first call creates the dialog with the given title and content. Later calls reuse it and
     * only replace its text through setText. In both cases show is then called, so a click on any
     * row's view shows the latest title and content.
     */
    private void showItemDialog(String title, String content) {
        if (itemClickDialog == null) {
            itemClickDialog = new StatisticsItemClickDialog(mContext, title, content);
        } else {
            itemClickDialog.setText(title, content);
        }

        itemClickDialog.show();
    }


}
