/*
 * Handles one docking message: the message's sign string is compared with the names of two
 * DockingSysEnum constants to choose a handler, and afterwards a DockingDocLog row built from the
 * message is inserted through the mapper. A sign can equal at most one of the two names, so at
 * most one handler runs per message.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.odr.document.dao.mapper.DockingSysMapper;
import com.dravivan.odr.document.domain.entity.DockingDocLog;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.enums.DockingSysEnum;
import com.dravivan.odr.document.service.base.DockingSysService;
import com.dravivan.odr.referee.api.MediationRoomApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 
 * 处理业务对接消息
 */
@Service
public class DockingSysServiceImpl implements DockingSysService {

	private static final Logger log = LoggerFactory.getLogger(DockingSysServiceImpl.class);

	@Resource
	private DockingSysMapper dockingSysMapper;

	@Resource
	private FileStorageApi fileStorageApiImpl;

	@Resource
	private MediationRoomApi mediationRoomApi;

	@Override
	public void consumeDockingSysMQ(DockingDocMqDTO mqDTO) {

		@SuppressWarnings("unused")
		Long ojectId = mqDTO.getObjectId();

		// The comparison is by exact enum constant name, so a null or unknown sign runs no handler
		// but still reaches the log insert.
		if (DockingSysEnum.SEND_SUSPECTREPORT.name().equals(mqDTO.getSign())) {
			sendSuspectreport();
		}

		if (DockingSysEnum.SEND_ELECTRONIC_RECEIPT.name().equals(mqDTO.getSign())) {
			sendElectronicReceipt();
		}

		// 新增日志
		DockingDocLog dockingDocLog = new DockingDocLog(mqDTO);
		dockingSysMapper.insert(dockingDocLog);
	}

	public void sendSuspectreport() {
		
	}
	
	public void sendElectronicReceipt() {
		
	}

}
