/*
 * Holds one data point of case analysis: a count tied to a date string and a region code and name.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Constructor parameters follow field order: countNumber, dateTime, areaCode, areaName.
 */
@EncryptDecryptData
@NoArgsConstructor
@AllArgsConstructor
@Data
public class LawCaseAnalyseResDTO implements Serializable {

    /**
     * Pinned to keep serialized forms compatible.
     */
    private static final long serialVersionUID = -2491178253920501972L;
    /**
     * 数量
     */
    private Long countNumber;
    /**
     * 日期
     */
    private String dateTime;
    /**
     * 区划编码
     */
    private String areaCode;
    /**
     * 区划名称
     */
    private String areaName;
}
