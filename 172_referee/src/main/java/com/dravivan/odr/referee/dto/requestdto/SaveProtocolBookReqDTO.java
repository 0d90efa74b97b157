/*
 * Holds the input for saving a mediation agreement document. It carries the protocol, meeting and
 * case identifiers, the document type and action type, the participant list, the text and extended
 * JSON content, each party's view, the final reason and success type, and the user fields. It also
 * carries a sync batch number and a flag for syncing the serial case.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DocActionTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SaveProtocolBookReqDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible edits;
	 * changing it breaks deserialization of earlier forms.
	 */
	private static final long serialVersionUID = -779140827827576519L;
	// 调解协议书id
	private Long protocolId;
    //调解会议id
    private Long meetingId;
    //案件id
	private Long caseId;

	/**
	 * 文书类型
	 */
	private DocumentTypeEnum documentType;

	//案件编号
	private String caseNo;
	/**
	 * 调解协议书参与人员集合
	 */
	private List<CaseProtocolPersonnelReqDTO> personnelList;
	/**
	 *内容
	 */
	private String content;

	/**
	 * 扩展json数据
	 */
	private String extendJson;

	/**
	 * 创建人
	 */
	private String createUser;

	/**
	 * 当前用户id
	 */
	private Long currentUserId;

	/**
	 * 更新人
	 */
	private String updateUser;

	/**
	 * 申请人意见
	 */
	private String applicantView;
	/**
	 * 被申请人意见
	 */
	private String respondentView;
	/**
	 * 最终调解理由
	 */
	private String finalMediationReason;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 调解成功原因类型
	 * @see MediationSuccessEnum
	 */
	private MediationSuccessEnum reasonType;

	/**
	 * 文书操作类型
	 * @see com.dravivan.odr.referee.enums.DocActionTypeEnum
	 */
	private DocActionTypeEnum docActionType;

	// 同步的批次号
	private String syncLotNumber;

	/**
	 * 是否同步系列案
	 */
	private Boolean syncSerialCase;
}
