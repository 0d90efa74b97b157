/*
 * Exposes GET endpoints under /api/document/dock that build a DockingDocMqDTO from a request
 * objectId, then either pass it to DockingProducer or return it in an APIResult. Before building
 * the message, each of the three DTO endpoints replaces the app name in AppNameContextHolder with
 * a fixed value and prints it. A separate endpoint calls HbsjzxService.pushFile with fixed
 * arguments.
 */
package com.dravivan.odr.document.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.enums.DockingSysEnum;
import com.dravivan.odr.document.service.producer.DockingProducer;
import com.dravivan.odr.document.service.third.HbsjzxService;
import com.dravivan.pigeons.api.producer.rocketmq.RocketProducerClient;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/document/dock")
public class TestController {

    @Resource
    private DockingProducer dockingProducer;

    @Resource
    private RocketProducerClient rocketProducerClient;

    @Resource
    private HbsjzxService hbsjzxService;
    
    private static final String TEMP = "/tmp/";

    /**
     * The appname header is only printed. The context value is then overwritten with a fixed name,
     * so the header value never goes into the message.
     */
    @GetMapping("/record")
    public void record(Long objectId, HttpServletRequest request){
        String appName = request.getHeader("appname");

        System.out.println("+++++++++++++++"+appName+"+++++++++++++++++++++");

        // This runs before dockingDoc is called, so the producer call happens after the app name
        // has been overridden.
        AppNameContextHolder.setAppName("weitingshenhubeizz");

        System.out.println("+++++++++++++++"+AppNameContextHolder.getAppName()+"+++++++++++++++++++++");

        DockingDocMqDTO dockingDocMqDTO = new DockingDocMqDTO();
        dockingDocMqDTO.setCreateTime(new Date());
        dockingDocMqDTO.setObjectId(objectId);
        dockingDocMqDTO.setMethod("POST");
        dockingDocMqDTO.setUrl("www.baidu.com");
        // The sign is stored as the enum constant's name, so here the string is exactly
        // SEND_SUSPECTREPORT.
        dockingDocMqDTO.setSign(DockingSysEnum.SEND_SUSPECTREPORT.name());
        dockingProducer.dockingDoc(dockingDocMqDTO);
    }

    /**
     * Builds the same message as record but returns it in the response instead of passing it to
     * DockingProducer.
     */
    @GetMapping("/test")
    public APIResult test(Long objectId) {
        System.out.println(AppNameContextHolder.getAppName());
        AppNameContextHolder.setAppName("weitingshenhubeizz");
        System.out.println("+++++++++"+AppNameContextHolder.getAppName());
        DockingDocMqDTO dockingDocMqDTO = new DockingDocMqDTO();
        dockingDocMqDTO.setCreateTime(new Date());
        dockingDocMqDTO.setObjectId(objectId);
        dockingDocMqDTO.setMethod("POST");
        dockingDocMqDTO.setUrl("www.baidu.com");
        dockingDocMqDTO.setSign(DockingSysEnum.SEND_SUSPECTREPORT.name());
        return APIResult.success(dockingDocMqDTO);
    }
    
    /**
     * Uses a different fixed app name and the SEND_All_MATERIALS_TDH_NEW sign. It returns success
     * as soon as dockingDoc returns.
     */
    @GetMapping("/testHbsjzx")
    public APIResult testHbsjzx(Long objectId){
        System.out.println(AppNameContextHolder.getAppName());
        AppNameContextHolder.setAppName("weitingshenhubei");
        System.out.println("+++++++++"+AppNameContextHolder.getAppName());
        DockingDocMqDTO dockingDocMqDTO = new DockingDocMqDTO();
        dockingDocMqDTO.setCreateTime(new Date());
        dockingDocMqDTO.setObjectId(objectId);
        dockingDocMqDTO.setMethod("POST");
        dockingDocMqDTO.setUrl("湖北数据中心");
        dockingDocMqDTO.setSign(DockingSysEnum.SEND_All_MATERIALS_TDH_NEW.name());

        dockingProducer.dockingDoc(dockingDocMqDTO);

        return APIResult.success("发送成功");
    }

    /**
     * This overloads testHbsjzx by parameter list, and Spring maps only /zip to it. pushFile
     * receives an empty list plus fixed ids 123 and 222.
     */
    @GetMapping("/zip")
    public void testHbsjzx(HttpServletRequest request, HttpServletResponse response) {
        OutputStream os = null;
        hbsjzxService.pushFile(new ArrayList<>(), 123L, 222L, "222", 2);
        String fileName = String.valueOf(123) + "_" + String.valueOf(222) + "_222.zip";
    }

}
