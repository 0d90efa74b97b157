/*
 * Carries a legal aid application on an appeal. It covers the applicant's identity, household and
 * work details, service area and location, the litigant category and case type, who is applying,
 * the agent's details and address, attachments, and the submission mode and reason.
 * appealPersonRole tells whether the applicant applies in person or through an agent. Nothing here
 * requires the agent fields to be filled or left empty to match that role. Both sex fields, the
 * role and the submit type bind to enums.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.AppealPersonRoleEnum;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 保存法律援助请求参数
 */
@Data
@ApiModel(description = "保存法律援助请求参数")
public class SaveLegalAidRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "申请事项")
    private String content;

    @ApiModelProperty(notes = "申请人姓名")
    private String userName;

    @ApiModelProperty(notes = "申请人性别")
    private UserSexTypeEnum sex;

    @ApiModelProperty(notes = "申请人手机号")
    private String phone;

    @ApiModelProperty(notes = "申请人身份证号")
    private String idCard;

    @ApiModelProperty(notes = "民族")
    private String nation;

    @ApiModelProperty(notes = "户籍所在地")
    private String householdRegister;

    @ApiModelProperty(notes = "邮政编码")
    private String postCode;

    @ApiModelProperty(notes = "工作单位")
    private String workUnit;

    @ApiModelProperty(notes = "服务区域编码")
    private String areaCode;

    @ApiModelProperty(notes = "服务区域名称")
    private String areaName;

    @ApiModelProperty(notes = "所在地编码")
    private String locationCode;

    @ApiModelProperty(notes = "所在地名称")
    private String locationName;

    @ApiModelProperty(notes = "详细地址")
    private String address;

    @ApiModelProperty(notes = "事件类型")
    private String eventType;

    /**
     * The litigant category travels as a code and name pair, while the case type below carries
     * only a code.
     */
    @ApiModelProperty(notes = "当事人类别编码")
    private String litigantCategoryCode;

    @ApiModelProperty(notes = "当事人类别名称")
    private String litigantCategoryName;

    @ApiModelProperty(notes = "案件类型编码")
    private String suitTypeCode;

    @ApiModelProperty(notes = "申请人身份(本人/代理人)")
    private AppealPersonRoleEnum appealPersonRole;

    @ApiModelProperty(notes = "代理人姓名")
    private String agentName;

    /**
     * Agent sex uses the same UserSexTypeEnum as the applicant's, so both accept the same constant
     * names.
     */
    @ApiModelProperty(notes = "代理人性别")
    private UserSexTypeEnum agentSex;

    @ApiModelProperty(notes = "代理人手机号")
    private String agentPhone;

    @ApiModelProperty(notes = "代理人身份证号")
    private String agentIdCard;

    /**
     * The agent's address is split into province, city, district and street, each with a code and
     * a name. The applicant's location is instead a single code and name plus a detail line.
     */
    @ApiModelProperty(notes = "代理人所在省编码")
    private String agentLocationProCode;

    @ApiModelProperty(notes = "代理人所在省名称")
    private String agentLocationProName;

    @ApiModelProperty(notes = "代理人所在市编码")
    private String agentLocationCityCode;

    @ApiModelProperty(notes = "代理人所在市名称")
    private String agentLocationCityName;

    @ApiModelProperty(notes = "代理人所在区县编码")
    private String agentLocationAreaCode;

    @ApiModelProperty(notes = "代理人所在区县名称")
    private String agentLocationAreaName;

    @ApiModelProperty(notes = "代理人所在街道编码")
    private String agentLocationStreetCode;

    @ApiModelProperty(notes = "代理人所在街道名称")
    private String agentLocationStreetName;

    @ApiModelProperty(notes = "代理人详细地址")
    private String agentAddress;

    @ApiModelProperty(notes = "代理人与申请人关系")
    private String relation;

    @ApiModelProperty(notes = "附件列表")
    private List<FileRequestDTO> fileList;

    @ApiModelProperty(notes = "提交方式")
    private AppealSubmitTypeEnum submitType;

    @ApiModelProperty(notes = "提交原因")
    private String submitReason;
}
