/*
 * Forwards case-status rollback requests unchanged to the remote case data API and returns its
 * string result as is, adding no checks or logging of its own.
 */
package com.dravivan.odr.mastiff.service.casedata.impl;

import com.dravivan.odr.mastiff.service.casedata.CaseDataManagerService;
import com.dravivan.odr.referee.api.casedata.CaseDataManagerApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaseDataManagerServiceImpl implements CaseDataManagerService {

	private static final Logger log = LoggerFactory.getLogger(CaseDataManagerServiceImpl.class);

	@Resource
	private CaseDataManagerApi caseDataManagerApi;

	@Override
	public String backCaseStatus(String caseNo, Long userId, String userName) {

		return caseDataManagerApi.backCaseStatus(caseNo,userId,userName);
	}
}
