/*
 * Plain holder that carries a list of box ids, a take flag and a transfer-integral string
 * together; the constructor sets all three, and each has a getter and a setter.
 */
package mh.qiqu.cy.event;

import java.util.List;

public class TakeCargoEvent {
    /**
     * Stored as given and not copied, so later changes the caller makes to the list show through
     * here.
     */
    private List<Integer> boxesId;
    private boolean isTake;
    /**
     * Kept as a String and not parsed here, so any value the sender passes comes back unchanged.
     */
    private String transferIntegral;

    public TakeCargoEvent(List<Integer> boxesId, boolean isTake, String transferIntegral) {
        this.boxesId = boxesId;
        this.isTake = isTake;
        this.transferIntegral = transferIntegral;
    }

    public String getTransferIntegral() {
        return transferIntegral;
    }

    public void setTransferIntegral(String transferIntegral) {
        this.transferIntegral = transferIntegral;
    }

    public List<Integer> getBoxesId() {
        return boxesId;
    }

    public void setBoxesId(List<Integer> boxesId) {
        this.boxesId = boxesId;
    }

    public boolean isTake() {
        return isTake;
    }

    public void setTake(boolean take) {
        isTake = take;
    }
}
