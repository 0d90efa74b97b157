/*
 * Request for creating a mediation room with its dispute cause, participant and mediator lists, an
 * authorization flag and creator details.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationRoomMicroReqDTO implements Serializable {

	/**
	 * This fixed value keeps previously serialized instances readable after compatible field
	 * changes, and changing it breaks them.
	 */
	private static final long serialVersionUID = 139649855315115401L;

	/**
	 * 调解会议室名称
	 */
	private String mediationRoomName;

	/**
	 * 调解室理由
	 */
	private String mediationRoomReason;

	/**
	 * 纠纷原因
	 */
	private String causeName;

	/**
	 * 纠纷类型码
	 */
	private String causeCode;

	/**
	 * 参会人员List
	 */
	private List<MediationMeetingUseReqDTO> userList;

	/**
	 * 调解员List
	 */
	private List<MediationMeetingUseReqDTO> mediatorList;

	/**
	 * 鉴权的flag
	 */
	private Integer authFlag;

	/**
	 * 参会会议室发起人id
	 */
	private Long creatorId;

	/**
	 * 会议室创建人名称
	 */
	private String createUser;

	/**
	 * 修改人
	 */
	private String updateUser;

	/**
	 * 第三方案件id
	 */
	private String thirdCaseId;

}
