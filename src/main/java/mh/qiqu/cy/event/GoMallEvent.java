/*
 * Has no fields, so an instance carries nothing beyond its own type.
 */
package mh.qiqu.cy.event;

public class GoMallEvent {

}
