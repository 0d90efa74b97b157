/*
 * Enumerates three attachment sync states, whose declaration order INIT, CREATED, SAVED fixes
 * their ordinals.
 */
package com.dravivan.odr.arbitration.enums;

public enum HuayuAttachmentSyncStatusEnums {
    INIT,
    CREATED,
    SAVED;
}
