/*
 * Holds the content of a mediation application book and turns it into a request to save a protocol
 * document. The conversion copies the case identifiers, uses the dispute content as the document
 * body, wraps each personnel entry and packs the remaining fields into a JSON string.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
public class PMediationApplyBookResDTO implements Serializable {

	private static final long serialVersionUID = -323833575990653173L;

	private Long caseId;

	private String caseNo;

	/**
	 * 申请调解诉求
	 */
	private String appeal;

	/**
	 * 事实和理由
	 */
	private String disputeContent;

	/**
	 * 机构名称
	 */
	private String orgName;

	/**
	 * 个人信息
	 */
	private List<MediationCasePersonnelDTO> personnel;

	public SaveProtocolBookReqDTO convertSaveProtocolBookReqDTO() {
		SaveProtocolBookReqDTO saveProtocolBookReqDTO = new SaveProtocolBookReqDTO();
		saveProtocolBookReqDTO.setCaseId(this.caseId);
		saveProtocolBookReqDTO.setCaseNo(this.caseNo);
		saveProtocolBookReqDTO.setDocumentType(DocumentTypeEnum.P_MEDIATION_APPLY_BOOK);
		saveProtocolBookReqDTO.setContent(this.disputeContent);

		List<CaseProtocolPersonnelReqDTO> personnelList = new ArrayList<>();
		// personnel must be set before conversion: a null list throws NullPointerException, while
		// an empty list gives an empty personnelList.
		this.personnel.forEach(e -> {
			personnelList.add(new CaseProtocolPersonnelReqDTO(e));
		});
		saveProtocolBookReqDTO.setPersonnelList(personnelList);

		// appeal and orgName are carried in extendJson as a JSON object such as
		// {"appeal":"...","orgName":"..."}. By default fastjson leaves out keys whose value is
		// null.
		JSONObject object = new JSONObject();
		object.put("appeal", this.appeal);
		object.put("orgName", this.orgName);
		saveProtocolBookReqDTO.setExtendJson(object.toJSONString());
		return saveProtocolBookReqDTO;
	}
}
