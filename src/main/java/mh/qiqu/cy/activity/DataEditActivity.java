/*
 * Lets the user change their avatar and nickname and submit the change for review. initView fills
 * the screen from SPUtils values and wires the clicks and a text watcher, and initData asks the
 * server whether a change is already under review. A new avatar is either a preset URL from
 * HeadPortraitDialog, kept in url, or a gallery image, kept in localMedia. Choosing one clears the
 * other. A gallery image goes through stsCert, then updateImage compresses and uploads it on a
 * worker thread, and only then saveUserInfoVerify submits it. Preset URLs and nickname-only edits
 * go straight to saveUserInfoVerify, and checkView keeps the save button in step with what has
 * changed.
 */
package mh.qiqu.cy.activity;

import android.Manifest;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AliOssBean;
import mh.qiqu.cy.databinding.ActivityDataEditBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.HeadPortraitDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.oss.Callback;
import mh.qiqu.cy.util.AliOssUtil;
import mh.qiqu.cy.util.FileUtils;
import mh.qiqu.cy.util.GlideEngine;
import mh.qiqu.cy.util.GlideUtils;
import mh.qiqu.cy.util.SystemUtils;

public class DataEditActivity extends BaseNoModelActivity<ActivityDataEditBinding> implements View.OnClickListener {

    /**
     * Used only by updateImage to push the compressed avatar file to OSS.
     */
    private AliOssUtil ossUtils;
    /**
     * Baseline that checkView compares against; it is replaced by the submitted URL after a
     * successful save.
     */
    private String orAvatar;//原头像
    private String orNick;//原昵称

    private LocalMedia localMedia;//本地头像
    /**
     * Preset avatar URL from HeadPortraitDialog; null means no preset is chosen, and picking a
     * gallery image resets it to null.
     */
    private String url;//本地不选择默认头像
    /**
     * Set by a server result of 1 or after a save that included a nickname or gallery image; while
     * true, avatar taps are ignored and the nickname field is disabled.
     */
    private boolean isVerify = false;//信息是否正在审核

