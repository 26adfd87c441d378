/*
 * Marker type with no fields; receivers can tell it apart only by its class.
 */
package mh.qiqu.cy.event;

public class PaySuccessEvent {

    public PaySuccessEvent() {
    }
}
