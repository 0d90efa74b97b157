/*
 * Carries one visit appointment back to the caller: its case, the booked department and person,
 * the visit time, the application status and the visitors listed.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.VisitSystemUserReqDTO;
import com.dravivan.odr.referee.enums.VisitSystemApplicationStatusEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString, plus an all-field constructor taking
 * arguments in the field order below.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VisitSystemMyAppointmentResDTO implements Serializable {

	private static final long serialVersionUID = 8964712058577393800L;

	// 案件用户关系ID
	private String caseUserId;

	//案号
	private String ah;

	//案件代码
	private String ahdm;

	/**
	 * 预约部门编码
	 */
	private String visitBmbm;

	/**
	 * 预约部门名称
	 */
	private String visitBmmc;

	/**
	 * 预约人ID
	 */
	private String visitUserId;

	/**
	 * 预约人姓名
	 */
	private String visitUsrName;

	// 访问时间
	private String visitTime;

	//申请状态
	private VisitSystemApplicationStatusEnum status;

	// 来访人列表
	private List<VisitSystemUserReqDTO> list;

	private String userVisitingBusiness;
}
