package mh.qiqu.cy.bean;

import java.io.Serializable;

/**
 * An order tab (client-only): its title and the order state it filters by.
 */
public class OrderTypeBean implements Serializable {
    private String title;
    private int state;

    public OrderTypeBean(String title, int state) {
        this.title = title;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
