// Stands in for the MSA OAID SDK's listener (com.bun.supplier, 1.0.13 API).
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
