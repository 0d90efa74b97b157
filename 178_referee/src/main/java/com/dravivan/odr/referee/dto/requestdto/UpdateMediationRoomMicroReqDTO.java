/*
 * Request payload for updating a mediation room, carrying the room details, users and mediators to
 * set, and user ids to delete; it holds no logic.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class UpdateMediationRoomMicroReqDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  // 会议ID
  private Long id;
  // 会议名称
  private String mediationRoomName;
  // 会议原因
  private String mediationRoomReason;
  // 机构Id
  private Long orgId;
  // 机构名称
  private String orgName;
  // 纠纷类型
  private String causeName;
  // 纠纷ID
  private String causeCode;
  // 使用人列表
  private List<MediationMeetingUseReqDTO> userList;

  /**
   * Uses the same element type as userList.
   */
  private List<MediationMeetingUseReqDTO> mediatorList;
  // 删除使用人列表
  private List<Long> deleteUserList;

  /**
   * Boxed Integer, so it may be null when not sent.
   */
  private Integer authFlag;
  // 创建人id
  private Long creatorId;
  // 创建人
  private String createUser;
  // 修改人
  private String updateUser;

  private String thirdCaseId;
  // 排期id
  private String scheduleId;

  private String extInfo;

  // 会议室负责人创建方式
  private String creatorType;
}
