/*
 * Returns a case's payment status as a serializable result: case id, origin, payer id and type, a
 * deadline, one status object per party, and lists of translation and stenography entries, with
 * accessors generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 *
 * <p>
 * 案件各类支付状态结果返回
 * </p>
 */
@Data
public class CasePayStatusListResponseDTO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -8229669966858707379L;

    /**案件id**/
    private Integer caseId;
    /**来源*/
    private String origin;
    /**支付人id**/
    private Integer payUserId;
    /**支付人类型**/
    private String payUserType;
    /**截止时间**/
    private Date deadline;
    /**申请人**/
    private PersonPayStatusReqDTO applicants;

    /**被申请人**/
    private PersonPayStatusReqDTO respondents;
    /**翻译**/
    private List<PersonPayStatusReqDTO> translations;
    /**速记**/
    private List<PersonPayStatusReqDTO> stenographics;


}
