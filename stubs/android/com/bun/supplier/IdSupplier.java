// Stands in for the MSA OAID SDK's identifier supplier (com.bun.supplier, 1.0.13 API).
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
