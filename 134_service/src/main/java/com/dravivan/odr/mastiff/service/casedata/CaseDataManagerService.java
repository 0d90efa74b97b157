/*
 * Declares rolling back a case's status by case number for a named user.
 */
package com.dravivan.odr.mastiff.service.casedata;

public interface CaseDataManagerService {
	String backCaseStatus(String caseNo, Long userId, String userName);
}
