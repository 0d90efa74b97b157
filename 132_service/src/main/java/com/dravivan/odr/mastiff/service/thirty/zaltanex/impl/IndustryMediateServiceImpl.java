/*
 * Sends a case to the remote industry API by id. Any missing or unsuccessful result becomes an
 * assertion failure with an internal-error code. The returned boolean payload itself is never
 * inspected.
 */
package com.dravivan.odr.mastiff.service.thirty.zaltanex.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.thirty.zaltanex.IndustryMediateService;
import com.dravivan.odr.referee.api.zaltanex.ZaltanexIndustryApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IndustryMediateServiceImpl implements IndustryMediateService {

	private static final Logger log = LoggerFactory.getLogger(IndustryMediateServiceImpl.class);

	@Autowired
	ZaltanexIndustryApi zaltanexIndustryApi;

	@Override
	public void pashIndustryCase(Long caseId) {
		DubboResult<Boolean> booleanDubboResult = zaltanexIndustryApi.pushCaseById(caseId);

		// The null test comes first, so a missing result fails the assertion with a null message
		// instead of throwing a NullPointerException when its flag or message is read.
		AssertUtils.assertTrue(null != booleanDubboResult && booleanDubboResult.isSuccess(),
				DubboResultCodeEnums.INTERNAL_ERROR, null == booleanDubboResult ? null : booleanDubboResult.getMessage());
	}

}
