/*
 * Serializable holder for case details returned to the external-law integration; Lombok generates
 * accessors, equals, hashCode, toString and empty and all-fields constructors, and every field,
 * including the time, is a plain String.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @define 域外法对接返回案件信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "域外法对接返回案件信息")
public class YwfCaseResponseDTO implements Serializable {

    /**
     * A fixed ID keeps serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = -6398986506601851585L;
    /**
     * 案件自编号
     */
    private String ah;
    /**
     * 申请人
     */
    private String applicantName;
    /**
    * 被申请人
    */
    private String respondentName;
    /**
     * 申请时间
     */
    private String time;
    /**
     * 案件类型
     */
    private String disputeType;

    /**
    * 案件状态
    */
    private String caseProgress;

}
