/*
 * Two constants; ordinal() gives 0 for APPLICANT and 1 for RESPONDENT, so reordering them changes
 * ordinals and compareTo order.
 */
package com.dravivan.odr.referee.dto.requestdto;

/**
 * 诉讼用户类型
 */
public enum SuitUserTypeEnums {

    APPLICANT,

    RESPONDENT

}
