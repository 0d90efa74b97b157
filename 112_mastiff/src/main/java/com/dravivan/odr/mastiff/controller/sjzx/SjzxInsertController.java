/*
 * Serves /mastiff/sjzx endpoints that store incoming data-center cases and let an operator re-push
 * ended cases, not-ended cases and patch data by batch number or case ids. The three manual push
 * endpoints first check the encrypted data token through requestAuth. They then set the
 * application name in AppNameContextHolder to "jsodr" and call the matching referee-side API.
 * saveSzCase skips the token check; it sets the same name and returns the local service's
 * ObjectResult unchanged. In every endpoint the name is set before the delegate call, so the
 * delegate runs with it already in place.
 */
package com.dravivan.odr.mastiff.controller.sjzx;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.SjzxAESUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjzxRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.sjzx.SjzxInsertService;
import com.dravivan.odr.referee.api.SjzxInsertApi;
import com.dravivan.odr.referee.api.SjzxNotEndInsertApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mastiff/sjzx")
@Api(value = "数据中心接口" ,tags = "数据中心接口")
public class SjzxInsertController {

    private static final Logger log = LoggerFactory.getLogger(SjzxInsertController.class);

    @Resource
    private SjzxInsertApi insertApi;

    @Resource
    private SjzxNotEndInsertApi sjzxNotEndInsertApi;

    @Resource
    private SjzxInsertService sjzxInsertService;

    @ApiOperation(value = "保存数据中心案件", notes = "保存数据中心案件", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveSzCase")
    public ObjectResult saveYtInfo(@RequestBody SjzxRequestDTO sjzxRequestDTO) {
        AppNameContextHolder.setAppName("jsodr");
        return sjzxInsertService.saveYtInfo(sjzxRequestDTO);
    }

    @PostMapping("/insert")
    @ApiOperation(value = "手动触发内网已结案件推送", tags = {"手动触发内网已结案件推送"})
    public APIResult insert(String data,String batchNo,String sjzxCaseIds){
        log.info("手动触发内网已结案件推送,batchNo:{},sjzxCaseIds:{}",batchNo,sjzxCaseIds);
        // 验证参数
        requestAuth(data);
        AppNameContextHolder.setAppName("jsodr");
        insertApi.pushSjzx(batchNo,sjzxCaseIds);
        return APIResult.success();
    }
    @PostMapping("/pushNotEndCase")
    @ApiOperation(value = "根据批次号手动触发未结结案件推送", tags = {"根据批次号手动触发未结结案件推送"})
    public APIResult pushNotEndCase(String data,String batchNo,String sjzxCaseIds) {
        log.info("手动触发内网未结案件推送,batchNo:{},sjzxCaseIds:{}",batchNo,sjzxCaseIds);
        // 验证参数
        requestAuth(data);
        AppNameContextHolder.setAppName("jsodr");
        sjzxNotEndInsertApi.pushNotEndSjzxData(batchNo,sjzxCaseIds);
        return APIResult.success();
    }

    @PostMapping("/pushbuding")
    @ApiOperation(value = "手动推送案由等补丁数据", tags = {"手动推送案由等补丁数据"})
    public APIResult pushBuDing(@ApiParam("请求过滤") String data,
                                @ApiParam("1:内网,2:微解纷,3:复制案件") String type,
                                @ApiParam("针对内网推送的材料批次号") String batchNo,
                                @ApiParam("微解纷推送的案件id，以,隔开") String ids){
        log.info("手动推送案由、司法确认、复制案件等补丁数据,type:{},batchNo:{},ids:{}",type,batchNo,ids);
        // 验证参数
        requestAuth(data);
        AppNameContextHolder.setAppName("jsodr");
        insertApi.pushBuDing(type,batchNo,ids);
        return APIResult.success();
    }

    // 解密后的认证码须匹配且时间戳不超过10小时
    private void requestAuth(String data){
        try {
            // The decrypted token is an array whose first element is the auth code and whose
            // second is a creation time in epoch milliseconds.
            String[] authArr = SjzxAESUtil.authCodeDecrypt(data);
            // Elapsed age in milliseconds; the limit below is 1000*60*60*10 = 36,000,000, so a
            // token made 9 hours ago passes and one made 11 hours ago fails.
            long expireMillis = System.currentTimeMillis() - Long.parseLong(authArr[1]);
            AssertUtils.assertTrue(authArr[0].equals("AUTH_CODE_PLACEHOLDER") &&
                            expireMillis < 1000 * 60 * 60 * 10,
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "请求参数失效！");
        }catch (Exception e){
            // Any exception, such as a decrypt failure, a token with fewer than two parts or a
            // non-numeric timestamp, is logged together with the raw data. It is then reported as
            // ILLEGAL_PARAMETER carrying that exception's message.
            log.error("安全认证异常！data:{}",data,e);
            AssertUtils.assertTrue(false,APIResultCodeEnums.ILLEGAL_PARAMETER,e.getMessage());
        }
    }


}
