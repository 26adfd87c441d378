/*
 * Shows the user's stored blind boxes, fetched by getData through
 * NoViewModelRequest.getWarehouseList, and lets the user select boxes to take as goods or exchange
 * for points. The request always reads the shared fields searchStr, minPrice, maxPrice, startTime
 * and endTime, so search, the filter panel and page visibility all change the list by updating
 * those fields and calling getData again. In the filter panel, setView only moves the highlight
 * (newFilterType); pressing ivSure checks the input and then commits it to filterType and the
 * request fields. Selection lives on each bean, with isSelectAll and the ivAll icon kept in step
 * with it. Rows leave the list after a single exchange, after a batch exchange, or when a
 * TakeCargoEvent arrives on the EventBus.
 */
package mh.qiqu.cy.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.activity.BlindBoxDetailsActivity;
import mh.qiqu.cy.activity.BlindBoxHistoryActivity;
import mh.qiqu.cy.activity.DayCheckInActivity;
import mh.qiqu.cy.activity.TakeCargoActivity;
import mh.qiqu.cy.adapter.StashCellAdapter;
import mh.qiqu.cy.base.BaseNoModelFragment;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.dialog.ExchangePointsDialog;
import mh.qiqu.cy.dialog.ExchangeSuccessDialog;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.TextDialog;
import mh.qiqu.cy.dialog.TriplexDialog;
import mh.qiqu.cy.event.GoHomeEvent;
import mh.qiqu.cy.event.TakeCargoEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的仓库
 */
public class StashFragment extends BaseNoModelFragment<FragmentStashBinding> implements View.OnClickListener {

    /**
     * Its data list is what selection, checkData, checkCell and every removal act on, and
     * setNewInstance replaces it whenever getData succeeds.
     */
    private StashCellAdapter stashCellAdapter; // 仓库盲盒列表适配器
    /**
     * Kept in step with the ivAll icon: atongyi when true, abutongy when false. It is reset to
     * false on each successful getData, on opening or closing search, and by checkCell.
     */
    private boolean isSelectAll = false;// 是否全部选中
    /**
     * True only after searchStash has sent a keyword, so cancelView reloads the list only when a
     * keyword actually narrowed it.
     */
    private boolean isSearch = false; // 是否搜索
    /**
     * Set on the first visible call of setUserVisibleHint, so the hide branch only touches views
     * after the page has been shown once.
     */
    private boolean isInit = false; // 是否初始化
    /**
     * An empty searchStr is sent as the keyword when no search is active. dateFormat is the
     * pattern setTimeView writes and showDatePickerDialog parses.
     */
    private String searchStr = "", dateFormat = "yyyy-MM-dd";
    /**
     * Both are null when no time filter is applied. Only ivSure case 2 sets them, and cases 0 and
     * 1 clear them.
     */
    private String startTime, endTime; // 开始、结束时间
    /**
     * A price of 0 for both bounds means no price filter. filterType is the filter type last
     * confirmed with ivSure; newFilterType is the one currently highlighted (0 default, 1 price, 2
     * time).
     */
    private int minPrice = 0, maxPrice = 0, filterType = 0, newFilterType = 0;

