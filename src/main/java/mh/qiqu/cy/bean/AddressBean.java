/*
 * Holds one shipping address as mutable fields with getters and setters, with no validation. Each
 * region level is kept twice, as a display name and as a numeric id (province, city, county,
 * street), and nothing here keeps a name and its id consistent, so a caller changing one must
 * change the other. Because the class is Serializable, a whole instance can be put into an Intent
 * extra or a Bundle.
 */
package mh.qiqu.cy.bean;

import java.io.Serializable;

/**
 * A shipping address. `select` is a client-side UI flag.
 */
public class AddressBean implements Serializable {
    private int id;
    /**
     * The flag is an int, not a boolean, and it is 0 until something sets it.
     */
    private int isDefault;
    private String receiver;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String street;
    /**
     * Each id belongs with the name field of the same level above. If a name is set without its
     * id, the id stays at 0.
     */
    private int provinceId;
    private int cityId;
    private int countyId;
    private int streetId;
    /**
     * This free-text part is stored apart from the four region names, so a full one-line address
     * has to be built by joining them.
     */
    private String detailAddress;
    /**
     * The field is not transient, so Java serialization writes it along with the address, and a
     * selection survives being passed through an Intent.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
