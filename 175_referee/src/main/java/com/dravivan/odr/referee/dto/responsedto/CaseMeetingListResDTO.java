/*
 * Holds one case meeting for a response: its ids, type, status, content, booking and invite
 * details, the joined users and an attached meeting document. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and Jackson writes the three Date fields through
 * Date2LongSerialize.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class CaseMeetingListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 案件的id
     */
    private Long lawCaseId;

    /**
     * 调解，听证
     */
    private String meetingType;     //会议类型

    /**
     * 未举行；进行中；已结束
     */
    private String meetingStatus;

    /**
     * 会议内容
     */
    private String meetingContent;
    private String orderType;   //办理方式
    private String inviteCode;
    private String joinUserId;
    private String meetingVideoId;
    private String joinUserName;    //用户名
    private String meetingName;    // （会议名）

    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    @JsonSerialize(using = Date2LongSerialize.class)
    private Date orderTime;

    @JsonSerialize(using = Date2LongSerialize.class)
    private Date endTime;

    private CaseMeetingDocumentResDTO caseMeetingDocumentResDTO;
    private List<UserEmotionResDTO> joinUser;

    /**
     * These three strings are display forms of the order time, but nothing in this class derives
     * them from orderTime, so the caller must fill each one.
     */
    private String orderTimeDateFm;

    private String orderTimeDateTimeFm;

    private String orderTimeInMonthFm;

}
