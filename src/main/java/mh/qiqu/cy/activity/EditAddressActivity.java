/*
 * Lets the user create a shipping address, or edit one passed in, and then sends it to the server,
 * returning RESULT_OK to the caller on success. initData fills the form and the region ids and
 * names from an AddressBean extra keyed "bean". The city picker callback overwrites those same
 * region fields, and the save click reads them. Whether a bean was supplied decides between the
 * save and the update request; the update also carries the bean's id.
 */
package mh.qiqu.cy.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AddressBean;
import mh.qiqu.cy.bean.CityBean;
import mh.qiqu.cy.databinding.ActivityEditAddressBinding;
import mh.qiqu.cy.dialog.CityPickerDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;

public class EditAddressActivity extends BaseNoModelActivity<ActivityEditAddressBinding> implements View.OnClickListener {

    /**
     * Toggled by ivDefault and sent to the server as 1 (default) or 0.
     */
    private boolean isDefault = false;
    private CityPickerDialog cityPickerDialog;
    /**
     * The region ids and names below are exactly what a save sends. A streetId of 0 with a null
     * streetName means no street level was chosen. Until a prefill or a pick happens, the ids stay
     * 0 and the names stay null.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    private int streetId;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String streetName;
    /**
     * Non-null only when editing; its presence makes save call updateAddress instead of
     * saveAddress.
     */
    private AddressBean addressBean;

    @Override
    protected int onCreate() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivDefault.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvProvince.setOnClickListener(this);
        initPickerView();
    }

    @Override
    protected void initData() {
        // Without the extra, addressBean stays null, so the form starts empty and saving creates a
        // new address.
        addressBean = (AddressBean) getIntent().getSerializableExtra("bean");
        if (null != addressBean) {
            // Only the value 1 counts as default; any other value shows the off icon.
            isDefault = addressBean.getIsDefault() == 1;
            mDataBinding.ivDefault.setImageResource(isDefault ? R.mipmap.akai : R.mipmap.aguan);
            mDataBinding.etAddress.setText(addressBean.getDetailAddress());
            mDataBinding.etName.setText(addressBean.getReceiver());
            mDataBinding.etPhone.setText(addressBean.getMobile());

            // A null street means a three-level address. The else branch clears the street fields
            // so no street is sent. For example, province "A", city "B" and county "C" with no
            // street give the label "ABC" and streetId 0.
            if (addressBean.getStreet() != null) {
                mDataBinding.tvProvince.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getCounty() + addressBean.getStreet());
                provinceId = addressBean.getProvinceId();
                cityId = addressBean.getCityId();
                countyId = addressBean.getCountyId();
                streetId = addressBean.getStreetId();
                provinceName = addressBean.getProvince();
                cityName = addressBean.getCity();
                countyName = addressBean.getCounty();
                streetName = addressBean.getStreet();
            } else {
                mDataBinding.tvProvince.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getCounty());
                provinceId = addressBean.getProvinceId();
                cityId = addressBean.getCityId();
                countyId = addressBean.getCountyId();
                streetId = 0;
                provinceName = addressBean.getProvince();
                cityName = addressBean.getCity();
                countyName = addressBean.getCounty();
                streetName = null;
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDefault:
                isDefault = !isDefault;
                mDataBinding.ivDefault.setImageResource(isDefault ? R.mipmap.akai : R.mipmap.aguan);
                break;
            case R.id.ivSave:
                // The checks run in order and stop at the first failure, so each tap shows at most
                // one toast.
                String receiver = mDataBinding.etName.getText().toString();
                if (receiver.isEmpty()) {
                    ToastUtils.showShort("请填写收货人姓名");
                    return;
                }
                String mobile = mDataBinding.etPhone.getText().toString();
                if (mobile.isEmpty()) {
                    ToastUtils.showShort("请填写收货人手机号");
                    return;

                }
                // The regex itself allows only 11 characters: "1", then one digit from 3 to 9,
                // then nine more digits. "13800000000" passes, while "12800000000" fails on its
                // second digit.
                if (mobile.length() != 11 || !isValidPhone(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }

                // The region is checked through the label text, not the ids. The label is set only
                // by the prefill or the picker.
                String area = mDataBinding.tvProvince.getText().toString();
                if (area.isEmpty()) {
                    ToastUtils.showShort("请填写所在地区");
                    return;
                }

                String address = mDataBinding.etAddress.getText().toString();
                if (address.isEmpty()) {
                    ToastUtils.showShort("请填写详细地址");
                    return;
                }

                if (addressBean != null) {
                    updateAddress(isDefault ? 1 : 0, provinceId, cityId, countyId, streetId, provinceName, cityName, countyName, streetName, receiver, address, mobile, addressBean.getId());
                } else {
                    saveAddress(isDefault ? 1 : 0, provinceId, cityId, countyId, streetId, provinceName, cityName, countyName, streetName, receiver, address, mobile);
                }
                break;
            case R.id.tvProvince:
                // Hides the keyboard first so it does not stay over the picker dialog.
                KeyboardUtils.hideSoftInput(this);
                cityPickerDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Compiles the pattern on each call and requires the whole string to match.
     */
    private boolean isValidPhone(String mobile) {
        String regex = "^1[3456789]\\d{9}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }

    private void initPickerView() {
        cityPickerDialog = new CityPickerDialog(mContext);
        cityPickerDialog.setClickListener(new CityPickerDialog.ClickListener() {
            @Override
            public void callBack(CityBean provinceBean, CityBean cityBean, CityBean districtBean, CityBean streetBean) {
                // The callback reads province, city and district without null checks; only the
                // street is optional.
                cityPickerDialog.dismiss();
                provinceId = provinceBean.getId();
                cityId = cityBean.getId();
                countyId = districtBean.getId();
                provinceName = provinceBean.getName();
                cityName = cityBean.getName();
                countyName = districtBean.getName();
                String address = provinceBean.getName() + cityBean.getName() + districtBean.getName();
                if (streetBean != null) {
                    address = address + streetBean.getName();
                    streetId = streetBean.getId();
                    streetName = streetBean.getName();
                } else {
                    // Resets the street so that a street from an earlier pick or prefill is not
                    // sent with a region that has none.
                    streetId = 0;
                    streetName = null;
                }
                mDataBinding.tvProvince.setText(address);
            }
        });
    }

    private void saveAddress(int isDefault, int provinceId, int cityId, int countyId, int streetId, String province, String city, String county, String street, String receiver, String detailAddress, String mobile) {
        // On success, an empty result intent with RESULT_OK tells the caller the address changed,
        // and the screen closes. On error, the message is shown as a toast and the form stays open
        // so the user can retry.
        NoViewModelRequest.getInstance(getLoadingDialog()).saveAddress(isDefault, provinceId, cityId, countyId, streetId, province, city, county, street, receiver, detailAddress, mobile, new RequestDataCallback<Object>() {
            @Override
            public void result(Object object) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void updateAddress(int isDefault, int provinceId, int cityId, int countyId, int streetId, String province, String city, String county, String street, String receiver, String detailAddress, String mobile, int addressId) {
        // Same flow as saveAddress, plus addressId, which names the record being changed. Success
        // and failure are handled the same way.
        NoViewModelRequest.getInstance(getLoadingDialog()).updateAddress(isDefault, provinceId, cityId, countyId, streetId, province, city, county, street, receiver, detailAddress, mobile, addressId, new RequestDataCallback<Object>() {
            @Override
            public void result(Object object) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
