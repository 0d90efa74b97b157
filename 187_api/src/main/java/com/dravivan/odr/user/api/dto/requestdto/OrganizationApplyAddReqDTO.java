package com.dravivan.odr.user.api.dto.requestdto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description 历史数据查看申请
 */
@Data
public class OrganizationApplyAddReqDTO implements Serializable {

    /**
     * 申请单位id
     */
    private Long organizationId;

    /**
     * 申请单位名称
     */
    private String organizationName;

    /**
     * 申请时间
     */
    private Date applyTime;

    /**
     * 申请方式
     */
    private String applyMethod;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 线上申请状态
     */
    private String onlineStatus;

}
