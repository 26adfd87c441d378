/*
 * Bottom-anchored dialog that splits a fixed list of blind-box beans into four tag tabs and shows
 * one tab's beans at a time. The constructor stores the list and calls setData, which fills each
 * tab's win-rate label and opens tab 1. Tapping a tab icon runs setView, which restyles all four
 * tabs and refills the adapter through adapterSetData. Tapping a row passes that bean to
 * ClickListener.agree, and ivClose dismisses.
 */
package mh.qiqu.cy.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.StashTypeCellAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.util.SystemUtils;

public class AllGoodsDialog extends BaseDialog implements View.OnClickListener {
    private RecyclerView recyclerView;

    private ImageView ivType1;
    private ImageView ivType2;
    private ImageView ivType3;
    private ImageView ivType4;
    private TextView tvChance1;
    private TextView tvChance2;
    private TextView tvChance3;
    private TextView tvChance4;

    /**
     * Kept for the dialog's lifetime and filtered afresh on every tab switch; nothing here adds to
     * it or removes from it.
     */
    private List<BlindBoxListBean> blindBoxListBeans;
    private StashTypeCellAdapter stashTypeCellAdapter;

    public AllGoodsDialog(Context context, List<BlindBoxListBean> list) {
        super(context);
        blindBoxListBeans = list;

        setCanceledOnTouchOutside(false);

        // setData reads the views and adapter that initView assigns, so it has to run after they
        // exist.
        setData();
    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM); // 底部
    }

    @Override
    public void initView() {
        super.initView();

        ivType1 = findViewById(R.id.ivType1);
        tvChance1 = findViewById(R.id.tvChance1);
        ivType1.setOnClickListener(this);

        ivType2 = findViewById(R.id.ivType2);
        tvChance2 = findViewById(R.id.tvChance2);
        ivType2.setOnClickListener(this);

        ivType3 = findViewById(R.id.ivType3);
        tvChance3 = findViewById(R.id.tvChance3);
        ivType3.setOnClickListener(this);

        ivType4 = findViewById(R.id.ivType4);
        tvChance4 = findViewById(R.id.tvChance4);
        ivType4.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        stashTypeCellAdapter = new StashTypeCellAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(stashTypeCellAdapter);
        stashTypeCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Row taps for which SystemUtils.isFastClick(1000) returns true are dropped, and
                // nothing happens without a listener. The position is taken from the list
                // currently shown, which has been filtered and sorted.
                if (myClickListener != null && !SystemUtils.isFastClick(1000)) {
                    BlindBoxListBean blindBoxListBean = stashTypeCellAdapter.getItem(position);
                    myClickListener.agree(blindBoxListBean);
                }
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setData() {
        setView(1);

        // The bean's tag text picks the label; a bean whose tag isn't one of these four keys finds
        // no view and changes no label.
        Map<String, TextView> tagNameToTextView = new HashMap<>();
        tagNameToTextView.put("普通", tvChance1);
        tagNameToTextView.put("限量", tvChance2);
        tagNameToTextView.put("珍藏", tvChance3);
        tagNameToTextView.put("定制", tvChance4);

        Set<String> processedTags = new HashSet<>();
        for (BlindBoxListBean blindBoxListBean : blindBoxListBeans) {
            String tagName = blindBoxListBean.getTagName();
            // Only the first bean seen with each tag sets that tag's label. For example, two beans
            // with the same tag at rates 5 and then 8 leave the label showing 5%.
            if (!processedTags.contains(tagName)) {
                TextView textView = tagNameToTextView.get(tagName);
                if (textView != null) {
                    textView.setText(blindBoxListBean.getTagWinRate() + "%");
                }
                processedTags.add(tagName);
            }
        }
    }

    private ClickListener myClickListener;

    public void setClickListener(ClickListener listener) {
        myClickListener = listener;
    }

    public interface ClickListener {
        void agree(BlindBoxListBean blindBoxListBean);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the four tab icons register this listener; any other id falls through without
        // effect.
        switch (v.getId()) {
            case R.id.ivType1:
                setView(1);
                break;
            case R.id.ivType2:
                setView(2);
                break;
            case R.id.ivType3:
                setView(3);
                break;
            case R.id.ivType4:
                setView(4);
                break;
        }
    }

    private void setView(int position) {
        // All four tabs are first reset to their unselected image and the 0xffbbc7f4 text colour,
        // so for positions 1 to 4 exactly one tab ends up highlighted. Any other position leaves
        // every tab unselected and the list unchanged.
        ivType1.setImageResource(R.mipmap.aputt);
        tvChance1.setTextColor(0xffbbc7f4);
        ivType2.setImageResource(R.mipmap.axll);
        tvChance2.setTextColor(0xffbbc7f4);
        ivType3.setImageResource(R.mipmap.azcc);
        tvChance3.setTextColor(0xffbbc7f4);
        ivType4.setImageResource(R.mipmap.adzz);
        tvChance4.setTextColor(0xffbbc7f4);
        switch (position) {
            case 1:
                ivType1.setImageResource(R.mipmap.aputongtong);
                tvChance1.setTextColor(Color.WHITE);
                adapterSetData("普通");
                break;
            case 2:
                ivType2.setImageResource(R.mipmap.axianliangliang);
                tvChance2.setTextColor(Color.WHITE);
                adapterSetData("限量");
                break;
            case 3:
                ivType3.setImageResource(R.mipmap.azhencangcang);
                tvChance3.setTextColor(Color.WHITE);
                adapterSetData("珍藏");
                break;
            case 4:
                ivType4.setImageResource(R.mipmap.adinzhizhi);
                tvChance4.setTextColor(Color.WHITE);
                adapterSetData("定制");
                break;
        }
    }

    private void adapterSetData(String tagName) {
        List<BlindBoxListBean> list = new ArrayList<>();
        for (BlindBoxListBean blindBoxListBean : blindBoxListBeans) {
            // The tag must match exactly, so a tag spelled any other way lands in no tab.
            if (blindBoxListBean.getTagName().equals(tagName)) {
                list.add(blindBoxListBean);
            }
        }
        // Sorts ascending by retail price, so prices 30, 10, 20 become 10, 20, 30.
        // Collections.sort is stable, so beans with equal prices keep their list order.
        Collections.sort(list, new Comparator<BlindBoxListBean>() {
            @Override
            public int compare(BlindBoxListBean o1, BlindBoxListBean o2) {
                return o1.getRetailPrice() - o2.getRetailPrice();
            }
        });
        // setNewInstance swaps in the filtered list, so the row listener's getItem positions refer
        // to it.
        stashTypeCellAdapter.setNewInstance(list);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_all_goods;
    }
}
