/*
 * Bottom sheet for picking an avatar from a horizontal list of four fixed image URLs, plus an add
 * button. Tapping an avatar or the add button first dismisses the dialog, then reports through
 * ClickListener: callBack with the tapped URL, or add. A touch outside also closes it, with no
 * callback.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.HeadCellAdapter;
import mh.qiqu.cy.base.BaseDialog;

/**
 * 自定义头像
 */
public class HeadPortraitDialog extends BaseDialog {
    private ClickListener myClickListener;

    public HeadPortraitDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setWindow() {
        super.setWindow();
        // Anchors the window to the bottom of the screen after the base window setup has run.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (myClickListener != null) {
                    myClickListener.add();
                }
            }
        });

        // List order is display order, so the image ending 04 appears third and the one ending 03
        // appears fourth.
        List<String> list = new ArrayList<String>();
        list.add("https://oss.example/avatar/atouxiang01.png");
        list.add("https://oss.example/avatar/atouxiang02.png");
        list.add("https://oss.example/avatar/atouxiang04.png");
        list.add("https://oss.example/avatar/atouxiang03.png");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        final HeadCellAdapter headCellAdapter = new HeadCellAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(headCellAdapter);
        headCellAdapter.setNewInstance(list);
        headCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                if (myClickListener != null) {
                    myClickListener.callBack(headCellAdapter.getItem(position));
                }
            }
        });

    }


    public void setClickListener(ClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * add is called for the add button; callBack is called for a preset avatar and carries its
     * URL.
     */
    public interface ClickListener {
        void add();

        void callBack(String url);
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_head_portrait;
    }
}
