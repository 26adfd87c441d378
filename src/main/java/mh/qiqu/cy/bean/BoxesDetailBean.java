/*
 * Carries only saleCount, a primitive int that reads 0 when never set.
 */
package mh.qiqu.cy.bean;

/**
 * Description ： 盲盒的详情数据
 */
public class BoxesDetailBean {
    private int saleCount;

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }
}
