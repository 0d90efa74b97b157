/*
 * Serializable response object carrying one appointment meeting's schedule and status alongside
 * its case and dispute details; Lombok's @Data generates accessors, equals, hashCode and toString.
 * caseNo is the only field tagged with the field-level encrypt/decrypt marker.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;
import lombok.Data;

import java.io.Serializable;

@Data
@EncryptDecryptData
public class AppointmentMeetingResDTO implements Serializable {

    /**
     * Boxed Long, so it can be null when unset. The time fields below are plain strings, so this
     * class checks no date format.
     */
    private Long id;

    /**
     * 会议类型
     */
    private String meetingType;

    /**
     * 会议ID
     */
    private String meetingVideoId;

    /**
     * 会议状态
     */
    private String meetingStatus;

    /**
     * 预约启动时间
     */
    private String orderTime;

    /**
     * 启动时间
     */
    private String startTime;

    /**
     * 案件ID
     */
    private String caseId;

    /**
     * 争议类型
     */
    private String disputeType;

    /**
     * 争议描述
     */
    private String disputeContent;

    /**
     * 案件号
     */
    @EncryptDecryptField
    private String caseNo;

    /**
     * 单位名称
     */
    private String orgName;

    /**
     * 结束时间
     */
    private String endTime;

}
