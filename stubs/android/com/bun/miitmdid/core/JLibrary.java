// Stands in for the MSA OAID SDK (com.bun.miitmdid, 1.0.13 API), which no registry serves.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
