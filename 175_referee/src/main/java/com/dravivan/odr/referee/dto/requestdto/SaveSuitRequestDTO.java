/*
 * Holds the fields of a lawsuit filing save request: the suit type enum, court name and code, case
 * type, cause, appeal flag, dispute type, case id and target amount. It has no logic of its own,
 * and Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.SuitTypeEnums;
import lombok.Data;

import java.io.Serializable;

/**
 * 诉讼基本信息级联保存接口请求dto
 */
@Data
public class SaveSuitRequestDTO implements Serializable {


    /**
     * This is a fixed serialization version, so changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2204757114565607086L;
    /**
     * 立案类型
     */
    private SuitTypeEnums type;

    /**
     * 立案法院名称
     */
    private String courtName;

    /**
     * 立案法院编号
     */
    private String courtCode;

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 案件类型名称
     */
    private String caseTypeName;

    /**
     * 案由类型
     */
    private String causeCode;

    /**
     * 案由名称
     */
    private String causeName;

    /**
     * 是否申请解封
     */
    private String appeal;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;

    /**
     * 案件Id
     */
    private Long lawCaseId;

    /**
     * 标的金额
     */
    private Float targetAmount;

}
