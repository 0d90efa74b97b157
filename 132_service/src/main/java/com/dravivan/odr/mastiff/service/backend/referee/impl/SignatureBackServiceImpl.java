package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.SignatureBackService;
import com.dravivan.odr.mastiff.service.feign.referee.SignatureBatchApiFeign;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SignatureBackServiceImpl implements SignatureBackService {

	private static final Logger log = LoggerFactory.getLogger(SignatureBackServiceImpl.class);

	@Resource
	SignatureBatchApiFeign signatureBatchApi;

	/**
	 * 确认批量签名
	 */
	@Override
	public DubboResult<String> confirmBatchSignature(SignatureInfoBatchReqDTO reqDTO) {
		String resStr = null;
		log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
		// When the call returns, its result is passed back as is, whatever its isSuccess says.
		try {
			DubboResult<String> res = signatureBatchApi.confirmBatchSignature(reqDTO);
			log.info("dubbo result=============={}", res);
			return res;

		} catch (Exception e) {
			log.error("error ", e);
			// The caught exception is handed to AssertUtils as a false condition, with its message
			// under ErrorCode.UNEXCEPTED. The success with a null payload below is reached only if
			// that call returns.
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, e.getMessage());
		}
		return DubboResultBuilder.success(resStr);
	}

}
