package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 会议保存请求DTO
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseMeetingSaveReqDTO implements Serializable {

    /**
     * 版本号
     */
    private final static long serialVersionUID = 1L;


    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 会议名称
     */
    private String caseMeetingName;
    /**
     * 会议类型
     */
    private String meetingType;
    /**
     * 庭审类型
     */
    private MeetingOrderEnum orderType;

    /**
     * 小时
     */
    private int meetingHour;

    /**
     * 分钟
     */
    private int meetingMin;
    /**
     * 会议内容
     */
    private String meetingContent;
    /**
     * 会议地址
     */
    private String orderAddress;
    /**
     * 参会人员
     */
    private String joinUserId;
    /**
     * 评审员 多个使用,拼接
     */
    private String judgeUserId;
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 预约时间
     */
    private Date orderTime;
    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 是否立即发送
     */
    private String sendRecordStatus;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 操作用户ID
     */
    private Long userId;

    /**
     * 操作用户名称
     */
    private String userName;

    /**
     * 其他通知号码
     */
    private String noticeOtherPhoneNum;
}
