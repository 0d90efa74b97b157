/*
 * Exposes scan-material endpoints that delegate to MaterialScanService, plus one that answers
 * after a fixed delay. The two handlers that return a Callable use Spring MVC asynchronous
 * handling: the servlet thread returns at once, and the response is written once a task executor
 * finishes running the Callable.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FileScanRequestDTO;
import com.dravivan.odr.mastiff.service.client.MaterialScanService;

import java.util.concurrent.Callable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 进行扫描件的处理与展示
 */
@RestController
@RequestMapping("/mastiff/materialScan")
public class MaterialScanController {
    private static final Logger log = LoggerFactory.getLogger(MaterialScanController.class);

    @Autowired
    private MaterialScanService materialScanService;
    
    @PostMapping("/getMaterialList")
    public APIResult getMaterialList(@RequestBody FileScanRequestDTO fileScanDTO){
        // The service builds the whole APIResult, so its code and payload reach the client
        // unchanged.
        return materialScanService.getMaterialList(fileScanDTO);
    }

    @PostMapping("/test")
    public Callable<APIResult > timeOutMethod(){
        Callable<APIResult> callable = new Callable<APIResult>() {
            @Override
            public APIResult call() throws Exception {
                // 100000 ms is 100 seconds, so the request stays open that long before success is
                // returned, unless the async request timeout ends it first.
                Thread.sleep(100000l);
                return APIResult.success();
            }
        };
        return callable;
    }

    @PostMapping("/getMaterialUpdate")
    public Callable<APIResult> getMaterialUpdate(@RequestBody FileScanRequestDTO dto, HttpServletRequest request, HttpServletResponse response) throws Exception{
        Callable<APIResult> callable = new Callable<APIResult>() {
            @Override
            public APIResult call(){
                try {
                    // The request and response captured here are used later on the executor
                    // thread, after the handler method has already returned.
                    return materialScanService.getMaterialUpdate(dto,request,response);
                } catch (Exception e) {
                    // Any exception from the service becomes a failed result with the UNEXCEPTED
                    // code and a retry message, rather than reaching Spring's error handling.
                    return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "同步文件失败，请重试");
                }
            }
        };
        return callable;
    }
}
