/*
 * Answers an Organization for a user id given as an organization manager.
 */
package com.dravivan.odr.user.service;

import com.dravivan.odr.user.domain.Organization;

public interface OrganizationService {

    Organization getOrgFromOrgManageUser(Long userId);
}
