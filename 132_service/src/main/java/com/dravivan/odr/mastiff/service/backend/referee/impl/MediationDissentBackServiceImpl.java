/*
 * Forwards dissent send, save and view requests to the remote dissent document API and unwraps the
 * data from each result. The three methods share only the injected API client and follow one
 * sequence: log the request, call the API, keep the data only on success, log the raw result,
 * return. No call order between them is required.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationDissentBackService;
import com.dravivan.odr.referee.api.MediationDocDissentApi;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSendResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Wraps the dissent document calls on MediationDocDissentApi and returns only their data.
 * Each method returns null both when the remote result is not successful and when the call throws,
 * so callers cannot tell the two cases apart.
 */
@Service
public class MediationDissentBackServiceImpl implements MediationDissentBackService {

	private static final Logger log = LoggerFactory.getLogger(MediationDissentBackServiceImpl.class);

	@Resource
	private MediationDocDissentApi mediationDocDissentApi;

	@Override
	public MediationDissentSendResDTO sendMediationDissent(MediationDissentSendReqDTO reqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		// Stays null unless the call returns normally with isSuccess true, which is what produces
		// the null return described above.
		MediationDissentSendResDTO promiseSendDTO = null;
		try {
			DubboResult<MediationDissentSendResDTO> dubboResult = mediationDocDissentApi.sendMediationDissent(reqDTO);
			// An unsuccessful result is logged below, but any data it carries is dropped.
			if (dubboResult.isSuccess()) {
				promiseSendDTO = dubboResult.getData();
			}
			// Logged after the data is taken. If the client returned null, isSuccess throws first,
			// so only the error line is written for that call.
			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}

		return promiseSendDTO;
	}

	@Override
	public MediationDissentSaveResDTO saveMediationDissent(MediationDissentSaveReqDTO reqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		MediationDissentSaveResDTO dissentSaveDTO = null;

		try {
			DubboResult<MediationDissentSaveResDTO> dubboResult = mediationDocDissentApi.saveMediationDissent(reqDTO);
			if (dubboResult.isSuccess()) {
				dissentSaveDTO = dubboResult.getData();
			}

			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}

		return dissentSaveDTO;
	}

	@Override
	public MediationDissentGetResDTO viewMediationDissent(MediationDissentGetReqDTO reqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		MediationDissentGetResDTO dissentGetDTO = null;

		try {
			DubboResult<MediationDissentGetResDTO> dubboResult = mediationDocDissentApi.getMediationDissent(reqDTO);
			if (dubboResult.isSuccess()) {
				dissentGetDTO = dubboResult.getData();
			}

			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return dissentGetDTO;
	}
}
