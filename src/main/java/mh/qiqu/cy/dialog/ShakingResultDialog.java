/*
 * Displays one or more draw results in a paged banner, along with a position counter, left and
 * right arrows, and either a row of tag labels or a point view. The constructors call setData,
 * which relies on views bound in initView. setData picks the label or point layout from the first
 * result's tag, fills the banner and registers a page listener. selectIndex is shared by the
 * arrows, the page listener and setSelectView. The arrows move the banner, and the banner's page
 * callback writes the new position back and restyles the labels.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.ResultBannerAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;

public class ShakingResultDialog extends BaseDialog {
    private Banner resultBanner;
    private List<MyBoxesHistoryBean> myBoxesHistoryBeanList;
    /**
     * Index of the page currently shown. It starts at 0 to match the first banner page, and the
     * arrow handlers never move it below 0 or past size minus 1.
     */
    private int selectIndex = 0;
    private ClickListener myClickListener;
    private TextView tv00, tv01, tv02, tv03;
    private LinearLayout pointView, numberView;
    private ImageView ivLeft, ivRight, ivAgain;
    private ResultBannerAdapter resultBannerAdapter;

    /**
     * The list must hold at least one result, because setData reads element 0 to choose the
     * layout.
     */
    public ShakingResultDialog(Context context, List<MyBoxesHistoryBean> myBoxesHistoryBeanList) {
        super(context);
        this.myBoxesHistoryBeanList = myBoxesHistoryBeanList;
        setCanceledOnTouchOutside(false);
        setData();
    }

    public ShakingResultDialog(Context context, MyBoxesHistoryBean boxesHistoryBean) {
        super(context);
        // Wraps the single result in a one-item list so both constructors go through the same
        // setData path. With one item, the arrows stay hidden.
        myBoxesHistoryBeanList = new ArrayList<>();
        myBoxesHistoryBeanList.add(boxesHistoryBean);
        setCanceledOnTouchOutside(false);
        setData();
        // Swaps the again-button image for the single-result case. ivAgain must already be bound
        // here, since setData above depends on views from the same initView.
        ivAgain.setImageResource(R.mipmap.kuaiqukaihe);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_shaking_result;
    }

    @Override
    public void initView() {
        super.initView();
        LottieAnimationView beijing = findViewById(R.id.beijing);
        beijing.setAnimationFromUrl("http://img.example/appJson/yaojiangbj.json");
        tv00 = findViewById(R.id.tv00);
        tv01 = findViewById(R.id.tv01);
        tv02 = findViewById(R.id.tv02);
        tv03 = findViewById(R.id.tv03);
        pointView = findViewById(R.id.pointView);
        numberView = findViewById(R.id.numberView);
        ivAgain = findViewById(R.id.ivAgain);
        ivAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    // Passes the number of results shown, for example 3 for a three-result list,
                    // and then cancels the dialog.
                    myClickListener.again(myBoxesHistoryBeanList.size());
                }
                cancel();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cancel();
            }
        });
        ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing on the first page. Otherwise it moves the banner back one page, and
                // the page-selected callback then updates the counter and labels.
                if (selectIndex == 0) {
                    return;
                }
                selectIndex--;
                resultBanner.setCurrentItem(selectIndex);
            }
        });
        ivRight = findViewById(R.id.ivRight);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing on the last page, for example index 2 of a three-item list.
                if (selectIndex == myBoxesHistoryBeanList.size() - 1) {
                    return;
                }
                selectIndex++;
                resultBanner.setCurrentItem(selectIndex);
            }
        });
        resultBanner = findViewById(R.id.resultBanner);
    }

    private void setData() {
        // A non-null tag on the first result selects the numbered-label layout for the whole list;
        // otherwise the point view is shown. Only element 0 is checked.
        if (myBoxesHistoryBeanList.get(0).getTag() != null) {
            numberView.setVisibility(View.VISIBLE);
            // With two or more results, the arrows and the second label appear, and the labels
            // take the tags of the first results in order.
            if (myBoxesHistoryBeanList.size() > 1) {
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                tv02.setVisibility(View.VISIBLE);
                tv01.setText(myBoxesHistoryBeanList.get(0).getTag());
                tv02.setText(myBoxesHistoryBeanList.get(1).getTag());
                // The third label shows only when there is a third result.
                if (myBoxesHistoryBeanList.size() > 2) {
                    tv03.setVisibility(View.VISIBLE);
                    tv03.setText(myBoxesHistoryBeanList.get(2).getTag());
                }
            } else {
                tv01.setText(myBoxesHistoryBeanList.get(0).getTag());
            }
        } else {
            pointView.setVisibility(View.VISIBLE);
            if (myBoxesHistoryBeanList.size() > 1) {
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
            }
        }
        // The adapter receives the same tag check as a flag, so each page renders in the layout
        // chosen above.
        resultBannerAdapter = new ResultBannerAdapter(myBoxesHistoryBeanList, myBoxesHistoryBeanList.get(0).getTag() != null);
        resultBanner.setAdapter(resultBannerAdapter, false);
        //设置指示器
        resultBanner.setIndicator(new CircleIndicator(getContext()));
        // Both indicator colors have zero alpha, so the circle indicator exists but is never
        // visible. Position is shown by the counter and labels instead.
        resultBanner.setIndicatorNormalColor(Color.parseColor("#00ffffff"));
        resultBanner.setIndicatorSelectedColor(Color.parseColor("#00ffffff"));
        resultBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //选定位置切换时更改
                selectIndex = position;
                setSelectView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the initial state: counter "1/n" with the first label highlighted.
        setSelectView();
    }

    private void setSelectView() {
        // Resets all three labels to the unselected background and text color before highlighting
        // one, which clears the previous highlight. Labels that are still hidden get restyled too,
        // with no visible effect.
        tv01.setBackgroundResource(R.mipmap.ayzjianghao);
        tv02.setBackgroundResource(R.mipmap.ayzjianghao);
        tv03.setBackgroundResource(R.mipmap.ayzjianghao);
        tv01.setTextColor(Color.parseColor("#2A54FC"));
        tv02.setTextColor(Color.parseColor("#2A54FC"));
        tv03.setTextColor(Color.parseColor("#2A54FC"));
        // The counter is one-based: selectIndex 1 with 3 results shows "2/3".
        tv00.setText((selectIndex + 1) + "/" + myBoxesHistoryBeanList.size());
        // Only positions 0 to 2 have a label to highlight.
        switch (selectIndex) {
            case 0:
                tv01.setBackgroundResource(R.mipmap.ashuanyu);
                tv01.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                tv02.setBackgroundResource(R.mipmap.ashuanyu);
                tv02.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                tv03.setBackgroundResource(R.mipmap.ashuanyu);
                tv03.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    public void setInVisible() {
        // INVISIBLE rather than GONE, so the button still takes up its space in the layout.
        ivAgain.setVisibility(View.INVISIBLE);
    }

    public void setClickListener(ClickListener clickListener) {
        this.myClickListener = clickListener;
    }

    public interface ClickListener {
        void again(int count);
    }

}
