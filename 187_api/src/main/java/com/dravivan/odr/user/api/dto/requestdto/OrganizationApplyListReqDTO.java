package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 历史数据查看申请
 */
@Data
public class OrganizationApplyListReqDTO extends PageQuery implements Serializable {

    /**
     * 申请单位名称
     */
    private String organizationName;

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
