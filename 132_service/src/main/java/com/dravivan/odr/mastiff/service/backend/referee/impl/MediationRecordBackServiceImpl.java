/*
 * Sends, saves and views mediation records through the remote record API. Each method returns the
 * unwrapped data when the result is successful, and null when it is not or when any step throws.
 * Viewing takes an extra step first: it calls checkIsMediator on the meeting service with the
 * request's law case id and passes that Boolean to the get call as its second argument.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationRecordBackService;
import com.dravivan.odr.referee.api.MediationDocRecordApi;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSendResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MediationRecordBackServiceImpl implements MediationRecordBackService {

	/**
	 * Used for the request, result and error lines of all three methods.
	 */
	private static final Logger log = LoggerFactory.getLogger(MediationRecordBackServiceImpl.class);

	@Resource
	private MediationDocRecordApi mediationDocRecordApi;

	@Resource
	private MediationMeetingDubboService mediationMeetingDubboService;

	@Override
	public MediationRecordSendResDTO sendMediationRecord(MediationRecordSendReqDTO reqDTO) {

		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		MediationRecordSendResDTO mediationRecordSendDTO = null;

		try {
			DubboResult<MediationRecordSendResDTO> dubboResult = mediationDocRecordApi.sendMediationRecord(reqDTO);
			// Data from an unsuccessful result is discarded, so the method returns null.
			if (dubboResult.isSuccess()) {
				mediationRecordSendDTO = dubboResult.getData();
			}

			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return mediationRecordSendDTO;
	}

	@Override
	public MediationRecordSaveResDTO saveMediationRecord(MediationRecordSaveReqDTO reqDTO) {
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

		MediationRecordSaveResDTO mediationRecordSaveDTO = null;
		try {

			// Save follows the same unwrap-on-success rule as send.
			DubboResult<MediationRecordSaveResDTO> dubboResult = mediationDocRecordApi.saveMediationRecord(reqDTO);
			if (dubboResult.isSuccess()) {
				mediationRecordSaveDTO = dubboResult.getData();
			}

			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}
		return mediationRecordSaveDTO;
	}

	@Override
	public MediationRecordGetResDTO viewMediationRecord(MediationRecordGetReqDTO reqDTO) {

		// This method does not log its request, unlike send and save.
		MediationRecordGetResDTO mediationRecordGetDTO = null;

		try {

			// Inside the try, so a null reqDTO or a failing checkIsMediator ends in a logged error
			// and a null return, and the record API is never called.
			Boolean isNew = mediationMeetingDubboService.checkIsMediator(reqDTO.getLawCaseId());

			// The Boolean from checkIsMediator, which may be null, is passed as isNew without
			// change.
			DubboResult<MediationRecordGetResDTO> dubboResult = mediationDocRecordApi.getMediationRecord(reqDTO, isNew);
			if (dubboResult.isSuccess()) {
				mediationRecordGetDTO = dubboResult.getData();
			}

			log.info("dubbo result=============={}", dubboResult);
		} catch (Exception e) {
			log.error("error {}", e);
		}

		return mediationRecordGetDTO;
	}
}
