/*
 * Answers two POST endpoints under /mastiff/encryptData with an empty success result; neither
 * endpoint reads a request body or calls the injected EncryptDataService.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.thirty.haoda.EncryptDataService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mastiff/encryptData")
public class EncryptDataController {
    private static final Logger log = LoggerFactory.getLogger(EncryptDataController.class);

    @Resource
    private EncryptDataService encryptDataService;

    @PostMapping("/setData")
    public APIResult setData() {
        return APIResult.success();
    }

    @PostMapping("/sendMessage")
    public APIResult sendMessage() {
        return APIResult.success();
    }


}
