/*
 * Triggers document messaging by hand. One endpoint builds a CreateDocMqDTO for an object and
 * hands it to CreateProducer. The other builds a DockingDocMqDTO aimed at the configured case-info
 * URL and calls DocRecordApi to send all materials. Both read or set the app name in
 * AppNameContextHolder.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.document.api.DocRecordApi;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.enums.DockingSysEnum;
import com.dravivan.odr.peace.domain.dto.CreateDocMqDTO;
import com.dravivan.odr.peace.service.producer.CreateProducer;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/peace/create")
public class TestMqController {

    @Resource
    private CreateProducer createProducer;

    @Resource
    private RocketProducerClient rocketProducerClient;

    @Resource
    private DocRecordApi docRecordApi;

    /**
     * Resolved from thirdparty.sync.ajjbxx-url when the bean is created; the placeholder has no
     * default, so the property must be configured.
     */
    @Value("${thirdparty.sync.ajjbxx-url}")
    private String ajjbxxUrl;

    @GetMapping("/record")
    public void record(Long objectId, HttpServletRequest request) {
        String appName= request.getHeader("appname");
        System.out.println("+++++++++++++++" +appName+ "+++++++++++++++++++++");
        // The context app name is set to a fixed value, while the DTO below carries the header
        // value, so the two can differ. A missing appname header leaves the DTO's app name null.
        AppNameContextHolder.setAppName("weitingshenhubeizz");
        System.out.println("+++++++++++++++" +AppNameContextHolder.getAppName()+ "+++++++++++++++++++++");
        CreateDocMqDTO createDocMqDTO=new CreateDocMqDTO();
        createDocMqDTO.setCreateTime(new Date());
        createDocMqDTO.setObjectId(objectId);
        createDocMqDTO.setAppName(appName);
        // The producer receives the DTO stamped with the request time and object id; this handler
        // returns no body.
        createProducer.createDoc(createDocMqDTO);
    }

    @GetMapping("/testHbsjzx")
    @ApiOperation(value = "人工补偿结束案件后笔录和证据材料内网推送", notes = "人工补偿结束案件后笔录和证据材料内网推送")
    public APIResult testHbsjzx(Long objectId){
        System.out.println(AppNameContextHolder.getAppName());
        AppNameContextHolder.setAppName(AppNameContextHolder.getAppName());
        System.out.println("+++++++++"+AppNameContextHolder.getAppName());
        DockingDocMqDTO dockingDocMqDTO = new DockingDocMqDTO();
        // The app name comes from the current context. The fixed routing fields follow: method
        // POST, the configured URL, and the sign taken from the name of
        // SEND_All_MATERIALS_TDH_NEW.
        dockingDocMqDTO.setAppName(AppNameContextHolder.getAppName());
        dockingDocMqDTO.setCreateTime(new Date());
        dockingDocMqDTO.setObjectId(objectId);
        dockingDocMqDTO.setMethod("POST");
        dockingDocMqDTO.setThirdName("湖北数据中心");
        dockingDocMqDTO.setUrl(ajjbxxUrl);
        dockingDocMqDTO.setSign(DockingSysEnum.SEND_All_MATERIALS_TDH_NEW.name());
        docRecordApi.sendAllMaterialsTdhNew(dockingDocMqDTO);
        // Success is reported once sendAllMaterialsTdhNew returns; an exception from it propagates
        // instead.
        return APIResult.success("发送成功");
    }
}
