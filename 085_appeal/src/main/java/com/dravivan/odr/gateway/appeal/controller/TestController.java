/*
 * Exposes POST endpoints under /appealGateway/test that hand maintenance, import and batch jobs to
 * remote appeal, message and appeal-card services. Most handlers make one remote call, ignore what
 * it returns, and answer with an empty success result. updateAppealStatus instead passes on the id
 * list it gets back. Only sendMessage checks the caller's role and builds its own request, turning
 * the gateway DTO into an SMS request and reporting delivery problems inside the result payload.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.request.ZhxfImportDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonIdsReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SendMessageRequestDTO;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.appeal.api.AppealCardServiceApi;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.odr.appeal.api.TestServiceApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 测试
 *
 */
@RestController
@Api(value = "测试", tags = "测试")
@RequestMapping(value = { "/appealGateway/test"})
public class TestController {

    private static final Logger log = LoggerFactory.getLogger(TestController.class);

    // Remote test service shared by updateAppealStatus, setHistoryAssignFlag and
    // updateWaitAcceptAppeal; each call is independent and no state is kept between them.
    @Resource
    private TestServiceApi testApiFeign;

    @Resource
    private MessageServiceApi messageServiceApi;

    @Resource
    private AppealDubboService appealDubboService;

    @Resource
    private AppealCardServiceApi appealCardServiceApiFeign;

    @ApiOperation(value = "更新待受理诉求状态", notes = "更新待受理诉求状态")
    @RequestMapping(value = "/updateAppealStatus", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult updateAppealStatus(@RequestBody CommonIdsReqDTO dto){
        // The returned data list is handed straight back to the caller; the remote result's
        // success flag is not checked here.
        DubboResult<ArrayList<Long>> arrayListDubboResult = testApiFeign.updateAppealStatus(dto);
        return APIResult.success(arrayListDubboResult.getData());
    }

    @ApiOperation(value = "设置历史流程市交办、县交办、市上行、县上行状态", notes = "设置历史流程市交办、县交办、市上行、县上行状态")
    @RequestMapping(value = "/setHistoryAssignFlag", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult setHistoryAssignFlag(){
        testApiFeign.setHistoryAssignFlag();
        return APIResult.success();
    }

    /**
     * 发送短信
     *
     */
    @ApiOperation(value = "发送短信", notes = "发送短信")
    @RequestMapping(value = "/sendMessage", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult sendMessage(@RequestBody SendMessageRequestDTO dto) {
        // The caller's JWT roles must include SUPER_ADMIN. The check runs before any SMS request
        // is filled or sent, and uses ACCESS_DENIED as its code.
        AssertUtils.assertTrue(JWTContextUtil.getRoles().contains("SUPER_ADMIN"), APIResultCodeEnums.ACCESS_DENIED, "当前角色权限不足");
        SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
        DubboResult<String> result;
        try {
            // Serialising dto.getData() to JSON text and parsing it back turns whatever object it
            // holds into a JSONObject for the params field. For example, a bean with name "x"
            // becomes {"name":"x"}.
            smsRequestDTO.setParams(JSONObject.parseObject(JSON.toJSONString(dto.getData())));
            smsRequestDTO.setPhone(dto.getMobilePhone());
            // The gateway's code field is used as the SMS template id.
            smsRequestDTO.setTemplateId(dto.getCode());
            result = this.messageServiceApi.sendSMS(smsRequestDTO);
            log.info("sendSms requestDto {},result {}", smsRequestDTO, result);
            // A failed DubboResult is serialised to JSON and placed in the data of a success
            // APIResult, so callers must read the payload to see that sending failed.
            if (!result.isSuccess()) {
                log.error("sendSms error requestDto {},result {}", smsRequestDTO, result);
                return APIResult.success(JSON.toJSONString(result));
            }

        } catch (Exception e) {
            // Any exception, including one from the JSON round trip, is caught here. It is logged
            // with the partly filled request, and its message is returned inside a success result.
            log.error("sendSms reqDto {} error {}", smsRequestDTO, e);
            return APIResult.success(e.getMessage());
        }
        return APIResult.success();
    }

    /**
     * 数据导入
     *
     */
    @ApiOperation(value = "数据导入", notes = "数据导入")
    @RequestMapping(value = "/zhxfDataImport", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult zhxfDataImport(@RequestBody ZhxfImportDTO req) {
        // Delegates the whole import to the appeal service; nothing from the call is returned.
        this.appealDubboService.zhxfDataImport(req);
        return APIResult.success();
    }

    /**
     * 智慧信访数据全量导入
     *
     */
    @ApiOperation(value = "智慧信访数据导入(全量)", notes = "智慧信访数据导入")
    @RequestMapping(value = "/zhxfInit", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult zhxfInit() {
        // Starts the full import with no parameters; success is returned once the call completes
        // without throwing.
        this.appealDubboService.zhxfInit();
        return APIResult.success();
    }

    /**
     * 诉求牌定时任务
     *
     */
    @ApiOperation(value = "诉求牌定时任务", notes = "诉求牌定时任务")
    @RequestMapping(value = "/sendCardTask", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult sendCardTask() {
        // Triggers the appeal-card task directly. Its result is discarded, so a success reply only
        // means the call did not throw.
        this.appealCardServiceApiFeign.sendCardTask();
        return APIResult.success();
    }

    @ApiOperation(value = "历史待受理诉求状态更新为等待分配处置员或机构", notes = "历史待受理诉求状态更新为等待分配处置员或机构")
    @RequestMapping(value = "/updateWaitAcceptAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult updateWaitAcceptAppeal(@RequestBody CommonIdReqDTO dto){
        // Passes the single id to the remote update; the remote result is ignored.
        testApiFeign.updateWaitAcceptAppeal(dto);
        return APIResult.success();
    }

    /**
     * 智慧信访附件数据全量导入
     *
     */
    @ApiOperation(value = "智慧信访附件数据导入（全量）", notes = "智慧信访附件数据全量导入")
    @RequestMapping(value = "/zhxfFjInit", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult zhxfFjInit() {
        // Starts the full attachment import, following the same pattern as zhxfInit.
        this.appealDubboService.zhxfFjInit();
        return APIResult.success();
    }
}
