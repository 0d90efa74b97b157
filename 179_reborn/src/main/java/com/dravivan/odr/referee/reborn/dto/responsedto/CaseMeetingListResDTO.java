/*
 * One row of a case's meeting list as sent to clients. It holds the meeting ids, type, status,
 * content, invite code, joining user, timings, the meeting document's signing view and the
 * mediating users.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to build it, and
 * fields are filled through setters.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CaseMeetingListResDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  /** 表id */
  private Long id;

  /** 案件id */
  private Long lawCaseId;

  /** 类型 */
  private String meetingType;

  /** 调解室状态 */
  private String meetingStatus;

  /** 会议内容 */
  private String meetingContent;

  /** 视频会议方式 */
  private String orderType;

  /** 调解规则邀请码 */
  private String inviteCode;

  private String joinUserId;
  /** 服务中心视频房间id */
  private String meetingVideoId;
  /** 入会用户昵称 */
  private String joinUserName;

  private String meetingName;
  /** 开始时间 */
  @JsonSerialize(using = Date2LongSerialize.class)
  private Date createTime;
  /** 预约时间 */
  @JsonSerialize(using = Date2LongSerialize.class)
  private Date orderTime;

  /** 结束时间 */
  @JsonSerialize(using = Date2LongSerialize.class)
  private Date endTime;

  /** 会议文书 只查询视频会议的调解笔录  包方和甲方签署情况*/
  private CaseMeetingDocumentResDTO caseMeetingDocumentResDTO;

  /** 本次调解方 */
  private List<UserEmotionResDTO> joinUser;
}
