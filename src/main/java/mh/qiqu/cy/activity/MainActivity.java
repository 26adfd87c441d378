/*
 * Hosts the four main pages in a ViewPager with a custom bottom TabLayout, keeping both in step in
 * each direction. Swiping a page moves the selected tab through TabLayoutOnPageChangeListener, and
 * selecting a tab jumps to the matching page without animation. On data load it initialises the
 * analytics SDK and, if notifications are off, offers a dialog that opens the system notification
 * settings. A GoHomeEvent from the EventBus switches pages, and back needs two presses within two
 * seconds to leave.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.FragmentPagerAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.event.GoHomeEvent;
import mh.qiqu.cy.fragment.BlindBoxFragment;
import mh.qiqu.cy.fragment.MallFragment;
import mh.qiqu.cy.fragment.MyFragment;
import mh.qiqu.cy.fragment.StashFragment;
import mh.qiqu.cy.util.App;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseNoModelActivity<ActivityMainBinding> {
    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime;

    /**
     * Read in parallel by setTabs, so both arrays need the same length and the same order as the
     * fragments added in initView.
     */
    private final int[] TAB_IMAGES = {R.drawable.tab_main_1, R.drawable.tab_main_2, R.drawable.tab_main_3, R.drawable.tab_main_4};
    private final int[] TAB_TEXT = {R.string.menu1, R.string.menu2, R.string.menu3, R.string.menu4};

    @Override
    protected int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BlindBoxFragment());
        fragments.add(new MallFragment());
        fragments.add(new StashFragment());
        fragments.add(new MyFragment());

        //2.创建适配器
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragments, getSupportFragmentManager());
        //3.加载适配器
        mDataBinding.viewPager.setAdapter(adapter);
        // The limit equals the page count (4), so every page is kept loaded instead of being
        // rebuilt when scrolled away.
        mDataBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        //ViewPager页面改变时,设置底部标签跟随变化
        mDataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mDataBinding.tabLayout));
        setTabs(mDataBinding.tabLayout, getLayoutInflater(), TAB_IMAGES, TAB_TEXT);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中
                // Passing false switches pages without the scroll animation.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//取消选中

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//再次选中

            }
        });
    }

    @Override
    protected void initData() {
        App.getApplication().initUmengSDK();
        // The dialog appears only when notifications are disabled; cancel does nothing.
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            showNotificationDialog();
        }
    }

    private void showNotificationDialog() {
        ExitDialog dialog = new ExitDialog(mContext, "是否开启消息通知提醒？");
        dialog.setClickListener(new ExitDialog.ClickCallBack() {
            @Override
            public void agree() {
                //跳转到系统消息界面
                openNotificationSettingsForApp(mContext);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }


    /**
     * 跳转到系统消息通知界面
     */
    private static void openNotificationSettingsForApp(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        // Both the plain "app_package"/"app_uid" extras and Settings.EXTRA_APP_PACKAGE are set so
        // that settings screens reading either key find this app.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 根据需要动态设置导航栏item
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabImages, int[] tabText) {
        // The loop count comes from tabImages alone; a shorter tabText array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tabImages.length; i++) {
            //获取每一个选项卡对象
            TabLayout.Tab tab = tabLayout.newTab();
            //获取自定义View
            View view = inflater.inflate(R.layout.item_home_menu, null);
            //设置给选项卡
            tab.setCustomView(view);
            //图片
            ImageView imageView = view.findViewById(R.id.img_tab);
            imageView.setImageResource(tabImages[i]);
            //文字
            TextView textView = view.findViewById(R.id.tab_tv);
            textView.setText(tabText[i]);
            //设置自定义的选项卡
            tabLayout.addTab(tab);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Registration lets goHomeEvent receive GoHomeEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goHomeEvent(GoHomeEvent event) {
        // The event's index is used directly as the page position (0–3 for the four pages). The
        // page-change listener then updates the selected tab.
        mDataBinding.viewPager.setCurrentItem(event.getIndex(), false);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms with exitTime 0 shows the toast and stores 10000. A press
        // at 11500 ms (gap 1500) exits, while one at 12500 ms (gap 2500) shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再按一次将回到桌面");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

}
