/*
 * Five member states from INIT to END; compareTo follows declaration order.
 */
package com.dravivan.odr.basic.api.enums;

public enum MemberStatusEnums {
    INIT,
    ONLINE,
    PRIVATE,
    OFFLINE,
    END
}
