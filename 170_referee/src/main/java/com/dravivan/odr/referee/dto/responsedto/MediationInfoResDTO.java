/*
 * A serializable response bean that carries one mediation case's full detail: identity, status,
 * organization, dispute, location, parties, mediators, progress and attached materials. Lombok
 * generates the accessors, equals, hashCode, toString and the no-arg constructor. A second
 * constructor builds a partial instance from an indictment record, turning each of its parties
 * into a personnel entry and sorting it into applicants or respondents. Every other property,
 * including those declared after that constructor, keeps its field default there: null, or "0" for
 * isPushCase.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.responsedto.IndictmentPartysDTO;
import com.dravivan.odr.user.api.dto.responsedto.IndictmentResDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.dravivan.odr.referee.dto.MediationCaseRequestRecordDTO;
import java.util.Date;

@Data
@NoArgsConstructor
public class MediationInfoResDTO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -2185513732200103145L;

    /** 冗余字段 司法确认状态 */
    private String judicialReviewStatus;

    /** 当前案件用户在本案中的类型 */
    private String currentCaseUserType;

    /** 法官id */
    private Long judgeId;

    /** 是否需要上传电子卷宗 */
    private Boolean docket;

    /** 案件Id */
    private Long caseId;

    /** 案件号 */
    private String caseNo;

    /** 是否推送案件 0未推送，1已推送*/
    private String isPushCase="0";

    /** 第三方案件号  */
    private String thirdCaseNo;

    /** 推送单位 */
    private String creatorType;

    /** 推送单位id */
    private Long creatorId;

    /** 案件创建时间 */
    private Long createTime;

    /** 案件更新时间 */
    private Long updateTime;

    /** 案件状态 */
    private String lawCaseStatus;

    /** 案件状态code */
    private String lawCaseStatusCode;

    /** 案件状态描述 */
    private String lawCaseStatusDetail;

    /** 电子卷宗状态 */
    private String documentStatus;

    /** 案件类型 */
    private String origin;

    /** 机构id */
    private Long orgId;

    /** 机构名称 */
    private String orgName;

    /** 机构的类型 */
    private String typeCode;

    /** 是否司法申请 */
    private Boolean isSjApply;

    /** 申请机构的司法行政机关 */
    private String orgAreaCode;

    /** 机构是否确认 */
    private Boolean orgConfirm;

    /** 调解诉求 */
    private String appeal;

    /** 调解类型 */
    private String mediationType;

    /** 纠纷类型 **/
    private String disputeType;

    /** 纠纷类型CODE **/
    private String disputeTypeCode;

    /** 争议内容 */
    private String disputeContent;

    /**
     * 当前用户在本案件中使用的角色
     */
    private String tab;

    /** 申请人/被申请人所在地省编码 */
    private String provCode;

    /** 申请人/被申请人所在地市编码 */
    private String cityCode;

    /** 申请人/被申请人所在地县编码 */
    private String areaCode;

    /** 申请人/被申请人所在地乡镇编码 */
    private String streetCode;

    /** 申请人/被申请人所在地社区编码 */
    private String communityCode;

    /** 申请人/被申请人所在地省名称 */
    private String provName;

    /** 申请人/被申请人所在地市名称 */
    private String cityName;

    /** 申请人/被申请人所在地县名称 */
    private String areaName;

    /** 申请人/被申请人所在地乡镇名称 */
    private String streetName;

    /** 申请人/被申请人所在地社区名称 */
    private String communityName;

    /** 当事人地址 */
    private String address;

    /** 是否接收短信,0:接收 1:拒收 */
    private Integer smsOff;

    /** 申请人信息 */
    private List<MediationCasePersonnelDTO> applicants;


    /** 被申请人信息 */
    private List<MediationCasePersonnelDTO> respondents;

    /** 第三人信息 */
    private List<MediationCasePersonnelDTO> thirds;

    /** 代理人信息 */
    private PetitionAgentDTO petitionAgentUser;

    /** 调解人 */
    private List<MediationActualResDTO> mediators;

    /** 调解进度 */
    private List<MediationCaseProgressDTO> progress;

    /** 案件状态 */
    private Integer status;

    /** 申请人->被申请人 || 被申请人->申请人 */
    private String fromTo;

    /** 前端数据区分 纠纷受理推送区分  */
    private String sourceControlId;

    /** 嘉宾评价信息 */
    private UserEvaluateDTO judgeEvaluateInfo;

    /** 是否已推送 */
    private Boolean isPushMdtj;

    /** 是否已拉取 */
    private Boolean isPullMdtj;

    /**
     * Requires a non-null argument whose party list is non-null, or this throws
     * NullPointerException. appeal comes from getSsqq and disputeContent from getSsly; thirds,
     * mediators and the other properties are not set here.
     */
    public MediationInfoResDTO(IndictmentResDTO indictmentResDTO) {
        this.appeal = indictmentResDTO.getSsqq();
        this.disputeContent = indictmentResDTO.getSsly();
        List<MediationCasePersonnelDTO> applicants = new ArrayList<>();
        List<MediationCasePersonnelDTO> respondents = new ArrayList<>();
        // Each party yields exactly one personnel entry, placed in exactly one of the two lists.
        for (IndictmentPartysDTO idp: indictmentResDTO.getPartysDTOs()) {
            MediationCasePersonnelDTO mediationCasePersonnelDTO = new MediationCasePersonnelDTO();
            // Only the exact value "COMPANY" maps to JURIDICAL_PERSON; null or any other value,
            // including a different letter case, becomes NATURAL_PERSON.
            mediationCasePersonnelDTO.setUserType("COMPANY".equals(idp.getPersonType())? UserTypeEnum.JURIDICAL_PERSON.name() : UserTypeEnum.NATURAL_PERSON.name());
            mediationCasePersonnelDTO.setName(idp.getName());
            mediationCasePersonnelDTO.setPhone(idp.getPhone());
            // Only the exact literal compared here gives FEMALE; null, empty or any other value
            // gives MALE.
            mediationCasePersonnelDTO.setSex("女".equals(idp.getSex()) ? UserSexTypeEnum.FEMALE.name() : UserSexTypeEnum.MALE.name());
            mediationCasePersonnelDTO.setIdCard(idp.getIdcard());
            mediationCasePersonnelDTO.setAddress(idp.getAddress());
            // Null province, city, area and street parts become empty strings, so these fields are
            // never null; community code and name are not copied.
            mediationCasePersonnelDTO.setProvCode(idp.getProvinceCode() == null ? "" : idp.getProvinceCode());
            mediationCasePersonnelDTO.setProvName(idp.getProvinceName() == null ? "" : idp.getProvinceName());
            mediationCasePersonnelDTO.setCityCode(idp.getCityCode() == null ? "" : idp.getCityCode());
            mediationCasePersonnelDTO.setCityName(idp.getCityName() == null ? "" : idp.getCityName());
            mediationCasePersonnelDTO.setAreaCode(idp.getAreaCode() == null ? "" : idp.getAreaCode());
            mediationCasePersonnelDTO.setAreaName(idp.getAreaName() == null ? "" : idp.getAreaName());
            mediationCasePersonnelDTO.setStreetCode(idp.getStreetCode() == null ? "" : idp.getStreetCode());
            mediationCasePersonnelDTO.setStreetName(idp.getStreetName() == null ? "" : idp.getStreetName());
            // 法人信息
            if ("COMPANY".equals(idp.getPersonType())) {
                // A company party without a dlDto keeps its own name-derived values, phone, idCard
                // and address.
                if (idp.getDlDto() != null) {
                    mediationCasePersonnelDTO.setCorporation(idp.getDlDto().getName());
                    mediationCasePersonnelDTO.setSex("女".equals(idp.getSex()) ? UserSexTypeEnum.FEMALE.name() : UserSexTypeEnum.MALE.name());
                    // Overwrites the party's own phone with the dlDto phone unconditionally, even
                    // when that value is null.
                    mediationCasePersonnelDTO.setPhone(idp.getDlDto().getPhone());
                    // The dlDto idCard is used only when the party's own value is blank per
                    // StringUtils.isBlank; for example a company with no idcard of its own takes
                    // the dlDto's.
                    if (StringUtils.isBlank(mediationCasePersonnelDTO.getIdCard())) {
                        mediationCasePersonnelDTO.setIdCard(idp.getDlDto().getIdcard());
                    }
                    if (StringUtils.isBlank(mediationCasePersonnelDTO.getAddress())) {
                        mediationCasePersonnelDTO.setAddress(idp.getDlDto().getAddress());
                    }
                }
            }
            // 原告
            if ("PLAINTIFF".equals(idp.getRole())) {
                mediationCasePersonnelDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT.name());
                applicants.add(mediationCasePersonnelDTO);
            } else {
                mediationCasePersonnelDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT.name());
                respondents.add(mediationCasePersonnelDTO);
            }
        }
        // Both lists are assigned even when empty, so an indictment with no parties leaves two
        // empty, non-null lists.
        this.applicants = applicants;
        this.respondents = respondents;

        // Left as a newly constructed PetitionAgentDTO, so the property is non-null after this
        // constructor though no party data is copied into it.
        this.petitionAgentUser = new PetitionAgentDTO();
    }

    /**
     * Declared after the constructor but still an ordinary Lombok property; the indictment
     * constructor leaves this and the fields below null.
     */
    private String materialId;

    private Integer messageCount;

    private Integer smsFlag;

    private List<CaseMaterialResDTO> documents;

    /**
     * Declared as the concrete ArrayList type, so the generated setter accepts only an ArrayList,
     * not another List implementation.
     */
    private ArrayList<CaseMeetingListResDTO> videos;

    private List<WorkbenchDocStatusResDTO> workbenchs;

    /**
     * Holds the same element type as thirds; neither list is filled by the indictment constructor.
     */
    private List<MediationCasePersonnelDTO> thirdMans;

    /**
     * Typed as Date, unlike createTime and updateTime, which hold Long values.
     */
    private Date startTime;

    private Date endTime;

    /**
     * Same null default as the other late-declared properties; callers must set it explicitly.
     */
    private List<MediationCaseRequestRecordDTO> caseLawCaseRequestRecordList;
}
