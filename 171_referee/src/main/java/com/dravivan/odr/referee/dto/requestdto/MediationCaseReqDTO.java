/*
 * Request body for creating a mediation case, holding the case's identity, creator, dispute type,
 * language, currency and amount, and the personnel, claims and files attached to it. Lombok @Data
 * generates the accessors, equals, hashCode and toString. The object is built either empty, for
 * field-by-field binding, or from a court-import JSON object through the second constructor. Bean
 * validation rejects a null personnel list, and sendSms is false unless set.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CurrencyTypeEnum;
import com.dravivan.odr.referee.enums.LanguageEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 申请人创建案件请求DTO
 */

@Data
public class MediationCaseReqDTO implements Serializable {

    /**
     * Fixed serialization id, so serialized instances stay compatible while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -6625063532079830540L;
    /**
     * 调解案件id
     */
    private Long negotiationId;
    /**
     * 纠纷id
     */
    private Long mediationId;
    /**
     * 创建人id
     */
    private Long creatorId;
    /**
     * 创建人类相应比DICT_MEDIATION_CASE_ROLE字典表
     */
    private UserRoleEnum creatorType;
    /**
     * 法院状态
     */
    private String lawCaseStatus;

    private String caseProgress;
    /**
     * 调解组织id
     */
    private Long mediationOrgId;

    private String mediationOrgName;
    /**
     * 仲裁机构id
     */
    private String arbitrationOrgId;

    private String arbitrationOrgName;
    /**
     * 纠纷类型
     */
    private String disputeTypeCode;
    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 组合类型编码
     */
    private String secondDisputeTypeCode;
    /**
     * 组合类型中文名称
     */
    private String secondDisputeTypeName;

    /**
     * 语言id code 对应字典表DICT_LANGUAGE LANGUAGE_CODE
     */
    private String appLanguageCode;

    /**
     * 语言
     */
    private String appLanguageName;

    /**
     * 纠纷来源,对应字典表LAW_CASE_ORIGIN
     */
    private String origin;
    /**
     * 调解申请详细信息
     */
    private String appDisputeDetail;
    /**
     * 货值类型,DICT_CURRENCY_TYPE表，RMB or DOLLAR
     */
    private String appCurrencyType;
    /**
     * 争议金额
     */
    private BigDecimal appDisputeAmount;
    /**
     * 个体代表信息
     */
    @NotNull(message = "{referee.personnelNotBlank}")
    private List<MediationCaseUserReqDTO> personnelList;
    /**
     * 索赔请求列表
     */
    private List<CaseReqDTO> reqList;
    /**
     * 文件列表
     */
    private List<FileReqDTO> fileList;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 更新人
     */
    private String updateUser;

    private Long id;
    /**
     * 是否已经协商，true:已协商，false到待协商
     */
    private Boolean appNegotiationFlag;

    /**
     * 引用的案件id
     */
    private String citeCaseId;
    /**
     * 引用的案件编号
     */
    private String citeCaseName;
    /**
     * 是否发送短信和邮件，默认false
     */
    private Boolean sendSms = false;

    /**
     * 调解员邮箱
     */
    private String assignEmail;

    /**
     * Declared explicitly because adding the JSON constructor removes Java's implicit no-argument
     * constructor.
     */
    public MediationCaseReqDTO() {
    }

    /**
     * 法庭导入参数(仅共道使用)
     */
    public MediationCaseReqDTO(JSONObject lawCaseJson) {
        // A missing key leaves the field null, since fastjson's getString returns null for absent
        // keys.
        this.citeCaseId = lawCaseJson.getString("securityCaseId");
        // The key is read exactly as spelled here, so the incoming JSON must use that same
        // spelling.
        this.citeCaseName = lawCaseJson.getString("caseNumebr");
        // Imported cases always get the fixed "other dispute" parent and child type codes,
        // whatever the JSON holds.
        this.disputeTypeCode = "OTHER_DISPUTE_PARENT";
        this.disputeType = "其他纠纷";
        this.secondDisputeTypeCode = "OTHER_DISPUTE";
        this.secondDisputeTypeName = "其他纠纷";
        // There is no real creating user here, so the creator id is fixed to 0.
        this.creatorId = 0L;
        this.createUser = "共道导入";
        this.creatorType = UserRoleEnum.COMMON;
        this.origin = CaseOriginEnum.THIRD_PLATFORM.name();
        this.appNegotiationFlag = false;
        this.appLanguageCode = LanguageEnum.zh_CN.name();
        this.appLanguageName = "简体";
        // This is null when the amount key is absent.
        this.appDisputeAmount = lawCaseJson.getBigDecimal("amount");
        // The currency starts as DOLLAR and becomes RMB unless caseCauseCode is exactly "USD". The
        // check is case-sensitive, so "USD" keeps DOLLAR, while null, blank or "usd" give RMB.
        this.appCurrencyType = CurrencyTypeEnum.DOLLAR.name();
        if (StringUtils.isBlank(lawCaseJson.getString("caseCauseCode")) || !lawCaseJson.getString("caseCauseCode").equals("USD")) {
            this.appCurrencyType = CurrencyTypeEnum.RMB.name();
        }
        // The applicant text is used when it is not blank. Otherwise the suit request memo is
        // used, which may itself be null.
        this.appDisputeDetail = StringUtils.isBlank(lawCaseJson.getString("applyer")) ? lawCaseJson.getString("applyerSuitRequestMemo") : lawCaseJson.getString("applyer");
    }
}
