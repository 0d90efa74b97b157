/*
 * Serializable request body for editing an appeal's dispute details: title, content, location,
 * two-level classification, event level, the expected handling organisation and mediator, and the
 * updating user.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor follows field declaration order, starting with caseId, so adding
 * or reordering fields changes its parameter list for every caller; the empty constructor with
 * setters avoids that dependence.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EditAppealDisputeReqDTO implements Serializable {
    /**
     * serialVersionUID : 688031848020002492
     */
    private static final long serialVersionUID = 688031848020002492L;
    /**
     * 诉求id
     */
    private Long caseId;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 区域编号 (地址)
     */
    private String locationCode;

    /**
     * 地址名称
     */
    private String locationName;

    /**
     * 地址详细描述
     */
    private String addressDetail;


    /**
     * 诉求性质一级分类
     */
    private String classify1;

    /**
     * 诉求类型二级分类
     */
    private String classify2;

    /**
     * 操作用户
     */
    private String updateUser;

    /**
     * 诉求事件级别
     */
    private String eventType;

    /**
     * 期望处理单位ID
     */
    private Long expectedOrgId;
    /**
     * 期望处理单位名称
     */
    private String expectedOrgName;
    /**
     * 期望调解员ID
     */
    private Long expectedMediatorId;
    /**
     * 期望调解员名称
     */
    private String expectedMediatorName;


}
