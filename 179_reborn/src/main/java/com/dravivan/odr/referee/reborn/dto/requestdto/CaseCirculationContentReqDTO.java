/*
 * Bundles the content pushed to the workflow system: master and normal content, the approval
 * object's type and id, and the meeting and meeting video ids. Lombok adds only an all-arguments
 * constructor, so callers pass all six values in declared order.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 推送流程系统数据
 */
@Data
@AllArgsConstructor
public class CaseCirculationContentReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * master 返回流程系统content
     */
    private String masterContent;
    /**
     * normal 返回流程系统content
     */
    private String normalContent;
    /**
     * 审批对象类型
     */
    private String objectType;
    /**
     * 审批对象id
     */
    private Long objectId;
    /**
     * 会议视频的id
     */
    private String meetingVideoId;
    /**
     * 会议id
     */
    private Long meetingId;
}
