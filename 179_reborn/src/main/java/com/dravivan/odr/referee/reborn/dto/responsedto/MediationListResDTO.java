/*
 * Carries one entry of a mediation case list as a flat, serializable data holder with no logic of
 * its own. Lombok's @Data generates getters, setters, equals, hashCode and toString over every
 * field. The two constructor annotations add an empty constructor and one that takes all fields in
 * declaration order. Nested lists hold the case's progress entries, applicants, respondents and
 * mediators, while the other fields store identifiers, timestamps, region codes with their names,
 * and closing details. Adding, removing or reordering fields changes the all-args constructor's
 * parameter list, so positional callers must change with it.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.reborn.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.reborn.enums.CaseNatureEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description：调解列表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationListResDTO implements Serializable {

    /**
     * Fixed so that Java serialization accepts instances written by earlier builds of this class;
     * changing it makes such stored data fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * 是否有电子卷宗 true-有 false-无
     */
    private Boolean docket;

    /**
     * 矛盾纠纷id
     */
    private Long caseId;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 第三方案件编号
     */
    private String thirdCaseNo;

    /**
     * 受理时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * Stored as a plain String; nothing in this class restricts which status values it may hold.
     */
    private String lawCaseStatus;

    /**
     * 矛盾纠纷来源
     */
    private String origin;

    /**
     * 受理机构ID
     */
    private Long orgId;

    /**
     * 受理机构-是否确认
     */
    private Boolean orgConfirm;

    /**
     * 受理机构
     */
    private String orgName;

    /**
     * 当事人诉求
     */
    private String appeal;

    /**
     * 调解类型
     */
    private String mediationType;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 纠纷描述
     */
    private String disputeContent;

    /**
     * 纠纷类型名称
     */
    private String disputeTypeName;

    /**
     * 创建人
     */
    private Long creatorId;

    private String creatorType;

    /**
     * 开始调解时间
     */
    private Date startTime;

    /**
     * 省份code
     */
    private String provCode;

    /**
     * 城市
     */
    private String cityCode;

    /**
     * 地区
     */
    private String areaCode;

    /**
     * 街区
     */
    private String streetCode;

    /**
     * 小区
     */
    private String communityCode;

    /**
     * 省名字
     */
    private String provName;

    /**
     * 城市名字
     */
    private String cityName;

    /**
     * 地区名字
     */
    private String areaName;

    /**
     * 街区名字
     */
    private String streetName;

    /**
     * 小区名字
     */
    private String communityName;

    /**
     * 详细地址
     */
    private String address;

    /**
     * A Boolean wrapper, like docket and orgConfirm, so it stays null after the no-args
     * constructor, and callers must handle null separately from false.
     */
    private Boolean allowCancel;

    /**
     * 调解历程
     */
    private List<MediationCaseProgressDTO> progress;

    /** 申请人 **/
    private List<MediationCasePersonnelDTO> applicants;

    /** 被申请人 **/
    private List<MediationCasePersonnelDTO> respondents;

    /** 调解员 **/
    private List<MediationActualResDTO> mediators;

    /**
     * 人民调解员id
     */
    private Long petitionAgentUserId;

    /**
     * 人民调解员名字
     */
    private String petitionAgentUserName;

    /**
     * 疑难纠纷code
     */
    private String difficultyDisputeCode;

    /**
     * 疑难纠纷名称
     */
    private String difficultyDisputeName;

    /**
     * Set independently of videoFlag; nothing here keeps the two consistent.
     */
    private Long videoId;

    /**
     * 结案类型
     */
    private String caseType;

    /**
     * 结案时间
     */
    private Date caseCompleteTime;

    /**
     * 完结时间
     */
    private Date endTime;

    /**
     * 是否同步到第三方
     */
    private String syncThird;

    private String daoJiaoStatus;

    /**
     * 登记时间
     */
    private Date registrationTime;

    /**
     * 审核人
     */
    private String auditorName;

    /**
     * The Swagger notes and examples on these fields only describe the API and validate nothing at
     * runtime.
     */
    @ApiModelProperty(notes = "案由-0910")
    private String causeCode;

    @ApiModelProperty(notes = "案由名称-0910")
    private String causeName;

    /**
     * The amount is kept as text, so no numeric parsing or rounding happens here; callers must
     * parse it before doing arithmetic.
     */
    @ApiModelProperty(notes = "标的金额-0910")
    private String actual;

    @ApiModelProperty(notes = "案件类型名称-0910", example = "民事")
    private String caseTypeName;

    @ApiModelProperty(notes = "案件类型代码-0910", example = "民事")
    private String caseTypeCode;

    @ApiModelProperty(notes = "视频调解(是/否),前端直接显示即可")
    private String videoFlag;

    @ApiModelProperty(notes = "案件类型(民事/行政)")
    private String caseNatureName;

    /**
     * Set separately from caseNatureName; the generated setters do not derive one from the other.
     */
    @ApiModelProperty(notes = "案件类型(民事/行政)代码")
    private CaseNatureEnum caseNature;

    /**
     * A String, so the listed values are documentation only and any other text is accepted, unlike
     * the enum-typed caseNature.
     */
    @ApiModelProperty(notes = "审批情况[APPROVAL_REJECT(审批驳回),   APPROVAL_ADOPT(审批通过),  APPROVAL_ADOPT_SUPERVISE(审批通过-督办)]")
    private String approvalSituation;

    @ApiModelProperty(notes = "警示情况[ YELLOW(黄牌),  RED(红牌)]")
    private String warnSituation;

    @ApiModelProperty(notes = "案件唯一编号,沧州共享平台需要展示")
    private String thirdUniqueNo;

    /**
     * Also a String rather than a number, so comparisons or sorting by days must parse it first.
     */
    @ApiModelProperty(notes = "剩余天数")
    private String remainderDays;

    @ApiModelProperty(notes = "三进ID")
    private String sanJinAjbh;

    @ApiModelProperty(notes = "三进纠纷化解编号")
    private String sanJinHjah;

    @ApiModelProperty(notes = "三进调解方式")
    private String sanJinMediationMethod;

    @ApiModelProperty(notes = "化解编号")
    private String sanJinHuaJieCaseNo;
}
