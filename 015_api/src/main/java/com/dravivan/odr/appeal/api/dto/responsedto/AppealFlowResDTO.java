/*
 * Serializable data holder for one step in an appeal's flow history: the node code and name,
 * handling department and handler, operation type, time and opinion, attached material as an
 * attachment ID plus file ID and name, and the source and target organizations with each side's
 * disposal-organization type. Lombok generates accessors, equals/hashCode/toString and the
 * constructors. The all-args constructor takes all 19 fields in declaration order. Organization
 * IDs are Long while handleUserId is a String, so the two kinds of ID are not interchangeable.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 上诉申请流转记录实体返回DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppealFlowResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized flow records readable after compatible edits;
     * changing it breaks deserialization of existing streams.
     */
    private static final long serialVersionUID = 2897029503311192024L;
    /**
     * ID
     */
    private Long flowId;

    /**
     * 活动（节点）
     */
    private String activityCode;

    /**
     * 活动（节点）名称
     */
    private String activityName;

    /**
     * 处理部门code
     */
    private String handleDeptCode;

    /**
     * 处理部门名称
     */
    private String handleDeptName;

    /**
     * 上诉案件经办人ID
     */
    private String handleUserId;

    /**
     * 上诉案件经办人姓名
     */
    private String handleUserName;

    /**
     * 操作类型
     */
    private String operateContent;

    /**
     * 流转操作时间
     */
    private Date operateTime;

    /**
     * 流转意见
     */
    private String operateOpinion;

    /**
     * 申请材料（附件ID）
     */
    private Long attachmentId;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 来源机构id
     */
    private Long fromOrgId;

    /**
     * 来源机构名称
     */
    private String fromOrgName;

    /**
     * 来源机构处置机构类型
     */
    private String fromAppealOrgType;

    /**
     * 目标机构id
     */
    private Long toOrgId;

    /**
     * 目标机构名称
     */
    private String toOrgName;

    /**
     * 目标机构处置机构类型
     */
    private String toAppealOrgType;
}
