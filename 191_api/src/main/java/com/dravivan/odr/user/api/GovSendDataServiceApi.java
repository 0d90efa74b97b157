/*
 * Declares one argument-free remote call that sends organization and mediator data.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;

public interface GovSendDataServiceApi {

	DubboResult sendGovOrganizationAndMediatorData();
	
	
}