    /**
     * Needed so takeCargoEvent receives TakeCargoEvent.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_stash;
    }

    @Override
    protected void initData() {
    }

    /**
     * Routes every clickable view to onClick, then sets up the list with row taps, the two child
     * buttons and the keyboard search action.
     */
    @Override
    protected void initView() {
        mDataBinding.ivHistory.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvTake.setOnClickListener(this);
        mDataBinding.linearALl.setOnClickListener(this);
        mDataBinding.tvConversion.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivSearchStash.setOnClickListener(this);
        mDataBinding.ivType.setOnClickListener(this);
        mDataBinding.ll1.setOnClickListener(this);
        mDataBinding.ll2.setOnClickListener(this);
        mDataBinding.ll3.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.nearlyMonth.setOnClickListener(this);
        mDataBinding.threeMonth.setOnClickListener(this);
        mDataBinding.sixMonth.setOnClickListener(this);
        mDataBinding.startTime.setOnClickListener(this);
        mDataBinding.endTime.setOnClickListener(this);
        stashCellAdapter = new StashCellAdapter();
        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(stashCellAdapter);
        stashCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row taps open the details page for the bean at that adapter position.
                MyBoxesHistoryBean bean = (MyBoxesHistoryBean) adapter.getData().get(position);
                BlindBoxDetailsActivity.startActivity(mContext, bean);
            }
        });
        // Only these two child ids report to the child click listener below. Any other view inside
        // a row is handled as a plain row tap.
        stashCellAdapter.addChildClickViewIds(R.id.ivSelect, R.id.tvExchange);
        stashCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyBoxesHistoryBean bean = (MyBoxesHistoryBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ivSelect:
                        // 单个选择
                        bean.setSelect(!bean.isSelect());
                        // The whole list is redrawn, then checkCell recomputes whether every row
                        // is now selected so the select-all icon follows single toggles.
                        adapter.notifyDataSetChanged();
                        checkCell();
                        break;
                    case R.id.tvExchange:
                        // 兑换积分
                        exchangePointDialog(bean, position);
                        break;
                }
            }
        });
        // Shown whenever the adapter holds no rows, for example when a filter matches nothing.
        stashCellAdapter.setEmptyView(new EmptyView(getContext()));
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the search and consumes the event. Other
                // actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStash();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each time the page becomes visible the list is fetched again with the current keyword and
     * filters. When it is hidden, an open search bar is closed, and that closing reloads the list
     * if a keyword had been applied.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            getData();
            isInit = true;
        }else {
            if (isInit){
                if (mDataBinding.llSearch.getVisibility() == View.VISIBLE){
                    cancelView();
                }
            }
        }
    }

    /**
     * 提货或兑换后移除对应盲盒并刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeCargoEvent(TakeCargoEvent event) {
        // Removes every row whose id is in the event, then redraws once. Ids that are not in the
        // list remove nothing.
        for (int id : event.getBoxesId()) {
            Log.e(TAG, "takeCargoEvent: ---" + id);
            stashCellAdapter.getData().removeIf(bean -> bean.getId() == id);
        }
        stashCellAdapter.notifyDataSetChanged();

        // isTake false marks an exchange, so the success dialog shows the event's point total and
        // its look action opens DayCheckInActivity. Taking goods shows nothing extra here.
        if (!event.isTake()){
            ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(mContext);
            dialog.setClickListener(new ExchangeSuccessDialog.ClickCallBack() {
                @Override
                public void look() {
                    startActivity(DayCheckInActivity.class);
                }
            }, event.getTransferIntegral());
            dialog.show();
        }
    }

    // 获取仓库数据
    private void getData() {
        // Page 1 with size 10000 loads the whole warehouse in one request. startTime and endTime
        // may be null, and prices of 0 mean no price limit.
        NoViewModelRequest.getInstance().getWarehouseList(1, 10000, searchStr, minPrice, maxPrice, startTime, endTime,
                new RequestDataCallback<List<MyBoxesHistoryBean>>() {
                    @Override
                    public void result(List<MyBoxesHistoryBean> result) {
                        // On success the keyboard is hidden and the select-all state is reset
                        // before setNewInstance swaps in the new beans. On error only a toast
                        // appears and the old rows stay.
                        KeyboardUtils.hideSoftInput(mActivity);
                        isSelectAll = false;
                        mDataBinding.ivAll.setImageResource(R.mipmap.abutongy);
                        stashCellAdapter.setNewInstance(result);
                    }

                    @Override
                    public void error(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHistory: // 跳转盲盒记录
                startActivity(BlindBoxHistoryActivity.class);
                break;
            case R.id.ivSearch: // 打开搜索
                // Opening search clears every row's selection and the select-all state before the
                // keyword is used.
                mDataBinding.llSearch.setVisibility(View.VISIBLE);
                isSelectAll = false;
                mDataBinding.ivAll.setImageResource(R.mipmap.abutongy);
                for (MyBoxesHistoryBean bean : stashCellAdapter.getData()) {
                    bean.setSelect(false);
                }
                stashCellAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCancel: // 关闭搜索
                cancelView();
                break;
            case R.id.ivType: // 打开筛选条件
                // The panel opens with whatever type setView last highlighted, which after a
                // cancel or a confirm is the applied filterType.
                mDataBinding.linearLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ll1: // 默认
                // ll1 to ll3 only move the highlight. Nothing is applied until ivSure is pressed.
                setView(0);
                break;
            case R.id.ll2: // 价格筛选
                setView(1);
                break;
            case R.id.ll3: // 时间筛选
                setView(2);
                break;
            case R.id.ivCancel: // 取消筛选条件
                mDataBinding.linearLayout.setVisibility(View.GONE);
                // Cancelling moves the highlight back to the confirmed type, so newFilterType
                // matches the applied filter again.
                setView(filterType);
                break;
            case R.id.nearlyMonth: // 近一个月
                // The quick ranges only fill the two date fields. They do not change
                // newFilterType, so the time filter applies only if ll3 is highlighted when ivSure
                // is pressed.
                setTimeView(-1);
                break;
            case R.id.threeMonth: // 近三个月
                setTimeView(-3);
                break;
            case R.id.sixMonth: // 近六个月
                setTimeView(-6);
                break;
            case R.id.startTime: // 开始时间
                // The field's current text seeds the picker, and the chosen date is written back
                // into the same field.
                showDatePickerDialog(mDataBinding.startTime.getText().toString(), mDataBinding.startTime);
                break;
            case R.id.endTime: // 结束时间
                showDatePickerDialog(mDataBinding.endTime.getText().toString(), mDataBinding.endTime);
                break;
            case R.id.ivSure: // 确认筛选条件
                // filterType and the request fields change only after the chosen type passes
                // its checks. A rejected input leaves the panel open and the previous filter in
                // force.
                switch (newFilterType) {
                    // Default clears the price and time filters and reloads. The keyword in
                    // searchStr is kept.
                    case 0: // 默认
                        filterType = newFilterType;
                        mDataBinding.linearLayout.setVisibility(View.GONE);
                        startTime = null;
                        endTime = null;
                        minPrice = 0;
                        maxPrice = 0;
                        getData();
                        break;
                    case 1: // 价格筛选
                        String bottomPrice = mDataBinding.bottomPrice.getText().toString();
                        String peakPrice = mDataBinding.peakPrice.getText().toString();
                        if (bottomPrice.isEmpty() || peakPrice.isEmpty()) {
                            ToastUtils.showShort("请输入最低价格和最高价格");
                            return;
                        }
                        int minPriceR = Integer.parseInt(bottomPrice);
                        int maxPriceR = Integer.parseInt(peakPrice);
                        // Equal bounds are rejected as well. For example, 100 and 50 fail, 50 and
                        // 50 fail, and 10 and 50 are applied.
                        if (minPriceR >= maxPriceR) {
                            ToastUtils.showShort("最低价格不能高于最高价格");
                            return;
                        }
                        filterType = newFilterType;
                        mDataBinding.linearLayout.setVisibility(View.GONE);
                        // The price and time filters exclude each other: applying one clears the
                        // other's fields.
                        startTime = null;
                        endTime = null;
                        minPrice = minPriceR;
                        maxPrice = maxPriceR;
                        getData();
                        break;
                    case 2: // 时间筛选
                        String startTimeR = mDataBinding.startTime.getText().toString();
                        String endTimeR = mDataBinding.endTime.getText().toString();
                        // Both date fields must hold text, whether it came from a quick range or
                        // from the picker.
                        if (startTimeR.isEmpty() || endTimeR.isEmpty()) {
                            ToastUtils.showShort("请选择时间区间");
                            return;
                        }
                        filterType = newFilterType;
                        mDataBinding.linearLayout.setVisibility(View.GONE);
                        startTime = startTimeR;
                        endTime = endTimeR;
                        minPrice = 0;
                        maxPrice = 0;
                        getData();
                        break;
                }
                break;
            case R.id.tvConversion: // 兑换积分
                // Both actions share checkData. The flag picks exchange (false) or taking goods
                // (true).
                checkData(false);
                break;
            case R.id.tvTake: // 提货
                checkData(true);
                break;
            case R.id.ivSearchStash: // 搜索仓库
                searchStash();
                break;
            case R.id.linearALl: // 全选
                // With no rows nothing is toggled, so the icon cannot show all selected on an
                // empty list.
                if (stashCellAdapter.getData().isEmpty()) {
                    return;
                }
                // Flips the flag and the icon together and applies the new state to every bean
                // before a single redraw.
                if (isSelectAll) {
                    isSelectAll = false;
                    mDataBinding.ivAll.setImageResource(R.mipmap.abutongy);
                    for (MyBoxesHistoryBean bean : stashCellAdapter.getData()) {
                        bean.setSelect(false);
                    }
                } else {
                    isSelectAll = true;
                    mDataBinding.ivAll.setImageResource(R.mipmap.atongyi);
                    for (MyBoxesHistoryBean bean : stashCellAdapter.getData()) {
                        bean.setSelect(true);
                    }
                }
                stashCellAdapter.notifyDataSetChanged();
                break;
        }
    }

    // 设置时间
    private void setTimeView(int month) {
        // Resets all three quick-range buttons, then highlights only the matching one, so exactly
        // one quick range looks selected afterwards.
        setTime();
        // Only -1, -3 and -6 have a button. Any other value leaves all three plain but still fills
        // the dates.
        switch (month) {
            case -1: // 近一个月
                mDataBinding.nearlyMonth.setBackgroundResource(R.drawable.solid_2a54fc_corner_22_bg);
                mDataBinding.nearlyMonth.setTextColor(Color.WHITE);
                break;
            case -3: // 近三个月
                mDataBinding.threeMonth.setBackgroundResource(R.drawable.solid_2a54fc_corner_22_bg);
                mDataBinding.threeMonth.setTextColor(Color.WHITE);
                break;
            case -6: // 近六个月
                mDataBinding.sixMonth.setBackgroundResource(R.drawable.solid_2a54fc_corner_22_bg);
                mDataBinding.sixMonth.setTextColor(Color.WHITE);
                break;
        }
        // The end is today and the start is today moved back by month months. Both use dateFormat,
        // so both read like yyyy-MM-dd. Calendar.add clamps the day when the earlier month is
        // shorter, so the 31st becomes the 30th in a 30-day month.
        String date2String = TimeUtils.date2String(new Date(), dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, month);
        Date time = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String timeSum = sdf.format(time);
        mDataBinding.endTime.setText(date2String);
        mDataBinding.startTime.setText(timeSum);
    }

    // 设置时间背景
    private void setTime() {
        mDataBinding.nearlyMonth.setBackgroundResource(R.drawable.solid_f5f7ff_corner_22_bg);
        mDataBinding.nearlyMonth.setTextColor(Color.BLACK);
        mDataBinding.threeMonth.setBackgroundResource(R.drawable.solid_f5f7ff_corner_22_bg);
        mDataBinding.threeMonth.setTextColor(Color.BLACK);
        mDataBinding.sixMonth.setBackgroundResource(R.drawable.solid_f5f7ff_corner_22_bg);
        mDataBinding.sixMonth.setTextColor(Color.BLACK);
    }

    // 显示时间选择弹窗
    private void showDatePickerDialog(String startText, TextView viewText) {
        // The picker opens on the date in the field when it parses with dateFormat. Otherwise it
        // opens on today, and a parse failure is only printed.
        Calendar calendar = Calendar.getInstance();
        if (!startText.isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                calendar.setTime(sdf.parse(startText));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The listener is null because the result is read by a custom positive-button listener.
        // That listener is installed after show(), because AlertDialog.getButton returns the
        // button only once the dialog is shown.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, null,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
        // 点击确定按钮时取选中的日期
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTime();
                int year = datePickerDialog.getDatePicker().getYear();
                // DatePicker months are 0-based, hence the +1. Month and day are written without
                // zero padding, so picker month 2 and day 5 produce the text "3-5" after the year.
                int month = datePickerDialog.getDatePicker().getMonth() + 1;
                int day = datePickerDialog.getDatePicker().getDayOfMonth();
                viewText.setText(year + "-" + month + "-" + day);
                // The custom listener replaces the button's default dismissal, so the dialog has
                // to be closed here.
                datePickerDialog.cancel();
            }
        });
    }

    // 选择筛选类型
    private void setView(int type) {
        // Records only the highlighted type. All three icons are reset, then one is marked, and a
        // type outside 0 to 2 leaves none marked.
        newFilterType = type;
        mDataBinding.iv1.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv2.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv3.setImageResource(R.mipmap.aweixuanzzz);
        switch (type) {
            case 0: // 默认
                mDataBinding.iv1.setImageResource(R.mipmap.axuanzhong);
                break;
            case 1: // 价格筛选
                mDataBinding.iv2.setImageResource(R.mipmap.axuanzhong);
                break;
            case 2: // 时间筛选
                mDataBinding.iv3.setImageResource(R.mipmap.axuanzhong);
                break;
        }
    }

    // 判断选择的盲盒
    private void checkData(boolean isTake) {
        // Collects the selected beans in list order and adds up their points. For example,
        // selected beans worth 20 and 30 give 50, shown as "确定兑换50积分?".
        List<MyBoxesHistoryBean> list = new ArrayList<>();
        int transferIntegral = 0;
        for (MyBoxesHistoryBean bean : stashCellAdapter.getData()) {
            if (bean.isSelect()) {
                transferIntegral += bean.getTransferIntegral();
                list.add(bean);
            }
        }
        // With nothing selected, a message dialog worded for the chosen action is shown and
        // nothing else happens.
        if (list.isEmpty()) {
            String message = isTake ? "您还未选中商品，请选择商品进行提货哦～" : "您还未选中商品，请选择商品进行兑换哦～";
            new TextDialog(mContext, message).show();
            return;
        }
        if (isTake) {
            // Taking fewer than 3 boxes first shows TriplexDialog. Its tihuo action proceeds to
            // TakeCargoActivity anyway, and its kaihe action posts GoHomeEvent(0). Three or more
            // boxes go straight to TakeCargoActivity.
            if (list.size() < 3) {
                TriplexDialog dialog = new TriplexDialog(mContext);
                dialog.setClickListener(new TriplexDialog.ClickListener() {
                    @Override
                    public void tihuo() {
                        TakeCargoActivity.startActivity(mContext, list);
                    }

                    @Override
                    public void kaihe() {
                        EventBus.getDefault().post(new GoHomeEvent(0));
                    }
                });
                dialog.show();
            } else {
                TakeCargoActivity.startActivity(mContext, list);
            }
        } else {
            ExitDialog dialog = new ExitDialog(mContext, "确定兑换" + transferIntegral + "积分?");
            // transferIntegral is reassigned in the loop, so the anonymous class below needs this
            // unchanging copy.
            int finalTransferIntegral = transferIntegral;
            dialog.setClickListener(new ExitDialog.ClickCallBack() {
                @Override
                public void agree() {
                    // The total is passed as text only for the success dialog. The request itself
                    // is built from the beans' ids.
                    exchangeIntegralList(list, String.valueOf(finalTransferIntegral));
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        }
    }

    // 搜索仓库
    private void searchStash() {
        // An empty keyword only shows a toast, and searchStr and isSearch stay as they were.
        String text = mDataBinding.etSearch.getText().toString();
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入盲盒关键词");
            return;
        }
        // The keyword stays in searchStr, so later reloads from visibility or the filter panel
        // keep using it until cancelView clears it.
        searchStr = text;
        isSearch = true;
        getData();
    }

    // 取消搜索
    private void cancelView() {
        // Hides the bar, clears the field, the keyword and the select-all state. The list is
        // reloaded only if a keyword search had been run, because otherwise the rows already match
        // an empty keyword.
        KeyboardUtils.hideSoftInput(mActivity);
        mDataBinding.llSearch.setVisibility(View.GONE);
        isSelectAll = false;
        mDataBinding.etSearch.setText("");
        mDataBinding.ivAll.setImageResource(R.mipmap.abutongy);
        searchStr = "";
        if (isSearch) {
            isSearch = false;
            getData();
        }
    }

    // 判断是否全部选中
    private void checkCell() {
        // Stops at the first unselected bean. The result starts as true, so an empty list also
        // counts as all selected.
        boolean result = true;
        for (MyBoxesHistoryBean bean : stashCellAdapter.getData()) {
            if (!bean.isSelect()) {
                result = false;
                break;
            }
        }
        isSelectAll = result;
        if (result) {
            mDataBinding.ivAll.setImageResource(R.mipmap.atongyi);
        } else {
            mDataBinding.ivAll.setImageResource(R.mipmap.abutongy);
        }
    }

    // 兑换积分弹窗
    private void exchangePointDialog(MyBoxesHistoryBean bean, int position) {
        // An exchange from a row takes two confirmations: ExchangePointsDialog for the bean, then
        // an ExitDialog naming its points. Only then is the request sent.
        ExchangePointsDialog dialog = new ExchangePointsDialog(getContext(), bean);
        dialog.setClickListener(new ExchangePointsDialog.ClickListener() {
            @Override
            public void agree() {
                ExitDialog dialog = new ExitDialog(mContext, "确定兑换" + bean.getTransferIntegral() + "积分?");
                dialog.setClickListener(new ExitDialog.ClickCallBack() {
                    @Override
                    public void agree() {
                        // The id goes to the server, position selects the row to remove locally,
                        // and the points text feeds the success dialog.
                        exchangeIntegral(bean.getId(), position, String.valueOf(bean.getTransferIntegral()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show();
            }
        });
        dialog.show();
    }

    // 兑换积分
    private void exchangeIntegral(int id, int position, String num) {
        // On success the row at position is removed and the success dialog shows num. On error
        // only a toast appears and the row stays.
        NoViewModelRequest.getInstance().exchangeIntegral(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object o) {
                stashCellAdapter.removeAt(position);
                ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(getContext());
                dialog.setClickListener(new ExchangeSuccessDialog.ClickCallBack() {
                    @Override
                    public void look() {
                        startActivity(DayCheckInActivity.class);
                    }
                }, num);
                dialog.show();
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    // 批量兑换积分
    private void exchangeIntegralList(List<MyBoxesHistoryBean> list, String num) {
        // Joins the ids with commas and no comma before the first one. For example, ids 7, 12 and
        // 30 give "7,12,30".
        StringBuilder boxesId = new StringBuilder();
        for (MyBoxesHistoryBean bean : list) {
            if (boxesId.toString().isEmpty()) {
                boxesId.append(bean.getId());
            } else {
                boxesId.append(",");
                boxesId.append(bean.getId());
            }
        }
        // This request is built with the fragment's loading dialog, unlike the calls in getData
        // and exchangeIntegral.
        NoViewModelRequest.getInstance(getLoadingDialog()).exchangeIntegralList(boxesId.toString(),
                new RequestDataCallback<Object>() {
                    @Override
                    public void result(Object o) {
                        // Rows are removed by id rather than by position, because the selected
                        // rows may be anywhere in the list. A single redraw follows.
                        for (MyBoxesHistoryBean bean : list) {
                            stashCellAdapter.getData().removeIf(row -> row.getId() == bean.getId());
                        }
                        stashCellAdapter.notifyDataSetChanged();
                        ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(getContext());
                        dialog.setClickListener(new ExchangeSuccessDialog.ClickCallBack() {
                            @Override
                            public void look() {
                                startActivity(DayCheckInActivity.class);
                            }
                        }, num);
                        dialog.show();
                    }

                    @Override
                    public void error(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }
}
