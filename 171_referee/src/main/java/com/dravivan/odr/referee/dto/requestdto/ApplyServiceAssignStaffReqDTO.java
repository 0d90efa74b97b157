package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.ServiceTimeSlotEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 译员派单---派单
 * </p>
 */
@Data
public class ApplyServiceAssignStaffReqDTO implements Serializable {

    /**
     * 申请id
     */
    private Long applyId;

    /**
     * 派送的用户id
     */
    private Long serviceUserId;

    /**
     * 派送的用户名
     */
    private String serviceUserName;

    /**
     * 安排服务时间
     */
    private Date assignServiceTime;

    /**
     *服务时段
     */
    private ServiceTimeSlotEnum serviceTimeSlot;



    /**
     * 审核人id
     */
    private Long creatorId;

    /**
     * 审核人
     */
    private String createUser;






}
