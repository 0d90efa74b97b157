/*
 * Serializable holder pairing a cause name with its meeting count; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CauseMeetingNumResDTO implements Serializable {
	private static final long serialVersionUID = 6667559807296752756L;
	/**
     * 案由名称
     */
    private String causeName;

    /**
     * 会见数量
     */
    private Integer meetingNum;
}
