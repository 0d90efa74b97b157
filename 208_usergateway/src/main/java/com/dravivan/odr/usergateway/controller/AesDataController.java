/*
 * Exposes one POST endpoint that takes a JSON body, reads its content field and returns the string
 * that AesDataService.searchData produces from it.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.service.AesDataService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "加密解密", tags = "加密解密")
@RequestMapping(value = "/userGateway/aesData")
public class AesDataController {
    @Resource
    private AesDataService aesDataService;

    @RequestMapping(value = "searchData", method = RequestMethod.POST)
    @ApiOperation(value = " 解密方法", notes = "解密方法")
    public String searchData(@RequestBody DictionaryResponseDTO dictionaryResponseDTO) {
        // Only the content field of the request body is read; the DTO's other fields are ignored,
        // and a body without content passes null on to the service.
        String paramStr = dictionaryResponseDTO.getContent();
        return aesDataService.searchData(paramStr);
    }

}
