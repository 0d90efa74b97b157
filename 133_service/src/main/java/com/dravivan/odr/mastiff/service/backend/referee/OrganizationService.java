/*
 * Declares an Integer judicial-confirmation lookup for an organization id.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

public interface OrganizationService {

	Integer getIsJudicialConfirmation(Long orgId);

}
