/*
 * Daily three-card draw over twelve card images. initData builds the indices 0 to 11. If the saved
 * draw time is today, it restores the saved "a-b-c" indices and shows the result straight away.
 * Otherwise it draws three indices with ToolsUtils.getRandomArray and shows a grid of face-down
 * cards. Each tap reveals the next drawn card in order, and the third tap calls selectEnd, which
 * shows the result row and saves the time and indices. No injection is done, since
 * setupActivityComponent is empty.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 生肖卡牌 界面
 */
public class ZodiacCardActivity extends BaseActivity{


  GridView card_gird;

  RelativeLayout result_layout;
  ImageView first_card;
  ImageView second_card;
  ImageView third_card;

  /**
   * Holds 0 to 11, one value per resId entry. Its size is also the number of grid cells.
   */
  private ArrayList<Integer> canSelectIntArr = new ArrayList<Integer>();
  /**
   * The position in this array is the card index stored and restored through SPUtils.
   */
  private int[] resId = {R.mipmap.card_dog,R.mipmap.card_niu,R.mipmap.card_long,R.mipmap.card_zhu,R
      .mipmap.card_yang,R.mipmap.card_shu,R.mipmap.card_ji,
      R.mipmap.card_she,R.mipmap.card_ma,R.mipmap.card_tu,R.mipmap.card_hou,R.mipmap.card_hu};

  ImageView title_back;
  TextView titleName;
  /**
   * Array copy of canSelectIntArr, built by initCanSelectIntsArr and passed to getRandomArray.
   */
  private Integer[] canSelectIntStrs = null;
  private int first;
  private int second;
  private int thrid;
  /**
   * Counts taps across all grid cells, not per cell, so the reveal order follows taps and not
   * positions.
   */
  private int index=0;
  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.zodiac_card_layout;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    card_gird = findViewById(R.id.card_gird);
    result_layout = findViewById(R.id.result_layout);
    first_card = findViewById(R.id.first_card);
    second_card = findViewById(R.id.second_card);
    third_card = findViewById(R.id.third_card);
    title_back = findViewById(R.id.title_back);
    titleName = findViewById(R.id.title_name);
    titleName.setText("生肖卡牌");
    for(int i=0;i<12;i++){
      canSelectIntArr.add(i);
    }
    // A draw saved today is shown again instead of drawing new cards.
    if (ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.ZODIA_CARD_TIME))) {
      String str = SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER);
      // The saved string has the form "first-second-third". For example, "3-7-11" restores the
      // indices 3, 7 and 11.
      String[] arr=str.split("-");
      first=Integer.parseInt(arr[0]);
      second=Integer.parseInt(arr[1]);
      thrid=Integer.parseInt(arr[2]);
      selectEnd();
    } else {
      initCanSelectIntsArr();
      Integer[]  arr=ToolsUtils.getRandomArray(3, canSelectIntStrs);
      first=arr[0];
      second=arr[1];
      thrid=arr[2];

      Log.d(TAG, "initData: "+first+"  "+second+"   "+thrid);
      card_gird.setAdapter(new CardAdapter());
    }
    title_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void selectEnd() {
    card_gird.setVisibility(View.GONE);
    result_layout.setVisibility(View.VISIBLE);
    first_card.setBackgroundResource(resId[first]);
    second_card.setBackgroundResource(resId[second]);
    third_card.setBackgroundResource(resId[thrid]);
    // The time is rewritten on every call, including when a saved draw is restored, so the stored
    // time becomes the current time.
    SPUtils.getInstance().put(AppConstants.ZODIA_CARD_TIME,System.currentTimeMillis());
    SPUtils.getInstance().put(AppConstants.ZODIA_CARD_NUMBER,first+"-"+second+"-"+thrid);
  }

  /**
   * 将可选序号列表复制到数组中
   */
  private void initCanSelectIntsArr() {
    // Sized by resId.length (12), which matches the twelve entries added to canSelectIntArr in
    // initData.
    this.canSelectIntStrs=new Integer[resId.length];
    for(int i=0;i<canSelectIntArr.size();i++){
      this.canSelectIntStrs[i]=canSelectIntArr.get(i);
    }
  }


  public class CardAdapter extends BaseAdapter {


    @Override
    public int getCount() {
      // Twelve face-down cells, one per index.
      return canSelectIntArr.size();
    }

    @Override
    public Object getItem(int position) {
      // The grid only uses getView, so no item object is supplied.
      return null;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder = null;

      if (convertView == null) {
        convertView = LayoutInflater.from(ZodiacCardActivity.this).inflate(R.layout.card_gridview_item, null);
        viewHolder = new ViewHolder();
        viewHolder.imageView = (ImageView) convertView.findViewById(R.id.card);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }


      // Any cell reveals the next card in draw order: the first tap shows first, the second shows
      // second, the third shows thrid.
      viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          index++;
          switch (index){
            case 1:
              v.setBackgroundResource(resId[first]);
              break;
            case 2:
              v.setBackgroundResource(resId[second]);
              break;
            case 3:
              v.setBackgroundResource(resId[thrid]);
              break;
          }
          // After the third tap the grid is hidden. Any later tap raises index past 3 and matches
          // no case.
          if(index==3){
            selectEnd();
          }
        }
      });

      return convertView;
    }
  }
  class ViewHolder {
    ImageView imageView;
  }


}
