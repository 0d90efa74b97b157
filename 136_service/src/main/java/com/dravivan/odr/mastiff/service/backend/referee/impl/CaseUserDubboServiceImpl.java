/*
 * Each method logs the request, makes exactly one MediationCaseUserApi call and logs the response.
 * saveOrEditCaseUser unwraps the payload only on success, while saveOrEditCaseAgent returns the
 * whole result so the caller checks success itself. Both delete methods return nothing and only
 * log an unsuccessful result, so a caller learns of a delete failure only when an exception is
 * thrown.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.CaseUserDubboService;
import com.dravivan.odr.referee.api.MediationCaseUserApi;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Wrappers for saving and deleting case parties and their agents. Exceptions from save calls are
 * logged and swallowed, so failures show up only as null results or log lines; exceptions from
 * delete calls are logged and rethrown.
 */
@Service
public class CaseUserDubboServiceImpl implements CaseUserDubboService {

	private static final Logger log = LoggerFactory.getLogger(CaseUserDubboServiceImpl.class);

	@Resource
	private MediationCaseUserApi mediationCaseUserApi;

	/**
	 * 请求Dubbo接口保存案件当事人与编辑案件当事人
	 *
	 * @param reqDTO
	 */
	@Override
	public SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		try {
			DubboResult<SaveCaseUserResDTO> dubboResult = mediationCaseUserApi.saveOrEditCaseUser(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if (dubboResult.isSuccess()) {
				return dubboResult.getData();
			}
			// Reached only when the call returned but was not successful; the method then falls
			// through to return null, as in the exception case.
			log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			return null;
		}
		return null;
	}

	/**
	 * 请求Dubbo接口保存和编辑 代理人信息
	 *
	 * @param reqDTO 代理人请求信息
	 * @return 响应信息
	 */
	@Override
	public DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		// Needs no initializer because the catch block returns, so it is always assigned before
		// the final return.
		DubboResult dubboResult;
		try {
			dubboResult = mediationCaseUserApi.saveOrEditCaseAgent(reqDTO);
			log.info("dubbo response=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
			return null;
		}
		return dubboResult;
	}


	/**
	 * 请求Dubbo接口删除案件当事人信息
	 *
	 * @param reqDTO
	 */
	@Override
	public void deleteCasePersonnel(DeleteCasePersonnelReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		try {
			DubboResult dubboResult = mediationCaseUserApi.deleteCasePersonnel(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			// An unsuccessful delete is logged but not signalled, so the caller carries on as if
			// it had succeeded.
			if (!dubboResult.isSuccess()) {
				log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
			}
		} catch (Exception e) {
			log.error("error {}", e);
			// The rethrow compiles without a throws clause because the try body throws no checked
			// exceptions.
			throw e;
		}
	}

	/**
	 * 请求Dubbo接口删除案件代理人信息
	 *
	 * @param reqDTO 案件代理人信息
	 */
	@Override
	public void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO reqDTO) {
		log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
		try {
			// Same flow as deleteCasePersonnel, but it calls deleteCaseAgent with the same request
			// type.
			DubboResult dubboResult = mediationCaseUserApi.deleteCaseAgent(reqDTO);
			log.info("dubbo result=============={}", dubboResult);
			if (!dubboResult.isSuccess()) {
				log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
			}
		} catch (Exception e) {
			log.error("error {}", e);
			throw e;
		}
	}
}
