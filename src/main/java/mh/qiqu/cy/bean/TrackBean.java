/*
 * One step of a shipment trace: carrier name and code, the step text and its time, all strings.
 */
package mh.qiqu.cy.bean;

/**
 * A logistics trace line.
 */
public class TrackBean {
    private String logisticsName;
    private String logisticsCode;
    private String content;
    /**
     * The time is text, so sorting steps by it needs parsing unless its format happens to sort in
     * lexical order.
     */
    private String msgTime;

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }
}
