/*
 * Enumerates two video meeting kinds, AT_ONCE_VIDEO and ORDER_VIDEO, carrying no extra data.
 */
package com.dravivan.odr.scavenger.enums;

public enum DingMeetingTypeEnum {
	AT_ONCE_VIDEO,
	ORDER_VIDEO
}
