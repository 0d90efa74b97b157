/*
 * Carries the data for saving a meeting document record: meeting identifiers and order, meeting
 * details, case and organisation identifiers, signers and selected person IDs. Only meetingId,
 * meetingOrder and remark carry @NotNull, and these checks run only when the object is validated;
 * @NotNull does not reject an empty remark string.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, including the
 * lists.
 */
@Data
public class DocRecordSaveReqDTO implements Serializable {

  /**
   * Changing this value breaks deserialization of instances serialized earlier.
   */
  private static final long serialVersionUID = -4199123392944350393L;

  /**
   * 会议ID
   */
  @NotNull(message = "会议ID参数为空")
  private Long meetingId;

  /**
   * 会议顺序
   */
  @NotNull(message = "会议顺序参数为空")
  private Integer meetingOrder;

  /**
   * 会议顺序类型
   */
  private String meetingOrderType;

  /**
   * 会议参加人信息
   */
  private String meetingJoinUserIds;

  /**
   * 文书ID
   */
  private Long docId;

  /**
   * 会议内容
   */
  private String content;

  /**
   * 调解员姓名
   */
  private String mediatorName;

  /**
   * 会议地点
   */
  private String location;

  /**
   * 会议时间
   */
  private String time;

  /**
   * 文书标识
   */
  @NotNull(message = "文书remark标识位空")
  private String remark;

  /**
   * 案件ID
   */
  private Long bizId;
  /**
   * 业务类型
   */
  private String bizType;

  /**
   * 案件编号
   */
  private String bizNo;

  /**
   * 案件类型编号
   */
  private String disputeType;

  /**
   * 调解组织ID
   */
  private Long orgId;

  /**
   * 调解组织名称
   */
  private String orgName;

  /**
   * 签字人
   */
  private List<DocPersonalReqDTO> docPersonalLst;

  private String createUser;

  private Long createUserId;

  private String fileName;

  private String userInfo;

  /**
   * 已选列表
   */
  private List<Long> selectPersonIds;

  /**
   * 房间id
   */
  private String roomId;

  /**
   * 是否新增了参与人员
   */
  private boolean addUser;
}
