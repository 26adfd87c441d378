package mh.qiqu.cy.bean;

/**
 * Alipay order: the signed order string and the order number.
 */
public class AliPayResultBean {
    private String alipay;
    private String orderNo;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
