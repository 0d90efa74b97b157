/*
 * Declares the case-management HTTP contract under /referee/lawCase: three POST endpoints that
 * each bind a JSON request body to a request DTO and return JSON wrapped in DubboResult. The
 * interface carries the Spring mapping and controller annotations, so an implementing class
 * supplies the behaviour behind these fixed paths. No call order is imposed between the endpoints.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ApplicationExtensionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateDisputeTypeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtensionCaseDetailResDTO;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
* <p>
* Description:
*          案件管理
 */
@Valid
@RequestMapping(value = "/referee/lawCase")
@RestController
public interface LawCaseApi {

    /**
     * 申请延期
     * @param applicationExtensionReqDTO 请求参数
     * @return 数据保存结果
     */
    @RequestMapping(value = "/applicationExtension", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    DubboResult<Boolean> applicationExtension(@RequestBody ApplicationExtensionReqDTO applicationExtensionReqDTO);
    
    /**
     * Takes a CaseIdReqDTO body and returns the ExtensionCaseDetailResDTO inside DubboResult, so
     * callers must unwrap the result envelope rather than reading the DTO directly.
     */
    @RequestMapping(value = "/extensionDetail", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    DubboResult<ExtensionCaseDetailResDTO> extensionDetail(@RequestBody CaseIdReqDTO req);
    
    /**
     * 案件审核-修改纠纷类型
     * @param updateDisputeTypeReqDTO 修改纠纷类型请求参数
     * @return 修改结果
     */
    @RequestMapping(value = "/updateDisputeType", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    DubboResult updateDisputeType(@RequestBody UpdateDisputeTypeReqDTO updateDisputeTypeReqDTO);    
    
}
