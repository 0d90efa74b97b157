/*
 * Passes case-store requests through to the remote CaseStoreApi. Writes are stamped with the
 * current user name from JWTContextUtil, and reads return the data part of each remote result.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.service.client.CaseStoreService;
import com.dravivan.odr.referee.api.CaseStoreApi;
import com.dravivan.odr.referee.dto.requestdto.CaseStoreReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStoreResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CaseStoreServiceImpl implements CaseStoreService {

	@Resource
	private CaseStoreApi caseStoreApi;

	@Override
	public void insertCaseStore(CaseStoreReqDTO caseStoreReqDTO) {
		// Insert stamps both creator and updater with the same current user.
		caseStoreReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		caseStoreReqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
		caseStoreApi.insertCaseStore(caseStoreReqDTO);
	}

	@Override
	public PageInfo<CaseStoreResDTO> selectCaseStoreList(CaseStoreReqDTO caseStoreReqDTO) {
		// Returns getData() without checking the result's success flag, so callers get whatever
		// data the result carries.
		return caseStoreApi.selectCaseStoreList(caseStoreReqDTO).getData();
	}

	@Override
	public CaseStoreResDTO selectCaseStoreById(Integer id) {
		return caseStoreApi.selectCaseStoreById(id).getData();
	}

	@Override
	public void updateCaseStoreById(CaseStoreReqDTO caseStoreReqDTO) {
		caseStoreReqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
		caseStoreApi.updateCaseStoreById(caseStoreReqDTO);
	}

	@Override
	public void updateCaseStoreStatus(Integer id, Integer status, String updateUser) {
		// The updateUser argument is not used; the name comes from the JWT context, as in
		// updateCaseStoreById.
		caseStoreApi.updateCaseStoreStatus(id, status, JWTContextUtil.getCurrentUserName());
	}
}
