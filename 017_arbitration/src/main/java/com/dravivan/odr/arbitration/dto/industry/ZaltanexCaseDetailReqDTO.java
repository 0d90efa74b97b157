/*
 * Serializable request holding a court code and two case identifiers, with Lombok-generated
 * accessors.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZaltanexCaseDetailReqDTO implements Serializable {
    // 法院代码
    private String courtCode;

    // 仲裁案件唯一标识
    private String mediationCaseNo;

    // 仲裁案号
    private String caseNo;

}
