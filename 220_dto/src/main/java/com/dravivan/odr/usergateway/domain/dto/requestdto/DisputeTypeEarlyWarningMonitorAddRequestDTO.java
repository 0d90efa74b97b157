/*
 * Holds what a client submits to create or update a dispute-type early-warning monitor: the area,
 * organizations and dispute types to watch, the case status and count threshold, a time frame, and
 * whom to notify. Bean Validation checks the required text fields and the minimum counts, Swagger
 * documents each field, and Lombok's @Data supplies accessors, equals and hashCode.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.CheckFlagEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 纠纷类型预警监控新增<br/>
 *
 */
@Data
@ApiModel(description = "纠纷类型预警监控新增请求参数")
public class DisputeTypeEarlyWarningMonitorAddRequestDTO implements Serializable {

    /**
     * Left null on create and set on update; no annotation enforces either case.
     */
    @ApiModelProperty("id,新增不传，更新必传")
    private Long id;

    @NotBlank(message = "区域名称不能为空")
    @ApiModelProperty(value = "区域名称,如果是所有街道,传'所有街道'",required = true)
    private String areaName;

    @NotBlank(message = "区域代码不能为空")
    @ApiModelProperty(value = "区域代码,如果是所有街道,传'ALL'",required = true)
    private String areaCode;

    /**
     * Several selections arrive as one comma-joined string, so they pass as a single non-blank
     * value; the individual ids are not validated.
     */
    @NotBlank(message = "机构id不能为空")
    @ApiModelProperty(value = "机构id,如果全部机构，则传'ALL',如果选择多个,中间用英文逗号隔开,拼接成字符串",required = true)
    private String organizationId;


    @NotBlank(message = "机构名称不能为空")
    @ApiModelProperty(value = "机构名称,如果全部机构，则传'所有机构',如果选择多个,中间用英文逗号隔开,拼接成字符串",required = true)
    private String organizationName;


    @NotBlank(message = "纠纷类型代码不能为空")
    @ApiModelProperty(value = "纠纷类型代码,如果全部纠纷，则传'ALL',如果选择多个,中间用英文逗号隔开,拼接成字符串",required = true)
    private String disputeTypeCode;


    @NotBlank(message = "纠纷类型名称不能为空")
    @ApiModelProperty(value = "纠纷类型名称,如果全部纠纷，则传'所有纠纷',如果选择多个,中间用英文逗号隔开,拼接成字符串",required = true)
    private String disputeTypeName;


    @NotBlank(message = "案件状态code不能为空")
    @ApiModelProperty(value = "案件状态code",required = true)
    private String caseStatusCode;


    @NotBlank(message = "案件状态name不能为空")
    @ApiModelProperty(value = "案件状态name",required = true)
    private String caseStatusName;


    @NotNull(message = "案件数量不能为空")
    @Min(value = 1,message = "案件数量最小为1")
    @ApiModelProperty(value = "案件数量",required = true)
    private Integer caseNumber;


    @NotBlank(message = "时间段代码不能为空")
    @ApiModelProperty(value = "时间段代码",required = true)
    private String timeFrameCode;


    @NotBlank(message = "时间段名称不能为空")
    @ApiModelProperty(value = "时间段名称",required = true)
    private String timeFrameName;


    @ApiModelProperty(value = "是否发送机构管理员,true 是，false不是")
    private Boolean sendOrganizationAdministratorFlag;

    @ApiModelProperty(value = "发送短信的手机号码,如果选择多个,中间用英文逗号隔开,拼接成字符串")
    private String sendMobiliePhone;

    @Min(value = 1,message = "天数最小为1")
    @ApiModelProperty(value = "天数")
    private Integer dayNumber;

    @ApiModelProperty(value = "纠纷类型是否跳过校验,默认检查，跳过填写 'UN_CHECK'")
    private CheckFlagEnum disputeTypeFlag;

    @ApiModelProperty(value = "区域是否跳过校验,默认检查，跳过填写 'UN_CHECK'")
    private CheckFlagEnum areaCodeFlag;

}
