/*
 * Case information returned to callers, filled either from a meeting-room record by the
 * constructor or, for scheduling, from a trial case response by the static converter. The
 * constructor copies direct fields and reads further details out of a JSON extension string.
 * schedulingInfo is never set by either path here, so callers assign it through the
 * Lombok-generated setter, typically with the result of toGetCaseOrders.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.trial.api.dto.response.CaseInfoResponseDTO;
import com.dravivan.odr.trial.api.dto.response.CaseOrderResponseDTO;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 获取案件信息出参
 */
@Data
@ApiModel(description = "获取案件信息出参")
public class GetCaseInfoResponseDTO implements Serializable {

	private static final long serialVersionUID = -676010202004593699L;

	private Long id;

	@ApiModelProperty(value = "删除状态：true为删除")
	private Boolean deleteStatus;

	@ApiModelProperty(value = "案号")
	private String caseNumber;

	@ApiModelProperty(value = "案由")
	private String caseCause;

	private String causeCode;

	@ApiModelProperty(value = "经办法院")
	private String courtName;

	@ApiModelProperty(value = "开庭时间")
	private String holdCourt;

	@ApiModelProperty(value = "案件最后一期排期时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
	private Date lastOrderTime;

	@ApiModelProperty(value = "案件预约结束时间")
	private String orderEndTime;

	@ApiModelProperty(value = "案件最后一期排期庭审状态")
	private String lastMediationStatus;

	@ApiModelProperty(value = "法庭名称")
	private String courtRoomName;

	private String caseType;

	private String caseName;

	private String thirdCaseId;

	private String procedure;

	private String undertakeDepartment;

	private String undertakeUser;

	private String undertakeUserPhone;

	private String superviseType;

	private String superviseUser;

	private String superviseUserPhone;

	private Integer authFlag;

	private Integer callFlag;

	private String creatorType;

	/**
	 * 该案件所有的排期信息
	 */
	@ApiModelProperty(value = "排期信息")
	private List<SchedulingInfoResponseDTO> schedulingInfo;


	/**
	 * trial调度接口返回参数转换为本地参数
	 * @param dto 调度中心返回的排期参数
	 * @return 排期集合
	 */
	public static List<SchedulingInfoResponseDTO> toGetCaseOrders(CaseInfoResponseDTO dto) {
		// A null or empty order list yields null rather than an empty list; dto itself must not be
		// null.
		if(!CollectionUtils.isEmpty(dto.getCaseOrder())) {
			List<SchedulingInfoResponseDTO> caseOrders = new ArrayList<>();
			SchedulingInfoResponseDTO schedulingInfo = null;
			for(CaseOrderResponseDTO caseOrder:dto.getCaseOrder()){
				schedulingInfo = new SchedulingInfoResponseDTO();
				schedulingInfo.setHoldCourt(caseOrder.getDd());
				schedulingInfo.setHoldCourtNum(caseOrder.getTc());
				// Planned time is "date start" with "——end" appended only when the start part
				// exists, e.g. date D, start S, end E gives "D S——E". A missing date or start
				// leaves it empty even if an end is present.
				String holdCourtTime = "";
				if(caseOrder.getKtrq()!=null&&caseOrder.getKtsj()!=null){
					holdCourtTime = caseOrder.getKtrq() + " " + caseOrder.getKtsj();
				}
				if(caseOrder.getJssj()!=null&&!"".equals(holdCourtTime)){
					holdCourtTime = holdCourtTime + "——"+caseOrder.getJssj();
				}
				schedulingInfo.setHoldCourtTime(holdCourtTime);
				// Actual hearing time follows the same rule using the actual date, start and end
				// fields.
				String realHoldCourtTime = "";
				if(caseOrder.getSjktrq()!=null&&caseOrder.getSjkssj()!=null){
					realHoldCourtTime = caseOrder.getSjktrq() + " " + caseOrder.getSjkssj();
				}
				if(caseOrder.getSjjssj()!=null&&!"".equals(realHoldCourtTime)){
					realHoldCourtTime = realHoldCourtTime + "——" + caseOrder.getSjjssj();
				}
				schedulingInfo.setRealHoldCourtTime(realHoldCourtTime);
				caseOrders.add(schedulingInfo);
			}
			return caseOrders;
		}
		return null;
	}

	/**
	 * Declaring the mapping constructor removes Java's implicit default one, so this keeps empty
	 * construction possible.
	 */
	public GetCaseInfoResponseDTO() {
	}

	public GetCaseInfoResponseDTO(CaseMeetingRoomInfoResDTO meetingInfo) {
		this.id = meetingInfo.getId();
		// The record's status is taken as the delete flag and its name as the case number.
		this.deleteStatus = meetingInfo.getStatus();
		this.caseNumber = meetingInfo.getName();
		this.caseCause = meetingInfo.getCauseName();
		this.causeCode = meetingInfo.getCauseCode();
		this.courtName = meetingInfo.getOrgName();
		this.thirdCaseId = meetingInfo.getThirdCaseId();
		this.authFlag = meetingInfo.getAuthFlag();
		this.callFlag = meetingInfo.getCallFlag();
		// Without an extension string, every JSON-derived field, including orderEndTime, stays
		// null.
		if(meetingInfo.getExpandAttribute() != null ) {
			String extInfo = meetingInfo.getExpandAttribute();
			// Malformed JSON makes fastjson throw out of the constructor; absent keys just give
			// null fields.
			JSONObject json = JSONObject.parseObject(extInfo);
			this.caseType = json.getString(ColumnEnums.CASE_TYPE.desc());
			this.caseName = json.getString(ColumnEnums.CASE_NAME.desc());
			this.procedure = json.getString(ColumnEnums.PROCEDURE.desc());
			this.undertakeDepartment = json.getString(ColumnEnums.UNDERTAKE_DEPARTMENT.desc());
			this.undertakeUser = json.getString(ColumnEnums.UNDERTAKE_USER.desc());
			this.undertakeUserPhone = json.getString(ColumnEnums.UNDERTAKE_USER_PHONE.desc());
			this.superviseType = json.getString(ColumnEnums.SUPERVISE_TYPE.desc());
			this.superviseUser = json.getString(ColumnEnums.SUPERVISE_USER.desc());
			this.superviseUserPhone = json.getString(ColumnEnums.SUPERVISE_USER_PHONE.desc());
			//获取排期时间的年月日
			String orderTime = meetingInfo.getOrderTime();
			String orderEndMinuteTime = json.getString(ColumnEnums.ORDER_END_TIME.desc());
			if(!StringUtils.isEmpty(orderEndMinuteTime)) {
				// Joins the first ten characters of orderTime (the yyyy-MM-dd part when it uses
				// that format) with the end time from JSON, e.g. "yyyy-MM-dd HH:mm". orderTime
				// must be non-null and at least ten characters long here, or this throws.
				this.orderEndTime = orderTime.substring(0, 10) + " " + orderEndMinuteTime;
			}
		}
		// Copied whether or not extension attributes were present.
		this.creatorType = meetingInfo.getCreatorType();
	}

}
