/*
 * Carries the data for adding an early-warning monitor on dispute cases. Area, organization,
 * dispute type, case status, case count and time frame are required through Bean Validation
 * constraints. The notification, suspension, day-count and CheckFlagEnum fields are optional.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.CheckFlagEnum;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DisputeTypeEarlyWarningMonitorAddReqDTO implements Serializable {

    /**
     * Unlike the other identifying fields, id carries no constraint and may be null.
     */
    private Long id;

    /**
     * 区域名称
     */
    @NotBlank(message = "区域名称不能为空")
    private String areaName;

    /**
     * 区域code
     */
    @NotBlank(message = "区域代码不能为空")
    private String areaCode;

    /**
     * 机构id
     */
    @NotBlank(message = "机构id不能为空")
    private String organizationId;

    /**
     * 机构名称
     */
    @NotBlank(message = "机构名称不能为空")
    private String organizationName;

    /**
     * 纠纷类型code
     */
    @NotBlank(message = "纠纷类型代码不能为空")
    private String disputeTypeCode;

    /**
     * 纠纷类型名称
     */
    @NotBlank(message = "纠纷类型名称不能为空")
    private String disputeTypeName;

    /**
     * 案件状态code
     */
    @NotBlank(message = "案件状态code不能为空")
    private String caseStatusCode;

    /**
     * 案件状态name
     */
    @NotBlank(message = "案件状态name不能为空")
    private String caseStatusName;


    /**
     * 案件数量
     */
    @NotNull(message = "案件数量不能为空")
    private Integer caseNumber;

    /**
     * 时间段代码
     */
    @NotBlank(message = "时间段代码不能为空")
    private String timeFrameCode;

    /**
     * 时间段名称
     */
    @NotBlank(message = "时间段名称不能为空")
    private String timeFrameName;

    /**
     * 是否发送给机构管理员
     */
    private Boolean sendOrganizationAdministratorFlag;

    /**
     * 要发送给的手机号码
     */
    private String sendMobiliePhone;

    /**
     * 是否暂停
     */
    private Boolean suspendFlag;

    /**
     * 监测天数
     */
    private Integer dayNumber;

    /**
     * 纠纷类型flag
     */
    private CheckFlagEnum disputeTypeFlag;

    /**
     * 区域code flag
     */
    private CheckFlagEnum areaCodeFlag;
}
