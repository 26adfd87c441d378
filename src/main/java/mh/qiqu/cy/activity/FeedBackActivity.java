/*
 * Collects a contact and a feedback text, checks that both are filled in, and sends them to the
 * server, closing the screen once the request succeeds.
 */
package mh.qiqu.cy.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.databinding.ActivityFeedBackBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;

public class FeedBackActivity extends BaseNoModelActivity<ActivityFeedBackBinding> {
    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contact = mDataBinding.etPhone.getText().toString();
                // Contact is checked first, so with both fields empty only its prompt appears; the
                // text is not trimmed, so spaces alone pass.
                if (contact.isEmpty()) {
                    ToastUtils.showShort("请输入您的联系方式");
                    return;
                }
                String content = mDataBinding.etContent.getText().toString();
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入您的反馈或建议");
                    return;
                }
                saveFeedback(contact, content);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void saveFeedback(String contact, String content) {
        // The request takes the content before the contact, the reverse of this method's parameter
        // order.
        NoViewModelRequest.getInstance(getLoadingDialog()).saveFeedback(content, contact, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                ToastUtils.showShort("提交成功");
                finish();
            }
            // On failure the screen stays open with the typed text, so the user can submit again.
            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_feed_back;
    }
}
