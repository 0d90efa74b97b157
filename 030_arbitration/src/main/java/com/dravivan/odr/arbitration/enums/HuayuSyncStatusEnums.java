/*
 * Enumerates just two sync states, INIT then SUCCESS, in declaration order.
 */
package com.dravivan.odr.arbitration.enums;

public enum HuayuSyncStatusEnums {
    INIT,
    SUCCESS;
}
