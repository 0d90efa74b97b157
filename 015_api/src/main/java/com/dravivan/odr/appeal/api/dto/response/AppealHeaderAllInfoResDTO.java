/*
 * Extends the appeal save request with read-side data for one appeal: case and current handler,
 * creation time, detail JSON, attachments, flow records, appeal persons, reason classifications,
 * third-party platform and dispute fields, risk tags and petition registration details. Lombok's
 * @Data adds getters, setters, equals, hashCode and toString for the fields declared here.
 */
package com.dravivan.odr.appeal.api.dto.response;

import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Without callSuper set, the generated equals and hashCode compare only the fields declared in
 * this class, not the inherited request fields.
 */
@Data
public class AppealHeaderAllInfoResDTO extends SaveAppealReqDTO {

    private static final long serialVersionUID = -2125058875027001213L;

    private Long caseId;

    /**
     * 目前处理人
     */
    private Long processUserId;
    /**
     * 目前处理人名称
     */
    private String processUserName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 详情
     */
    private String detailJson;
    /**
     * 附件列表
     */
    private List<FileResDTO> fileResList;
    /**
     * 事件流转的申诉流水
     */
    private List<AppealFlowResDTO> flowResDTO;

    /**
     * 申诉人员列表
     */
    private List<AppealPersonResDTO> appealPersonList;

    /**
     * 提出申诉事由分类
     */
    private String classify1;
    /**
     * Further reason-classification strings kept alongside classify1, each set and read on its own
     * and null until assigned.
     */
    private String classify2;
    private String classify3;
    private String classify4;
    private String classify5;

    /**
     * 投诉申请流水号
     */
    private String complaintAppealNo;

    /**
     * tab标签
     */
    private String tab;

    /**
     * tab子标签
     */
    private String tabDetail;

    /**
     * 三方平台类型
     */
    private String thirdPlatformType;

    /**
     * 第三方平台id
     */
    private String thirdPlatformId;

    /**
     * 第三方平台编号
     */
    private String thirdPlatformNo;

    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型名称
     */
    private String disputeType;

    /**
     * 疑难类型码
     */
    private String difficultyType;

    /**
     * Organization ids held as boxed Long values; the list stays null until a setter assigns it.
     */
    private List<Long> joinOrgIds;

    /**
     * 风险提示
     */
    private List<String> riskTags;

    /**
     * 信访登记机构名称
     */
    @ApiModelProperty(notes = "信访登记机构名称")
    private String lettersOrgName;

    /**
     * 信访形式名称
     */
    @ApiModelProperty(notes = "信访形式名称")
    private String lettersForm;

    /**
     * A boxed Boolean, so it can be null as well as true or false; Lombok names its accessors
     * getIsSzxf and setIsSzxf.
     */
    private Boolean isSzxf;
}
