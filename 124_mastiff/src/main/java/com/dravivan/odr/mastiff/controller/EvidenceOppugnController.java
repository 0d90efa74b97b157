/*
 * Submits an application to challenge a piece of evidence. The service returns null on success or
 * a message explaining why it refused, and the controller maps that to a success or an UNEXCEPTED
 * failure.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.service.client.EvidenceOppugnService;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 材料质证
 */
@RestController
@RequestMapping("/mastiff/evidenceOppugn")
@Api(value = "质证controller", tags = {"质证controller"})
public class EvidenceOppugnController {

    @Resource
    private EvidenceOppugnService evidenceOppugnService;
    /**
     * 申请质证
     *
     */
    @PostMapping(value = "/applyEvidenceOppugn")
    public APIResult applyEvidenceOppugn(@RequestBody EvidenceOppugnReqDTO evidenceOppugnReqDTO) {

    	String message = evidenceOppugnService.applyEvidenceOppugn(evidenceOppugnReqDTO);
    	// Null is the only success signal. An empty string still counts as a failure and produces
    	// a failed result with empty text.
    	if(null == message) {
    		return APIResult.success();
    	}
    	return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, message);
    }
}
