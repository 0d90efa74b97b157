/*
 * Response object for one early-warning monitor entry on a dispute type. It holds the area and
 * mediation organization the entry applies to, the case status, case count, day count and time
 * frame it watches, and whether and to which phone number the warning is sent. Lombok's @Data
 * generates its accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputeTypeEarlyWarningMonitorInfoResDTO implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 地区名
     */
    private String areaName;

    /**
     * 区域编码
     */
    private String areaCode;

    /**
     * 调解组织id
     */
    private String organizationId;

    /**
     * 调解组织名称
     */
    private String organizationName;

    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型名
     */
    private String disputeTypeName;

    /**
     * 案件状态编码
     */
    private String caseStatusCode;

    /**
     * 案件状态名称
     */
    private String caseStatusName;

    /**
     * 案件数量
     */
    private Integer caseNumber;

    /**
     * 预警时间段
     */
    private String timeFrameCode;

    /**
     * 预警时间段名称
     */
    private String timeFrameName;

    /**
     * 是否发送预警给组织管理员
     */
    private Boolean sendOrganizationAdministratorFlag;

    /**
     * 发送手机号
     */
    private String sendMobiliePhone;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and this class gives it
     * no default.
     */
    private Boolean suspendFlag;

    /**
     * 案件天数
     */
    private Integer dayNumber;

}
