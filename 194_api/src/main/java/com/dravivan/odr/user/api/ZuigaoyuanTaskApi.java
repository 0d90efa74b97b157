/*
 * Remote contract to synchronise one organization, chosen by id.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;

public interface ZuigaoyuanTaskApi {
	public DubboResult syncOrg(String orgId);
}
