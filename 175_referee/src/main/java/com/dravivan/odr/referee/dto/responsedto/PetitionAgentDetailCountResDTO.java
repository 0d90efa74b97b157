/*
 * Holds one staff member's meeting tallies for the petition statistics list: id, name and phone,
 * plus total, success, fail, in-progress, retracted and waiting counts. The counts are boxed
 * Integers, so an unset count stays null rather than zero.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 会议统计列表
 */
@Data
public class PetitionAgentDetailCountResDTO implements Serializable {

    private static final long serialVersionUID = 8075832445701570973L;

    /**
     * 员工ID
     */
    private Long userId;

    /**
     * 员工名称
     */
    private String userName;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 会议总数
     */
    private Integer totalNum;

    /**
     * 成功会议总数
     */
    private Integer successNum;

    /**
     * 失败会议数
     */
    private Integer failNum;

    /**
     * 进行中会议数
     */
    private Integer startNum;

    /**
     * 撤回会议数
     */
    private Integer retractNum;

    /**
     * 待开始会议数
     */
    private Integer waitNum;

}
