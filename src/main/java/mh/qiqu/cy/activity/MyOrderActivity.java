/*
 * Shows the user's orders as five swipeable pages, one OrderCellFragment per entry in listType,
 * with a tab strip bound to the pager. A filter panel is opened by ivType and closed by tapping
 * its background, and it offers four options. The chosen option is stored in orderType, marked
 * with a check image, and pushed to every page fragment through setType. The starting page comes
 * from the intent's "index" extra, and setView() must build the pager before that page is
 * selected.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.FragmentPagerAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.OrderTypeBean;
import mh.qiqu.cy.databinding.ActivityMyOrderBinding;
import mh.qiqu.cy.fragment.OrderCellFragment;
import mh.qiqu.cy.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyOrderActivity extends BaseNoModelActivity<ActivityMyOrderBinding> implements View.OnClickListener {


    @Override
    protected void initView() {
        // The activity itself handles all of these clicks in onClick, dispatching on the view id.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rlSearch.setOnClickListener(this);
        mDataBinding.ivType.setOnClickListener(this);
        mDataBinding.ll1.setOnClickListener(this);
        mDataBinding.ll2.setOnClickListener(this);
        mDataBinding.ll3.setOnClickListener(this);
        mDataBinding.ll4.setOnClickListener(this);
        mDataBinding.linearLayout.setOnClickListener(this);
        listType = new ArrayList<>();
        // Each tab pairs a title with a code that is handed to its fragment. The codes are 0, 2,
        // 3, 4 and 6, so from the second tab on the tab position and the code differ.
        listType.add(new OrderTypeBean("全部", 0));
        listType.add(new OrderTypeBean("待发货", 2));
        listType.add(new OrderTypeBean("待收货", 3));
        listType.add(new OrderTypeBean("已完成", 4));
        listType.add(new OrderTypeBean("退款/售后", 6));
        setView();
        // Defaults to the first tab when the extra is missing. The page is selected only after
        // setView() has installed the adapter.
        int index = getIntent().getIntExtra("index", 0);
        mDataBinding.viewPager.setCurrentItem(index);
        // Marks the filter option matching orderType, which starts at 0 (iv1).
        setView(orderType);
    }

    /**
     * One fragment per listType entry, in the same order; kept so that clickView can reach every
     * page.
     */
    private List<Fragment> fragmentList;

    private void setView() {
        fragmentList = new ArrayList<>();
        for (OrderTypeBean it : listType) {
            fragmentList.add(OrderCellFragment.getInstance(it));
        }
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fragmentList, getSupportFragmentManager());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count (5) keeps the pager from destroying any page
        // while the user swipes.
        mDataBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows listType, so it matches the pager's page count.
                return listType.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Unselected titles are drawn at 80% of the selected size, scaling as the pager
                // scrolls.
                scaleTransitionPagerTitleView.setScale(0.8f);
                scaleTransitionPagerTitleView.setRightPadding(ConvertUtils.dp2px(10));
                scaleTransitionPagerTitleView.setLeftPadding(ConvertUtils.dp2px(10));
                scaleTransitionPagerTitleView.setText(listType.get(index).getTitle());
                scaleTransitionPagerTitleView.setTextSize(18);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#B8BED8"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title jumps to its own page.
                        mDataBinding.viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below instead of the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#2A54FC"));
                indicator.setRoundRadius(ConvertUtils.dp2px(2));
                indicator.setLineWidth(ConvertUtils.dp2px(30));
                indicator.setLineHeight(ConvertUtils.dp2px(4));
                return indicator;
            }
        });
        mDataBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolls and page selections.
        ViewPagerHelper.bind(mDataBinding.magicIndicator, mDataBinding.viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_my_order;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivType:
                // Opens the filter panel; tapping linearLayout itself hides it again.
                mDataBinding.linearLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ll1:
                clickView(0);
                break;
            case R.id.ll2:
                // The rows and codes are not in order: ll2 sends 2 and ll3 sends 1. This matches
                // setView(int), which marks iv2 for 2 and iv3 for 1, so each row's own image is
                // checked.
                clickView(2);
                break;
            case R.id.ll3:
                clickView(1);
                break;
            case R.id.ll4:
                clickView(3);
                break;
            case R.id.linearLayout:
                mDataBinding.linearLayout.setVisibility(View.GONE);
                break;
            case R.id.rlSearch:
                startActivity(SearchMyOrderActivity.class);
                break;
        }
    }

    private void clickView(int type) {
        // Choosing the current filter again does nothing, so the pages are not told again.
        if (orderType == type) return;
        setView(type);
        for (Fragment it : fragmentList) {
            ((OrderCellFragment) it).setType(type);
        }
        // Hides the panel 200 ms later, so the new check mark shows briefly. The Handler is
        // created in a click handler, so it runs on the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.linearLayout.setVisibility(View.GONE);
            }
        }, 200);

    }

    /**
     * Clears all four marks before setting one, so exactly one check shows for 0 to 3 and none for
     * any other value.
     */
    private void setView(int type) {
        this.orderType = type;
        mDataBinding.iv1.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv2.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv3.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv4.setImageResource(R.mipmap.aweixuanzzz);
        switch (type) {
            case 0:
                mDataBinding.iv1.setImageResource(R.mipmap.axuanzhong);
                break;
            case 1:
                mDataBinding.iv3.setImageResource(R.mipmap.axuanzhong);
                break;
            case 2:
                mDataBinding.iv2.setImageResource(R.mipmap.axuanzhong);
                break;
            case 3:
                mDataBinding.iv4.setImageResource(R.mipmap.axuanzhong);
                break;
        }
    }

    /**
     * Changes only through setView(int), which clickView reaches only after its equality check.
     */
    private int orderType = 0;
    private List<OrderTypeBean> listType;
}
