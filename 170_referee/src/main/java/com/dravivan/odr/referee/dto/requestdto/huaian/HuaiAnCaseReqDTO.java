/*
 * A Serializable request body for a mediation case: ids, the dispute's region codes and names, its
 * description and appeal, the applicant and respondent party lists, an agent and attached files.
 * Lombok generates the accessors, and Bean Validation constraints check each request once a caller
 * triggers validation.
 */
package com.dravivan.odr.referee.dto.requestdto.huaian;

import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class HuaiAnCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1113100082710385763L;

    private Long caseId;//案件id

    private Long caseDraftId;//案件暂存id

    /**
     * A Boolean wrapper, so a missing value stays null rather than becoming false.
     */
    private Boolean docket;

    private Long disputeId;//纠纷id


    @NotNull(message = "调解类型不能为空")
    private MediationTypeEnum mediationType;//调解类型

    @NotNull(message = "纠纷类型code不能为空")
    private String disputeTypeCode;//纠纷类型code

    @NotNull(message = "省份code不能为空")
    private String provCode;//省份code

    @NotNull(message = "城市code不能为空")
    private String cityCode;//城市code

    @NotNull(message = "区code不能为空")
    private String areaCode;//区code

    @NotNull(message = "街道code不能为空")
    private String streetCode;//街道code

    /**
     * The community code and name have no constraint and may be null.
     */
    private String communityCode;//社区code

    @NotNull(message = "省份名称不能为空")
    private String provName;//省份

    @NotNull(message = "城市名称不能为空")
    private String cityName;//城市

    @NotNull(message = "区名称不能为空")
    private String areaName;//区

    @NotNull(message = "街道名称不能为空")
    private String streetName;//街道

    private String communityName;//社区

    @NotNull(message = "纠纷描述不能为空")
    private String disputeContent;//纠纷描述

    @NotNull(message = "申请诉求不能为空")
    private String appeal;//申请诉求

    private String address;//地址

    private Long orgId;

    private String orgName;

    private String orgAreaCode;

    private Long mediatorId;//调解员id

    @Valid
    @NotNull(message = "申请方不能为空")
    private List<HuaiAnSaveCaseUserRequestDTO> applyUserList;//申请人信息列表

    @Valid
    @NotNull(message = "被申请方不能为空")
    private List<HuaiAnSaveCaseUserRequestDTO> respondentUserList;//被申请人信息列表

    //短信发送类型
    private SendSMSTypeEnum smsOff;

    @Valid
    private PetitionAgentRequestDTO petitionAgentDTO;//申请人代理人

    @Valid
    private SaveFilesRequestDTO identityCertificate;//身份证明文件

    @Valid
    private SaveFilesRequestDTO evidenceList;//证据材料

    @Valid
    private SaveFilesRequestDTO other;//其他材料

    @Valid
    private SaveFilesRequestDTO agentIdentityCertificate;//代理人身份证明文件

    /**
     * Each document in the list is validated individually.
     */
    @Valid
    private List<SaveFilesRequestDTO> documentList;//文书列表
}
