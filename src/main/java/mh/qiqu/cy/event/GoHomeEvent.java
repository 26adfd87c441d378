package mh.qiqu.cy.event;

/**
 * Asks MainActivity to show the tab at index (0 boxes, 1 mall, 2 stash, 3 mine).
 */
public class GoHomeEvent {
    private int index;

    public GoHomeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
