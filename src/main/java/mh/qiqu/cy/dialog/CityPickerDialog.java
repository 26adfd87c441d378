/*
 * Shows a bottom-anchored dialog with four linked lists for picking a region of up to four levels
 * from a JSON asset. A background thread reads and parses the asset into one flat list of CityBean
 * records, then fills the top list with the records whose pid is 0. Picking an item stores it as
 * that level, clears and hides every deeper level, and fills the next list with the records whose
 * pid equals the picked id. The confirm button passes the chosen levels to a registered listener,
 * with null for the fourth level when the fourth list is empty.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.CityPickerCellAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.CityBean;

import org.json.JSONArray;

public class CityPickerDialog extends BaseDialog {
    private CityPickerCellAdapter pickerCell1;
    private CityPickerCellAdapter pickerCell2;
    private CityPickerCellAdapter pickerCell3;
    private CityPickerCellAdapter pickerCell4;
    /**
     * Flat list of every record in the asset, assigned on the loader thread; getData derives each
     * level's children from it.
     */
    private ArrayList<CityBean> jsonBean;

    private RecyclerView rv1, rv2, rv3, rv4;

    /**
     * Selected row in each list, -1 meaning nothing is chosen; each click handler compares against
     * it so that tapping the current row again does nothing.
     */
    private int selectIndex1 = -1, selectIndex2 = -1, selectIndex3 = -1, selectIndex4 = -1;

    /**
     * Records chosen at each level; a change at one level nulls every deeper one, so a set deeper
     * level belongs to the current higher picks.
     */
    private CityBean level1, level2, level3, level4;

    private ClickListener myClickListener;

    public CityPickerDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked only when a listener is set: an empty third list gives a toast asking
                // for a region; an empty fourth list makes a third-level pick enough and sends
                // level4 as null; otherwise a fourth-level pick is required. For example, picks A,
                // B and C, where C has no children, call back with (A, B, C, null). The dialog is
                // not dismissed here.
                if (myClickListener != null) {
                    if (pickerCell3.getData().isEmpty()) {
                        ToastUtils.showShort("请选择所在地区");
                    } else if (pickerCell4.getData().isEmpty()) {
                        if (selectIndex3 == -1) {
                            ToastUtils.showShort("请选择所在地区");
                        } else {
                            myClickListener.callBack(level1, level2, level3, null);
                        }
                    } else {
                        if (selectIndex4 == -1) {
                            ToastUtils.showShort("请选择所在地区");
                        } else {
                            myClickListener.callBack(level1, level2, level3, level4);
                        }
                    }
                }
            }
        });
        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rv1 = findViewById(R.id.rv1);
        pickerCell1 = new CityPickerCellAdapter();
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv1.setAdapter(pickerCell1);
        pickerCell1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only a different row counts, so tapping the selected row keeps the deeper picks.
                if (position != selectIndex1) {
                    selectIndex1 = position;
                    pickerCell1.setIndex(selectIndex1);

                    // Resets levels two to four: indexes go back to -1, the chosen records are
                    // nulled and the lists are hidden. Their old items stay in the adapters until
                    // a new parent is picked.
                    selectIndex2 = -1;
                    level2 = null;
                    rv2.setVisibility(View.INVISIBLE);
                    pickerCell2.setIndex(selectIndex2);

                    selectIndex3 = -1;
                    level3 = null;
                    rv3.setVisibility(View.INVISIBLE);
                    pickerCell3.setIndex(selectIndex3);

                    selectIndex4 = -1;
                    level4 = null;
                    rv4.setVisibility(View.INVISIBLE);
                    pickerCell4.setIndex(selectIndex4);

                    CityBean cityBean = pickerCell1.getItem(position);
                    level1 = cityBean;

                    // Loads the children of the picked record, those whose pid equals its id, and
                    // only then shows the list.
                    pickerCell2.setNewInstance(getData(cityBean.getId()));
                    rv2.setVisibility(View.VISIBLE);

                }
            }
        });

        rv2 = findViewById(R.id.rv2);
        pickerCell2 = new CityPickerCellAdapter();
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setAdapter(pickerCell2);
        pickerCell2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position != selectIndex2) {
                    selectIndex2 = position;
                    pickerCell2.setIndex(selectIndex2);

                    // Same reset as above, but only for levels three and four.
                    selectIndex3 = -1;
                    level3 = null;
                    rv3.setVisibility(View.INVISIBLE);
                    pickerCell3.setIndex(selectIndex3);

                    selectIndex4 = -1;
                    level4 = null;
                    rv4.setVisibility(View.INVISIBLE);
                    pickerCell4.setIndex(selectIndex4);


                    CityBean cityBean = pickerCell2.getItem(position);
                    level2 = cityBean;

                    // The third list gets the second pick's children; if there are none it stays
                    // empty, and confirm then always shows the toast.
                    pickerCell3.setNewInstance(getData(cityBean.getId()));
                    rv3.setVisibility(View.VISIBLE);
                }
            }
        });

        rv3 = findViewById(R.id.rv3);
        pickerCell3 = new CityPickerCellAdapter();
        rv3.setLayoutManager(new LinearLayoutManager(mContext));
        rv3.setAdapter(pickerCell3);
        pickerCell3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position != selectIndex3) {
                    selectIndex3 = position;
                    pickerCell3.setIndex(selectIndex3);

                    // Only the fourth level depends on a third-level pick, so only it is cleared.
                    selectIndex4 = -1;
                    level4 = null;
                    rv4.setVisibility(View.INVISIBLE);
                    pickerCell4.setIndex(selectIndex4);


                    CityBean cityBean = pickerCell3.getItem(position);
                    level3 = cityBean;

                    // An empty result here is what lets confirm accept three levels.
                    pickerCell4.setNewInstance(getData(cityBean.getId()));
                    rv4.setVisibility(View.VISIBLE);

                }
            }
        });

        rv4 = findViewById(R.id.rv4);
        pickerCell4 = new CityPickerCellAdapter();
        rv4.setLayoutManager(new LinearLayoutManager(mContext));
        rv4.setAdapter(pickerCell4);
        pickerCell4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The last level only records the pick and loads no further list.
                if (position != selectIndex4) {
                    selectIndex4 = position;
                    pickerCell4.setIndex(selectIndex4);

                    CityBean cityBean = pickerCell4.getItem(position);
                    level4 = cityBean;

                    // Logging only: it filters the whole list again to count the pick's children,
                    // and the picker does not use that count.
                    Log.e(TAG, "onItemClick: ++++++++++" + getData(cityBean.getId()).size());
                    Log.e(TAG, "onItemClick: -----" + cityBean.getName());
                }
            }
        });

        // The asset is read and parsed off the main thread; setData posts back to rv1 before it
        // touches an adapter.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setData();
            }
        }).start();
    }

    private void setData() {
        // If the read fails, getJson returns whatever text it has gathered. If that text does not
        // parse, parseData catches the error, so jsonBean ends up as a list, possibly empty, and
        // never as null.
        String json = getJson(mContext, "result.json");
        jsonBean = parseData(json);
        Log.e(TAG, "initData: ------" + jsonBean.size());
        // Views may be touched only on the main thread.
        rv1.post(() -> pickerCell1.setNewInstance(getData(0)));
    }

    /**
     * Returns, in asset order, the records whose pid equals the argument; 0 gives the top level.
     * Each call scans the whole flat list. An id with no children gives an empty list.
     */
    private List<CityBean> getData(int pid) {
        List<CityBean> data = jsonBean.stream().filter(cityBean -> cityBean.getPid() == pid).collect(Collectors.toList());
        Log.e(TAG, "initData: ++++" + data.size());
        data.forEach(cityBean -> {
            Log.e("getData", "++++++" + cityBean.getName());
        });
        return data;
    }


    /**
     * 解析数据
     *
     * @param result 数据
     */
    private ArrayList<CityBean> parseData(String result) {
        // Each array element is turned into one CityBean by Gson. A failure, including a
        // non-object element, ends the loop but keeps the records added before it.
        ArrayList<CityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /*获取assets下的json文件*/
    private String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are joined without their line breaks, which JSON does not need between tokens. The
        // reader is closed when the try block ends.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Receives the picks from top to bottom; level4 is null when the fourth list is empty.
     */
    public interface ClickListener {
        void callBack(CityBean level1, CityBean level2, CityBean level3, CityBean level4);
    }

    public void setClickListener(ClickListener listener) {
        myClickListener = listener;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_city_picker;
    }
}
