/*
 * Answers a third-party case save with the case's code, its case number and a batch number.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes caseCode, caseNo and batchNum, in the order the fields are
 * declared.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExtrSaveCaseResponseDTO implements Serializable {

	private Long caseCode;

	private String caseNo;

	private String batchNum;

}
