/*
 * Links a note to its case by case id and case number.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 痕迹对应的案件信息
 */
@Data
public class NoteLawCaseVo implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 案件编号
     */
    private String lawCaseNo;
}
