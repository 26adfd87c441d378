/*
 * Receives a request's outcome: unwrapped data on success, otherwise an error message.
 */
package mh.qiqu.cy.network;

public interface RequestDataCallback<T> {
    void result(T data);
    void error(String errorMessage);
}
