package mh.qiqu.cy.event;

/**
 * An after-sale change of an order: type 1 = application withdrawn, 2 = application submitted.
 */
public class AfterSaleEvent {
    private String orderNo;
    private int type;

    public AfterSaleEvent(String orderNo, int type) {
        this.orderNo = orderNo;
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }
}