    @Override
    protected void initView() {
        ossUtils = new AliOssUtil();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAvatar.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        orAvatar = SPUtils.getInstance().getString("avatar");
        GlideUtils.loadImage(orAvatar, mDataBinding.ivAvatar);

        orNick = SPUtils.getInstance().getString("nickname");
        mDataBinding.etNick.setText(orNick);

        mDataBinding.tvMobile.setText(SPUtils.getInstance().getString("mobile"));
        // The id is concatenated with an empty string because TextView.setText(int) would treat a
        // bare int as a string resource id.
        mDataBinding.tvID.setText(SPUtils.getInstance().getInt("userId", 0) + "");

        mDataBinding.etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the save button on every keystroke so it appears or disappears as
                // the text diverges from or returns to orNick.
                checkView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        checkUserInfoVerify();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivAvatar:
                // While a change is under review, the avatar dialog does not open at all.
                if (isVerify) {
                    return;
                }
                HeadPortraitDialog headPortraitDialog = new HeadPortraitDialog(mContext);
                headPortraitDialog.setClickListener(new HeadPortraitDialog.ClickListener() {
                    @Override
                    public void add() {
                        checkPhotoPermission();
                    }

                    @Override
                    public void callBack(String url) {
                        // Drops any gallery pick so the preset URL is what a later save submits.
                        localMedia = null;
                        DataEditActivity.this.url = url;
                        GlideUtils.loadImage(url, mDataBinding.ivAvatar);

                        checkView();
                    }
                });
                headPortraitDialog.show();
                break;
            case R.id.ivSave:
                // Decision table: an unchanged nickname is passed as null so only the avatar is
                // sent. With nothing else changed, no request is made. Example: nickname changed
                // and a gallery image picked leads to stsCert(nickname), so both go in one
                // submission after the upload. Nickname changed with no avatar leads to
                // saveUserInfoVerify(null, nickname).
                String nickname = mDataBinding.etNick.getText().toString();
                if (nickname.isEmpty()) {
                    ToastUtils.showShort("请输入昵称");
                } else {
                    if (nickname.equals(orNick)) {
                        if (url != null) {
                            saveUserInfoVerify(url, null);
                        } else {
                            if (localMedia != null) {
                                stsCert(null);
                            }
                        }
                    } else {
                        if (url != null) {
                            saveUserInfoVerify(url, nickname);
                        } else {
                            if (localMedia != null) {
                                stsCert(nickname);
                            } else {
                                //修改昵称
                                saveUserInfoVerify(null, nickname);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Checks are ordered: a gallery pick always shows the button, and a preset shows it only when
     * it differs from orAvatar. Otherwise the nickname decides. Example: with orNick "a", typing
     * "ab" shows it, deleting back to "a" hides it, and clearing the field hides it.
     */
    private void checkView() {
        String nickname = mDataBinding.etNick.getText().toString();
        if (localMedia != null) {
            mDataBinding.ivSave.setVisibility(View.VISIBLE);
        } else if (url != null && !url.equals(orAvatar)) {
            mDataBinding.ivSave.setVisibility(View.VISIBLE);
        } else if (!nickname.isEmpty()) {
            if (!nickname.equals(orNick)) {
                mDataBinding.ivSave.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.ivSave.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.ivSave.setVisibility(View.GONE);
        }
    }
    
    private void checkPhotoPermission() {
        // API 33 (TIRAMISU) and above use READ_MEDIA_IMAGES; older versions use the storage
        // read/write pair.
        String[] PERMISSION = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        // When a permission is missing, an explanation dialog comes first, and only "agree"
        // continues to the picker; cancel does nothing.
        if (SystemUtils.lacksPermissions(mContext, PERMISSION)) {
            ExitDialog exitDialog = new ExitDialog(mContext, "上传相册照片作为头像使用需要获取相册照片权限");
            exitDialog.setClickListener(new ExitDialog.ClickCallBack() {
                @Override
                public void agree() {
                    addPhoto();
                }

                @Override
                public void cancel() {

                }
            });
            exitDialog.show();
        } else {
            addPhoto();
        }
    }

    private void addPhoto() {
        // Opens an image-only gallery limited to one selection and without the camera tile.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a maximum of one selection, index 0 is the picked image.
                        localMedia = result.get(0);
                        url = null;
                        GlideUtils.loadImage(localMedia.getRealPath(), mDataBinding.ivAvatar);

                        checkView();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 检查信息审核状态
     */
    private void checkUserInfoVerify() {
        NoViewModelRequest.getInstance(getLoadingDialog()).checkUserInfoVerify(new RequestDataCallback<Integer>() {
            @Override
            public void result(Integer result) {
                // Only 1 marks a pending review; any other value leaves editing open.
                if (result == 1) {
                    isVerify = true;
                    mDataBinding.tvAudit.setVisibility(View.VISIBLE);
                    mDataBinding.etNick.setEnabled(false);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void stsCert(String nickname) {
        // Fetches temporary OSS credentials and passes them on with the nickname, which is null
        // when it is unchanged.
        NoViewModelRequest.getInstance().stsCert(new RequestDataCallback<AliOssBean>() {
            @Override
            public void result(AliOssBean result) {
                updateImage(result, nickname);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void updateImage(AliOssBean result, String nickname) {
        // The dialog is shown on the UI thread before the worker starts; every exit path below
        // hides it again.
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Compression runs on the worker thread; a null path counts as a failed upload and
                // nothing is submitted.
                String path = FileUtils.compressImage(mContext, localMedia.getRealPath());
                if (path == null) {
                    hideDialog();
                    ToastUtils.showShort("头像图片提交失败");
                    return;
                }
                ossUtils.ossUpload(result, path, new Callback() {
                    @Override
                    public void onSuccess(Object request, Object result, String url) {
                        // The upload callback's url is rewritten through
                        // AliOssUtil.appenAliOssHost before it is submitted.
                        url = AliOssUtil.appenAliOssHost(url);
                        // The parameter is reassigned above, so it is not effectively final; this
                        // copy lets the Runnable capture it.
                        String finalUrl = url;
                        // Switches back to the UI thread before hiding the dialog and starting the
                        // save request.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();

                                saveUserInfoVerify(finalUrl, nickname);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Object object, ClientException clientException, ServiceException serviceException) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                                ToastUtils.showShort("头像图片提交失败");
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * 提交保存数据申请
     *
     * @param url      新头像地址，不修改时为 null
     * @param nickname 新昵称，不修改时为 null
     */
    private void saveUserInfoVerify(String url, String nickname) {
        NoViewModelRequest.getInstance(getLoadingDialog()).saveUserInfoVerify(url, nickname, new RequestDataCallback<Object>() {
            @Override
            public void result(Object result) {
                ToastUtils.showShort("资料修改成功");

                // Moves the baselines to the submitted values so later checkView calls compare
                // against what was saved.
                if (url != null) {
                    orAvatar = url;
                }
                if (nickname != null) {
                    orNick = nickname;
                }

                // The review lock applies only when a nickname or gallery image was part of the
                // save; a preset avatar alone does not set isVerify.
                if (nickname != null || localMedia != null) {
                    isVerify = true;
                    mDataBinding.tvAudit.setVisibility(View.VISIBLE);
                    mDataBinding.etNick.setEnabled(false);
                    mDataBinding.ivSave.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected int onCreate() {
        // Layout resource that the base activity inflates into mDataBinding.
        return R.layout.activity_data_edit;
    }

}
