/*
 * Looks up a service person under an organisation through ServicePersonServiceApi and reduces the
 * outcome to the response DTO or null. getMediatorInfo makes the remote call and logs non-success
 * results and exceptions. Every failure path ends in null. isExit builds on it to report whether a
 * person with a user id came back.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 服务人员dubbo服务
 */
@Service
@SuppressWarnings("rawtypes")
public class ServicePersonDubboServiceImpl implements ServicePersonDubboService {

	private static final Logger log = LoggerFactory.getLogger(ServicePersonDubboServiceImpl.class);

	@Resource
	private ServicePersonServiceApi servicePersonServiceApi;

	@Override
	public SearchServicePersonResDTO getMediatorInfo(Long orgId, Long mediatorId) {
		log.info("{} core request orgId {}, mediatorId {}", JavaFileUtil.getMethodName(), orgId, mediatorId);

		try {
			// orgId goes into orgUserId and mediatorId into searchUserId.
			SearchServicePersonReqDTO reqDTO = new SearchServicePersonReqDTO();
			reqDTO.setOrgUserId(orgId);
			reqDTO.setSearchUserId(mediatorId);

			// The API result is held as a raw DubboResult, hence the cast below and the rawtypes
			// suppression on the class.
			DubboResult dubboResult = servicePersonServiceApi.searchServicePerson(reqDTO);
			log.info("dubbo result=============={}", dubboResult);

			if (dubboResult.isSuccess()) {
				return (SearchServicePersonResDTO) dubboResult.getData();
			} else {
				log.error("{} orgId {}, mediatorId {} result {}", JavaFileUtil.getMethodName(), orgId, mediatorId, dubboResult);
			}
		} catch (Exception e) {
			// Exceptions, including a failed cast, are logged and fall through to null, just like
			// a non-success result.
			log.error("error {}", e);
		}

		return null;
	}


	@Override
	public Boolean isExit(Long orgId, Long mediatorId) {
		SearchServicePersonResDTO personResDTO = getMediatorInfo(orgId, mediatorId);
		// True only when the lookup returned a DTO whose userId is set; a failed call or an
		// exception therefore reads as false.
		return !Objects.isNull(personResDTO) && !Objects.isNull(personResDTO.getUserId());
	}

}
