/*
 * Carries a worker-centre request: a required user id, an optional organization id, and start and
 * end date strings for a personal and an organization capacity range.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class WorkerCenterReqDTO implements Serializable {

	private static final long serialVersionUID = -3806240264100380810L;

	/**
	 * Bean validation rejects a null userId; the other fields carry no constraint and may be null.
	 */
	@NotNull
	private Integer userId;

	private Integer orgId;

	private String myCapacityStartDate;

	private String myCapacityEndDate;

	private String orgCapacityStartDate;

	private String orgCapacityEndDate;

}
