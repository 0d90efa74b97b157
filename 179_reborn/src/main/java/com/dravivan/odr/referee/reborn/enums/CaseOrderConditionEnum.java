/*
 * Case fields usable as sort keys; these constants carry no label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 案件排序条件
 *
 */
public enum CaseOrderConditionEnum {

	ID, CASE_NO, THIRD_CASE_NO, DISPUTE_TYPE, END_TIME, CASE_COMPLETE_TIME, CREATE_TIME, UPDATE_TIME, ORIGIN, MEDIATION_TYPE
}
