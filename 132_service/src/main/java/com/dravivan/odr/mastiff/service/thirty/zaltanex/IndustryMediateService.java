/*
 * Declares one void operation taking a case id.
 */
package com.dravivan.odr.mastiff.service.thirty.zaltanex;

public interface IndustryMediateService {

	void pashIndustryCase(Long caseId);

}
