/*
 * Shows one system message passed in as an intent extra under the key held in TYPE. startActivity
 * puts the bean in the intent, and initData reads it back to fill the title, time and content
 * views. initData then loads each non-empty URL from getImgList as a bitmap with Glide. It appends
 * one ImageView per finished bitmap to the message container, so images may appear in the order
 * their loads finish rather than in list order.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.SystemMessageBean;
import mh.qiqu.cy.databinding.ActivitySystemMessageDetailsBinding;

public class SystemMessageDetailsActivity extends BaseNoModelActivity<ActivitySystemMessageDetailsBinding> {
    private SystemMessageBean systemMessageBean;
    /**
     * startActivity and initData must use this same key for the bean to be found.
     */
    static String TYPE ="bean";
    public static void startActivity(Context context, SystemMessageBean messageBean) {
        Intent intent = new Intent(context,SystemMessageDetailsActivity.class);
        // initData reads this back with getSerializableExtra, so the bean travels as a
        // Serializable.
        intent.putExtra(TYPE,messageBean);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Expects the extra to be present, as it always is when the screen is opened through
        // startActivity.
        systemMessageBean= (SystemMessageBean) getIntent().getSerializableExtra(TYPE);
        mDataBinding.tvTitle.setText(systemMessageBean.getTitle());
        mDataBinding.tvTime.setText(systemMessageBean.getCreateTime());
        mDataBinding.tvContent.setText(systemMessageBean.getContent());
        // Images load only when getImgUrl is non-null; the URLs themselves come from getImgList.
        if (systemMessageBean.getImgUrl() != null) {
            List<String> imgList = systemMessageBean.getImgList();
            for (String url : imgList) {
                // An empty URL is skipped; later URLs still load.
                if (url.isEmpty()){
                    continue;
                }
                Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int height = resource.getHeight();
                        ImageView imageView = new ImageView(mContext);
                        // The bitmap's pixel height becomes the row height while the width fills
                        // the parent; a bitmap 600 pixels tall gets a row 600 pixels tall.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(resource);
                        // Each finished load adds its view below those already added to message.
                        mDataBinding.message.addView(imageView);
                    }
                });
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_system_message_details;
    }
}
