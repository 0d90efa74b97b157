/*
 * Receives inbound court callbacks over HTTP. Five POST endpoints under /mastiff/court each bind a
 * JSON body to its own DTO and pass it straight to the one shared ReceiveCourtDataService,
 * returning that service's APIResult unchanged. The controller keeps no state and adds no logic,
 * so all handling and error reporting happen in the service. Every endpoint carries the same two
 * custom annotations, whose behaviour is defined elsewhere.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.common.utils.AESDecryptAnnotation;
import com.dravivan.odr.mastiff.common.utils.ExtrAccessAnnotation;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.AuditResultRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReceiveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.LawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.MediatorBookResultRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.topcourt.ReceiveCourtDataService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: A提供给最高院对接相关接口
 */
@RestController
@RequestMapping("/mastiff/court")
@Api(tags = "A提供给最高院对接相关接口")
public class TopCourtController {
	
	/**
	 * Spring injects this field after construction, so it stays null if the controller is created
	 * with new outside the container.
	 */
	@Autowired
	ReceiveCourtDataService receiveCourtDataService;
	
    @ApiOperation(value = "特邀认证审核结果接口", notes = "特邀认证审核结果接口", position = 1, response = APIResult.class)
    @RequestMapping(value = "/auditResult", method = RequestMethod.POST, consumes = "application/json")
    @ExtrAccessAnnotation(verifyToken = false)
    @AESDecryptAnnotation
    public APIResult auditResult(
            @RequestBody AuditResultRequestDTO auditResultRequestDTO) {
        return receiveCourtDataService.auditResult(auditResultRequestDTO);
    }
    
    @ApiOperation(value = "立案结果接收受接口", notes = "立案结果接收受接口", position = 2, response = APIResult.class)
    @RequestMapping(value = "/caseEstablish", method = RequestMethod.POST, consumes = "application/json")
    @ExtrAccessAnnotation(verifyToken = false)
    @AESDecryptAnnotation
    public APIResult caseEstablish(@Valid @RequestBody CaseEstablishRequestDTO caseEstablishRequestDTO) {
        return receiveCourtDataService.caseEstablish(caseEstablishRequestDTO);
    }
    
    @ApiOperation(value = "接收法院调解案件接口", notes = "接收法院调解案件接口", position = 3, response = APIResult.class)
    @PostMapping("/caseReceive")
    @ExtrAccessAnnotation(verifyToken = false)
    @AESDecryptAnnotation
    public APIResult caseReceive(@Valid @RequestBody CaseReceiveRequestDTO caseReceiveRequestDTO) {
        return receiveCourtDataService.caseReceive(caseReceiveRequestDTO);
    }

    @ApiOperation(value = "司法确认结果接收接口", notes = "司法确认结果接收接口", position = 5, response = APIResult.class)
    @PostMapping("/lawConfirm")
    @ExtrAccessAnnotation(verifyToken = false)
    @AESDecryptAnnotation
    public APIResult lawConfirm(
    		@RequestBody LawConfirmRequestDTO lawConfirmRequestDTO) {
        return receiveCourtDataService.lawConfirm(lawConfirmRequestDTO);
    }

    /**
     * As with lawConfirm, the body is passed through unvalidated. The position values only set the
     * order of these operations in the Swagger listing.
     */
    @ApiOperation(value = "调解书出具结果接收接口", notes = "调解书出具结果接收接口", position = 6, response = APIResult.class)
    @PostMapping("/mediatorBookResult")
    @ExtrAccessAnnotation(verifyToken = false)
    @AESDecryptAnnotation
    public APIResult mediatorBookResult(@RequestBody MediatorBookResultRequestDTO mediatorBookResultRequestDTO) {
        return receiveCourtDataService.mediatorBookResult(mediatorBookResultRequestDTO);
    }

}
