package mh.qiqu.cy.activity;

import android.view.View;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.databinding.ActivityBoxAllianceTipsBinding;

/**
 * 功能：盲盒联盟说明
 * A static tips page opened from the tip icon of BoxAllianceActivity; the back icon closes it.
 */
public class BoxAllianceTipsActivity extends BaseNoModelActivity<ActivityBoxAllianceTipsBinding> {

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

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_box_alliance_tips;
    }

}
