package mh.qiqu.cy.bean;

/**
 * A cell of the after-sale image grid (client-only): itemType 1 = "add" cell, 2 = picked image (local path).
 */
public class AfterSaleImageBean {
    private int itemType;
    private String image;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
