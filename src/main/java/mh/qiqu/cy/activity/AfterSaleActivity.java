/*
 * Lets the user file an after-sale request for one order box by choosing return-and-refund or
 * exchange, writing at least ten characters of explanation and attaching up to nine photos in a
 * three-column grid. The grid holds the picked photos followed by one shared placeholder cell
 * (item type 1) that opens the gallery, and isAdd records when that placeholder has been dropped
 * because the grid is full. Submitting first fetches upload credentials through stsCert.
 * updateImage then compresses and uploads each photo on a worker thread and joins the returned
 * paths with semicolons. applyOrder sends those paths with the type and text, and on success it
 * posts an AfterSaleEvent and closes the screen.
 */
package mh.qiqu.cy.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.AfterSaleImageCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AfterSaleImageBean;
import mh.qiqu.cy.bean.AliOssBean;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.databinding.ActivityAfterSaleBinding;
import mh.qiqu.cy.dialog.AfterSaleDialog;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.PhotoShowDialog;
import mh.qiqu.cy.event.AfterSaleEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.oss.Callback;
import mh.qiqu.cy.util.AliOssUtil;
import mh.qiqu.cy.util.FileUtils;
import mh.qiqu.cy.util.GlideEngine;
import mh.qiqu.cy.util.SystemUtils;

import org.greenrobot.eventbus.EventBus;

public class AfterSaleActivity extends BaseNoModelActivity<ActivityAfterSaleBinding> implements View.OnClickListener {
    /**
     * The single placeholder cell instance, which is removed when the grid fills and re-added at
     * the end after a deletion.
     */
    private AfterSaleImageBean afterSaleImageBean;
    private OrderBoxesBean orderBoxesBean;
    private AfterSaleDialog afterSaleDialog;
    private AfterSaleImageCellAdapter afterSaleImageCellAdapter;
    // true when the "add" placeholder cell was removed because the grid is full
    private boolean isAdd = false;
    /**
     * Counts cells including the placeholder, so at most nine photos fit beside it.
     */
    private static final int MAX_SIZE = 10;
    /**
     * Request type passed to applyOrder: 2 is the default and matches the first dialog option, and
     * 3 is exchange.
     */
    private int afterType = 2;

    private AliOssUtil ossUtils;
    private final String STR_DOT = ";";
    /**
     * Holds the uploaded image paths separated by STR_DOT, in the order the upload callbacks
     * arrive; updateImage rebuilds it on each submit.
     */
    private StringBuilder sbPictureIds;

    /**
     * Intent extra key shared by startActivity and initData.
     */
    static String TYPE = "bean";
    /**
     * Number of successful uploads in the current submit, compared against the photo count to
     * decide when to call applyOrder.
     */
    private int imageSize = 0;

