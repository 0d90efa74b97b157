/*
 * Carries one mediation case as a serializable bean and is the argument of the case-update call in
 * ContradictionMediationApi. It holds its own and a third-party case ID, status and progress,
 * dispute type and content, and a province-to-community address given as code and name pairs. It
 * also holds the applicant and respondent lists, the mediator, the material files and the meeting
 * sessions. Lombok generates accessors, equals, hashCode, toString and both constructors. The
 * all-arguments constructor takes fields in declaration order, so inserting or reordering fields
 * shifts its parameters.
 */
package com.dravivan.odr.referee.dto.requestdto.contradictionmediation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* 矛盾调解API 请求Req
*/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ContradictionMediationReqDTO implements Serializable {

    /**
     * Kept at 1 so instances serialized before compatible field edits still deserialize; changing
     * it rejects them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 自己的案件ID
     */
    private Long caseId;

    /**
     * 案件状态
     */
    private String lawCaseStatus;

    /**
     * 阶段状态
     */
    private String caseProgress;

    /**
     * 业务说明
     */
    private String progressContent;

    /**
     * 第三方案件ID
     */
    private String thirdCaseId;

    /**
     * 调解组织
     */
    private String mediationAgency;

    /**
     * 调解员名字
     */
    private String mediator;

    /**
     * 案件号
     */
    private String caseNo;

    /**
     * 矛盾类型编码
     */
    private String disputeTypeCode;

    /**
     * 矛盾类型名字
     */
    private String disputeTypeName;

    /**
     * 诉求
     */
    private String appeal;

    /**
     * 矛盾内容
     */
    private String disputeContent;

    /**
     * 省编码
     */
    private String provCode;

    /**
     * 省名称
     */
    private String provName;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 市名称
     */
    private String cityName;

    /**
     * 区/县编码
     */
    private String areaCode;

    /**
     * 区/县名称
     */
    private String areaName;

    /**
     * 镇/街道编码
     */
    private String streetCode;

    /**
     * 镇/街道名称
     */
    private String streetName;

    /**
     * 居委会/乡镇编码
     */
    private String communityCode;

    /**
     * 居委会/乡镇名称
     */
    private String communityName;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 申请人信息
     */
    private List<ContradictionMediationUserReqDTO> applicantList;

    /**
     * 被申请人信息
     */
    private List<ContradictionMediationUserReqDTO> respondentList;

    /**
     * 材料文件信息
     */
    private List<ContradictionMediationFileReqDTO> fileList;

    /**
     * 调解员信息
     */
    private ContradictionMediationUserReqDTO mediatorUser;

    /**
     * 会期集合
     */
    private ArrayList<CaseMeetingReqDTO> caseMeeting;
}
