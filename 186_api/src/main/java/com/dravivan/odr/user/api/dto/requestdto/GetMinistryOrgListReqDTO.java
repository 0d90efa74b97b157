/*
 * Paged filter for listing organizations that inherits paging from PageQuery and adds optional
 * parent, self and excluded ids, a name, a remark and type codes.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false makes equals and hashCode ignore inherited paging fields, so two queries
 * differing only by page compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GetMinistryOrgListReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = -2313401488968749355L;

	private Long parentOrgId;

	private Long selfOrgId;

	private Long excludeOrgId;

	/**
	 * NotEmpty on a String rejects null and "" but accepts whitespace.
	 */
	@NotEmpty
	private String currentUserId;

	private String remark;

	private String orgName;

	private List<String> typeCodeList;


}
