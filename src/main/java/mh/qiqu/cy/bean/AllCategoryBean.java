package mh.qiqu.cy.bean;

import java.io.Serializable;

/**
 * A blind-box category; `code` is sent as categoryCode.
 */
public class AllCategoryBean implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
