/*
 * Carries one appeal for the selection dialog's search results: its type, number, status, title,
 * content and registration time, plus the handling organization, handler and area. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 诉求弹框搜索返回DTO
 *
 */
@Data
@ApiModel(value = "诉求弹框列表返回参数")
public class AppealSelectListResponseDTO implements Serializable {

    /**
     * Pins the serialization version, so serialized instances stay readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -5340428080917859630L;

    @ApiModelProperty(value = "诉求id")
    private Long appealId;

    @ApiModelProperty(value = "诉求类型 DISPUTE(纠纷),APPEAL_COMPROMISE(诉前和解),LETTERS_VISITS(信访),COMPLAINT(投诉),OTHER(其他)")
    private String appealType;

    @ApiModelProperty(value = "诉求编号")
    private String appealNo;

    /**
     * The prefix before the first underscore groups these codes into the DRAFT, CANCEL, HANDING
     * and END stages.
     */
    @ApiModelProperty(value = "当前状态", example = "DRAFT暂存  CANCEL作废  HANDING_WAIT_ACCEPT待受理  HANDING_TRANSFER_WAIT_ACCEPT转移待受理  HANDING_WAIT_ASSIGNMENT_HANDLER等待分配处置员或机构  HANDING_ON处理中  HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER退回待分配处置员或机构  END_HANDLE_SUCCESS处理成功  END_HANDLE_FAIL处理失败  END_WITHDRAW撤回  END_REFUSE不受理")
    private String appealStatus;

    @ApiModelProperty(value = "当前状态名称")
    private String appealStatusName;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "内容")
    private String content;

    /**
     * Jackson writes and reads this as text with seconds precision on a 24-hour clock. The
     * annotation names no timezone, so the mapper's zone applies.
     */
    @ApiModelProperty(value = "登记时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    @ApiModelProperty(value = "处理机构id")
    private Long processOrgId;

    @ApiModelProperty(value = "处理机构type")
    private String processOrgType;

    @ApiModelProperty(value = "处理机构AreaCode")
    private String processOrgAreaCode;

    @ApiModelProperty(value = "处理机构名称")
    private String processOrgName;

    @ApiModelProperty(value = "处置用户id")
    private Long processUserId;
    
    @ApiModelProperty(value = "处置用户姓名")
    private String processUserName;

    @ApiModelProperty(value = "区域")
    private String areaName;

}
