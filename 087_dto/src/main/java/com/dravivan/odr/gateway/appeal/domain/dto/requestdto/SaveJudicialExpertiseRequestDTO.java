/*
 * Carries a judicial expertise application on an appeal. It covers the applicant's identity and
 * contact, service area and location, the entrusted matter, budget and target amount, disclosure
 * scope, attachments, and the submission mode and reason. The appeal id is a Long, sex and submit
 * type bind to enums, attachments are a list, and every other field is a string.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 保存司法鉴定申请请求参数
 */
@Data
@ApiModel(description = "保存司法鉴定申请请求参数")
public class SaveJudicialExpertiseRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "鉴定需求描述")
    private String desc;

    @ApiModelProperty(notes = "申请人姓名")
    private String userName;

    @ApiModelProperty(notes = "申请人性别")
    private UserSexTypeEnum sex;

    @ApiModelProperty(notes = "申请人手机号")
    private String phone;

    @ApiModelProperty(notes = "申请人身份证号")
    private String idCard;

    @ApiModelProperty(notes = "邮箱")
    private String email;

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

    @ApiModelProperty(notes = "委托事项编码")
    private String entrustMatterCode;

    @ApiModelProperty(notes = "委托事项名称")
    private String entrustMatterName;

    /**
     * Budget and target amount are strings, so binding enforces no numeric format, sign or range;
     * any parsing happens wherever they are consumed.
     */
    @ApiModelProperty(notes = "委托预算")
    private String entrustedBudget;

    @ApiModelProperty(notes = "标的金额")
    private String targetAmount;

    @ApiModelProperty(notes = "公开范围")
    private String openRange;

    /**
     * Each attachment is a FileRequestDTO, and this class accepts the list being null or empty.
     */
    @ApiModelProperty(notes = "附件列表")
    private List<FileRequestDTO> fileList;

    @ApiModelProperty(notes = "提交方式")
    private AppealSubmitTypeEnum submitType;

    @ApiModelProperty(notes = "提交原因")
    private String submitReason;
}
