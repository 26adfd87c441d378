/*
 * Static screen that shows activity_company_name and loads no data; its back button simply
 * finishes the activity, and initData is intentionally empty.
 */
package mh.qiqu.cy.activity;

import android.view.View;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.databinding.ActivityCompanyNameBinding;

/**
 * 功能：公司名
 *
 */

public class CompanyNameActivity extends BaseNoModelActivity<ActivityCompanyNameBinding> {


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
        return R.layout.activity_company_name;
    }

}
