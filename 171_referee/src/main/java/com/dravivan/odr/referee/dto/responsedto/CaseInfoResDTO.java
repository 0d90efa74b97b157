/*
 * Carries one case's basic information as a serializable response: ids of the case and its
 * negotiation and mediation, both parties as nested user objects, language, dispute type and
 * sub-type codes with names, currency and disputed amount, the claim list, status, and each side's
 * dispute detail and negotiation flag. Lombok @Data generates the accessors, equals, hashCode and
 * toString, so the class holds no logic.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 案件基本信息
 * </p>
 */
@Data
public class CaseInfoResDTO implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after recompiling; changing it makes
     * earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -793786618573508278L;
    /**案件id**/
    private Long caseId;
    /**协商id**/
    private Long negotiationId;
    /**调解id**/
    private Long mediationId;
    /**申请人**/
    private CaseUserResDTO applicant;
    /**被申请人**/
    private CaseUserResDTO respondent;
    /**语言编码**/
    private String appLanguageCode;
    /**语言名称**/
    private String appLanguageName;
    /**争议类型编码**/
    private String disputeTypeCode;
    /**争议类型**/
    private String disputeType;
    /**子争议类型编码**/
    private String secondDisputeTypeCode;
    /**子争议类型**/
    private String secondDisputeTypeName;
    /**争议内容（摘要）**/
    private String disputeContent;
    /**币种**/
    private String appCurrencyType;
    /**争议金额**/
    private BigDecimal appDisputeAmount;
    /**诉讼请求**/
    private List<CaseRequestResDTO> reqList;

    /**案件状态*/
    private String lawCaseStatus;
    /**申请人争议详情**/
    private String appDisputeDetail;
    /**申请人协商意愿**/
    private Boolean appNegotiationFlag;

    /**被申请人争议详情**/
    private String resDisputeDetail;
    /**被申请人协商意愿**/
    private Boolean resNegotiationFlag;
}
