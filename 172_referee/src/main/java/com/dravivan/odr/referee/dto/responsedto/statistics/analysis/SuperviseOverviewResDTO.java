/*
 * Holds six counts of supervision work as one serializable response: items awaiting acceptance,
 * assignment, reassignment after withdrawal, extension approval, dispute-info approval, and items
 * nearing their deadline. Lombok supplies getters, setters, equals, hashCode and toString over
 * these fields, and Swagger lists them by positions 0 to 5.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 监督统计概况
 */
@ApiModel("监督统计概况")
@EqualsAndHashCode
@ToString
public class SuperviseOverviewResDTO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 6875971661721659404L;

	/**
	 * Counts are Integer, so a value that is never set stays null rather than 0.
	 */
	@Setter
	@Getter
	@ApiModelProperty(value = "待受理数量",position = 0)
	private Integer acceptanceWaitingNum;

	@Setter
	@Getter
	@ApiModelProperty(value = "待分配数量",position = 1)
	private Integer assignmentWaitingNum;

	@Setter
	@Getter
	@ApiModelProperty(value = "退回待分配数量",position = 2)
	private Integer withdrawAssignmentWaitingNum;

	@Setter
	@Getter
	@ApiModelProperty(value = "延期申请待审核数量",position = 3)
	private Integer extensionApplyApproveWaitingNum;

	@Setter
	@Getter
	@ApiModelProperty(value = "纠纷信息待审核数量",position = 4)
	private Integer disputeInfoApproveWaitingNum;

	@Setter
	@Getter
	@ApiModelProperty(value = "即将超期数量",position = 5)
	private Integer deadlineComingSoonNum;

	/**
	 * Leaves every count null until the setters fill it.
	 */
	public SuperviseOverviewResDTO() {
		super();
	}

	/**
	 * All six arguments are positional Integers, so two swapped arguments still compile; callers
	 * must keep the declared field order.
	 */
	public SuperviseOverviewResDTO(Integer acceptanceWaitingNum,
			Integer assignmentWaitingNum,
			Integer withdrawAssignmentWaitingNum,
			Integer extensionApplyApproveWaitingNum,
			Integer disputeInfoApproveWaitingNum,
			Integer deadlineComingSoonNum) {
		super();
		this.acceptanceWaitingNum = acceptanceWaitingNum;
		this.assignmentWaitingNum = assignmentWaitingNum;
		this.withdrawAssignmentWaitingNum = withdrawAssignmentWaitingNum;
		this.extensionApplyApproveWaitingNum = extensionApplyApproveWaitingNum;
		this.disputeInfoApproveWaitingNum = disputeInfoApproveWaitingNum;
		this.deadlineComingSoonNum = deadlineComingSoonNum;
	}

}
