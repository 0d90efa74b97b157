/*
 * Filter and paging criteria for listing mediation meeting rooms, with statuses, keyword, user,
 * time range and entrance packed into one serializable Lombok bean.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationMeetingRoomListReqDTO implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 需要传多个状态，逗号分隔
     */
    private String mediationStatus;
    
    /**
     * 用户手机号
     */
    private String name;
    private Long userId;

    private String mediationMeetingType;
    
    /**
     * 送达文书检索、案号、线下案号或当事人检索
     */
    private String keyword;
    
    private Long parentId;
    
    private String creatorType;

    /**
     * 案件发起入口：
     * 1调解平台；2-异常案件
     */
    private Integer initiatingEntrance;

    /**
     * 受理信息复核角色类型：
     * 1调解员；2行政管理员；3人民调解员
     */
    private String roleType;

    /**
     * 开始时间 yyyy-MM-dd HH:mm:ss
     */
    private String startTime;

    /**
     * 结束时间 yyyy-MM-dd HH:mm:ss
     */
    private String endTime;

    /**
     * The page number and page size are boxed Integers, and nothing in this class gives them a
     * default, so a caller that omits them leaves them null.
     */
    private Integer pageIndex;

    private Integer pageSize;
}
