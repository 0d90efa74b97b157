/*
 * Request naming the organization to query; curOrgFlag is a primitive boolean, so it defaults to
 * false when absent, unlike the nullable orgId.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrgSubInfoReqDTO implements Serializable {

	private static final long serialVersionUID = 2819437688881143842L;

	/**
	 * 查询的机构id
	 */
	private Long orgId;

	/**
	 * 是否用当前用户所在机构
	 */
	private boolean curOrgFlag;

}
