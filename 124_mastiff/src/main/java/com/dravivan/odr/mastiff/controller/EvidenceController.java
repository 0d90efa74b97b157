/*
 * Returns the case materials visible to the logged-in user. The user ID is read from the JWT
 * context and written into the request DTO before EvidenceService runs the query. The request and
 * the resulting list are each printed to standard output as JSON, and the user ID is logged.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.service.client.EvidenceService;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 证据材料管理
 */
@RestController
@RequestMapping("/mastiff/evidence")
@Api(value = "证据材料controller", tags = {"证据材料controller"})
public class EvidenceController {

	private static final Logger log = LoggerFactory.getLogger(EvidenceController.class);

	@Resource
	private EvidenceService evidenceService;

	/**
	 * 获取材料列表
	 */
	@PostMapping(value = "/getEvidence")
	public APIResult getEvidence(@RequestBody AttachmentReqDTO attachmentReqDTO){

		// This prints to standard output, not to the logger, so it bypasses log levels and
		// appenders.
		System.out.println("EvidenceController.getEvidence ==》"+ JSON.toJSONString(attachmentReqDTO));

		//获取当前登录用户
		String userId = JWTContextUtil.getCurrentUserId();
		log.info("EvidenceController.getEvidence ======= 当前在线用户ID：{} ======= ", userId);

		// Any userId the client put in the body is overwritten, so the query is always scoped to
		// the token's user.
		attachmentReqDTO.setUserId(userId);

		List<CaseMaterialResDTO> documents = evidenceService.getEvidence(attachmentReqDTO);

		// The whole result list is serialized here, so output grows with the number of materials
		// returned.
		System.out.println("EvidenceController.getEvidence documents ==》"+ JSON.toJSONString(documents));

		return APIResult.success(documents);
	}

}
