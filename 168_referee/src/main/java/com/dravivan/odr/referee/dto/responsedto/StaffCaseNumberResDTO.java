package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * Counts are primitive int, so unset ones read 0 rather than null, while successRate stays a
 * string.
 */
@Data
public class StaffCaseNumberResDTO implements Serializable {
    //等待排期
    private int waitCase;
    //结案数
    private int finishCase;
    //待回访
    private int waitFollowCase;
    //调解成功
    private int successCase;
    //调解不成功
    private int failCase;
    //撤回
    private int retractCase;
    //成功率
    private String successRate;
    //司法确认
    private int judicialCase;
    //视频调解次数
    private int meetingNum;
    //线上送达文书数
    private int docNum;
    //在线立案数
    private int filingCase;

    //调解员id
    private Long mediatorId;
}
