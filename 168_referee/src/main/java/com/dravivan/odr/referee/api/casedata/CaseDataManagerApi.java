/*
 * Declares one operation that takes a case number, id and status, and returns a String.
 */
package com.dravivan.odr.referee.api.casedata;

public interface CaseDataManagerApi {

    String backCaseStatus(String caseNo, Long caseId, String caseStatus);
}
