/*
 * Carries the filters for a mediation list query on top of the paging fields inherited from
 * PageQuery. Lombok @Data generates the getters, setters, equals, hashCode and toString, and the
 * class itself does no validation or parsing.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MediationListDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * Defaults to true, so a request that never sets it keeps paging on. The generated setter can
	 * still make it false or null.
	 */
	private Boolean isPage = true;

	private String roleType;

	private Long userId;

	private String userType;

	private Long orgId;

	private String disputeTypeCode;

	private String disputeNo;

	private Integer approvalType;

	private String provCode;

	private String cityCode;

	private String areaCode;

	private String streetCode;

	private List<String> keyWord;

	private String startTime;

	private String endTime;

	private String mediationType;

	private Long queryOrgId;

	private String transfer;

	private String retract;

	private List<String> caseStatus;

	private String caseUserTypes;

	private String partyName;

	private Integer actionType;

	private String origin;

	private Boolean orgConfirm;

	private String caseProgress;

	private String followName;

	private String followphone;

	private Integer status;

	private String startCardTime;

	private String endCardTime;

	private List<Integer> cardColor;
}
