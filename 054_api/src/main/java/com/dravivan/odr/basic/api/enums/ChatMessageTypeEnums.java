/*
 * Chat message kinds; valueOf throws IllegalArgumentException for any unlisted name.
 */
package com.dravivan.odr.basic.api.enums;

public enum ChatMessageTypeEnums {
    EVIDENCE,
    REVIEW_EVIDENCE,
    INVITATION_VIDEO,
    SYS_MSG,
    LOCATION_INFO,
    DOCUMENT_INFO,
    EVIDENCE_INFO,
    SIGN_CONFIRM_INFO,
    TEXT,
    FILE,
}