    /**
     * initData reads orderBoxesBean only from this extra, so the screen must be launched through
     * this method.
     */
    public static void startActivity(Context context, OrderBoxesBean orderBoxesBean) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        intent.putExtra(TYPE, orderBoxesBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ossUtils = new AliOssUtil();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvType.setOnClickListener(this);
        mDataBinding.tvSubmit.setOnClickListener(this);
        afterSaleImageBean = new AfterSaleImageBean();
        afterSaleImageBean.setItemType(1);
        afterSaleImageCellAdapter = new AfterSaleImageCellAdapter();
        // The placeholder starts as the only cell, and photos are always inserted before it so it
        // stays last.
        afterSaleImageCellAdapter.addData(afterSaleImageBean);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.recyclerView.setAdapter(afterSaleImageCellAdapter);

        afterSaleImageCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AfterSaleImageBean imageBean = afterSaleImageCellAdapter.getData().get(position);
                // Tapping the placeholder starts photo picking, and tapping a photo opens a
                // full-screen viewer.
                if (1 == imageBean.getItemType()) {
                    checkPhotoPermission();
                } else {
                    // The list covers every cell in adapter order, so the tapped position indexes
                    // it directly.
                    List<String> imageList = new ArrayList<>();
                    for (int i = 0; i < afterSaleImageCellAdapter.getData().size(); i++) {
                        imageList.add(afterSaleImageCellAdapter.getItem(i).getImage());
                    }
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog(mContext, imageList, position);
                    photoShowDialog.show();
                }
            }
        });
        afterSaleImageCellAdapter.addChildClickViewIds(R.id.ivDelete);
        afterSaleImageCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Deleting any photo frees a slot, so a placeholder removed when the grid was full
                // comes back at the end.
                afterSaleImageCellAdapter.removeAt(position);
                if (isAdd) {
                    isAdd = false;
                    afterSaleImageCellAdapter.addData(afterSaleImageBean);
                }
            }
        });
        mDataBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                String etTxt = mDataBinding.editText.getText().toString();
                // Shows the current length over 200 on every keystroke.
                mDataBinding.tvLength.setText(etTxt.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

    }

    @Override
    protected void initData() {
        orderBoxesBean = (OrderBoxesBean) getIntent().getSerializableExtra(TYPE);
        // Source 1 shows the transfer points value and any other source shows the plain points
        // value, followed by the points unit.
        mDataBinding.tvPoint.setText((orderBoxesBean.getSource() == 1 ? String.valueOf(orderBoxesBean.getTransferIntegral()) : String.valueOf(orderBoxesBean.getIntegral())) + "积分");
        mDataBinding.tvName.setText(orderBoxesBean.getTitle());
    }

    private void checkPhotoPermission() {
        String[] permission;
        // Below Android 13 the gallery needs the storage permissions, and from 13 on it needs the
        // media-images permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        } else {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }

        // When permissions are missing, an explanation dialog appears first. Agreeing opens the
        // gallery and cancelling does nothing.
        if (SystemUtils.lacksPermissions(mContext, permission)) {
            ExitDialog exitDialog = new ExitDialog(mContext, "上传相册照片作为申请售后描述使用需要获取相册照片权限");
            exitDialog.setClickListener(new ExitDialog.ClickCallBack() {
                @Override
                public void cancel() {

                }

                @Override
                public void agree() {
                    addPhoto();
                }
            });
            exitDialog.show();
        } else {
            addPhoto();
        }
    }

    private void addPhoto() {
        // The selection limit is the remaining room. For example, three photos plus the
        // placeholder give a size of 4, so 10 - 4 = 6 more can be picked.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(MAX_SIZE - afterSaleImageCellAdapter.getData().size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia localMedia : result) {
                            AfterSaleImageBean afterSaleImageBean = new AfterSaleImageBean();
                            afterSaleImageBean.setImage(localMedia.getRealPath());
                            afterSaleImageBean.setItemType(2);
                            // Inserting at size - 1 keeps each new photo just before the
                            // placeholder.
                            afterSaleImageCellAdapter.addData(afterSaleImageCellAdapter.getData().size() - 1, afterSaleImageBean);
                            // A size of 10 means nine photos plus the placeholder, so the
                            // placeholder is removed and isAdd is set to mark the grid as full.
                            if (afterSaleImageCellAdapter.getData().size() > 9) {
                                isAdd = true;
                                afterSaleImageCellAdapter.removeAt(afterSaleImageCellAdapter.getData().size() - 1);
                            }


                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvType:
                // The type dialog is built once and reused, and its listener stays attached across
                // shows.
                if (afterSaleDialog == null) {
                    afterSaleDialog = new AfterSaleDialog(mContext);
                    afterSaleDialog.setClickListener(new AfterSaleDialog.ClickListener() {
                        @Override
                        public void callBack(int type) {
                            // Option 1 selects return-and-refund and shows the price rows; option
                            // 2 selects exchange and hides them.
                            switch (type) {
                                case 1:
                                    afterType = 2;
                                    mDataBinding.tvType.setText("我要退货退款");
                                    mDataBinding.priceRow.setVisibility(View.VISIBLE);
                                    mDataBinding.price.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    afterType = 3;
                                    mDataBinding.tvType.setText("我要换货");
                                    mDataBinding.priceRow.setVisibility(View.GONE);
                                    mDataBinding.price.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    });
                }
                afterSaleDialog.show();
                break;
            case R.id.tvSubmit:
                String content = mDataBinding.editText.getText().toString();
                // Validates the text first, then requires at least one photo. A size below 2 means
                // only the placeholder is present, and a full grid has size 9, which passes.
                if (content.length() < 10) {
                    ToastUtils.showShort("请您至少填写10字申请说明");

                } else {
                    if (afterSaleImageCellAdapter.getData().size() < 2) {
                        ToastUtils.showShort("请您上传图片质量问题图片");
                    } else {
                        stsCert(content);
                    }

                }
                break;
        }
    }


    /**
     * Upload credentials are fetched on every submit before any image is sent. On error only a
     * toast is shown and nothing is uploaded.
     */
    private void stsCert(String content) {
        NoViewModelRequest.getInstance()
                .stsCert(new RequestDataCallback<AliOssBean>() {

                    @Override
                    public void result(AliOssBean stsEntity) {
                        updateImage(stsEntity, content);
                    }

                    @Override
                    public void error(String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    private void updateImage(AliOssBean aliOssBean, String content) {
        // Resets the shared path buffer and counter so that a repeated submit starts from empty.
        sbPictureIds = new StringBuilder();
        imageSize = 0;
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Compression and upload start off the main thread. Only type 2 cells are photos,
                // so the placeholder is skipped.
                for (AfterSaleImageBean afterSaleImageBean1 : afterSaleImageCellAdapter.getData()) {
                    if (afterSaleImageBean1.getItemType() == 2) {
                        String file = FileUtils.compressImage(mContext, afterSaleImageBean1.getImage());
                        // A null result stops the loop, so later images in the grid are not
                        // uploaded, and the submit ends as failed.
                        if (file == null) {
                            hideDialog();
                            ToastUtils.showShort("申请售后提交失败");
                            return;
                        }
                        // Each upload runs independently, and completion is detected by counting
                        // successes rather than by the order of the loop.
                        ossUtils.ossUpload(aliOssBean, file, new Callback() {
                            @Override
                            public void onSuccess(Object request, Object result, String url) {
                                // The success count is compared with the number of photo cells.
                                // For example, three photos plus the placeholder give a size of 4,
                                // so the request fires when imageSize reaches 3.
                                imageSize++;
                                // The url returned by the upload is passed through
                                // appenAliOssHost, and the result is what gets stored and sent.
                                String path = ossUtils.appenAliOssHost(url);
                                if (sbPictureIds.toString().isEmpty()) {
                                    sbPictureIds.append(path);
                                } else {
                                    sbPictureIds.append(STR_DOT).append(path);
                                }
                                // submit once every image cell (excluding the add placeholder, if present) is uploaded
                                if (isAdd) {
                                    if (imageSize == afterSaleImageCellAdapter.getData().size()) {
                                        // hideDialog and applyOrder touch the UI, so they are
                                        // posted to the main thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideDialog();
                                                applyOrder(sbPictureIds.toString(), content);
                                            }
                                        });
                                    }
                                } else {
                                    if (imageSize == afterSaleImageCellAdapter.getData().size() - 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideDialog();
                                                applyOrder(sbPictureIds.toString(), content);
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                // Any upload failure hides the progress dialog and shows a failure
                                // toast, and applyOrder is only reached through the success count.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideDialog();
                                        ToastUtils.showShort("申请售后提交失败");
                                    }
                                });
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Sends the chosen type, the semicolon-joined image paths, the order box id as text and the
     * explanation.
     */
    private void applyOrder(String pictureIds, String content) {
        NoViewModelRequest.getInstance()
                .applyOrder(afterType
                        , pictureIds,
                        String.valueOf(orderBoxesBean.getId()),
                        content,
                        new RequestDataCallback<Object>() {
                            @Override
                            public void result(Object data) {
                                ToastUtils.showShort("申请售后提交成功");
                                // Tells other screens that this order number now has after-sale
                                // status 2 before this screen closes.
                                EventBus.getDefault().post(new AfterSaleEvent(orderBoxesBean.getOrderNo(), 2));
                                finish();
                            }

                            @Override
                            public void error(String errorMessage) {
                                ToastUtils.showShort(errorMessage);
                            }
                        });
    }

}
