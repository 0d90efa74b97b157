/*
 * Receives data-center records over REST, checks an auth code, then passes the decoded payload and
 * its type to an injected insert API. The auth code decrypts to a timestamp and the length of the
 * encoded payload. Any failure comes back as an error result instead of an exception. A static
 * helper decodes Base64 text as GBK.
 */
package com.dravivan.odr.mastiff.controller.sjzx;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.mastiff.common.utils.BaseUtil;
import com.dravivan.odr.mastiff.common.utils.SjzxAESUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjzxRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.referee.api.SjzxSuitInsertApi;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;

import io.swagger.annotations.ApiOperation;

import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据中心数据保存接口
 */
@RestController
@RequestMapping("/mastiff/sjzx/suit")
public class SjzxSuitController {

    private static final Logger log = LoggerFactory.getLogger(SjzxSuitController.class);

    @Autowired
    SjzxSuitInsertApi sjzxSuitInsertApi;

    /** 保存诉讼信息
     * @param tdhRequestDTO 参数
     * @return 结果
     */
    @ApiOperation(value = "保存数据中心数据", notes = "保存数据中心数据", response = MediationCaseResponseDTO.class)
    @PostMapping("/saveHytjData")
    public ObjectResult saveHytjData(@RequestBody SjzxRequestDTO tdhRequestDTO) {
        // Set before any downstream call, so context lookups during this request see this app
        // name.
        AppNameContextHolder.setAppName("jsodr");

        String type = tdhRequestDTO.getType();
        // Decoded before validation so it can be logged, but the length check below uses the
        // still-encoded string.
        String data = BaseUtil.decode(tdhRequestDTO.getData());//接收数据
        log.info("---saveHytjData---诉讼信息反馈，type:{}，data:{}",type,data);
        try {
            // 校验时间戳有效期（5分钟）及原始数据长度
            String[] authArr = SjzxAESUtil.authCodeDecrypt(tdhRequestDTO.getAuthCode());
            // Age in milliseconds of the timestamp in the first auth element; a timestamp ahead of
            // the server clock gives a negative age and passes.
            long expireMillis = System.currentTimeMillis() - Long.parseLong(authArr[0]);
            // The limit is 300000 ms; the second element must equal the encoded data length, so
            // data "abcd" needs "4".
            if (expireMillis > 1000 * 60 * 5 || Integer.valueOf(authArr[1]) != tdhRequestDTO.getData().length()) {
                log.info("安全参数无效！authCode:{}", tdhRequestDTO.getAuthCode());
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), "安全参数无效！");
            }
            sjzxSuitInsertApi.saveData(data, type);//保存数据中心数据
        } catch (Exception e) {
            // Decrypt errors, non-numeric or missing auth parts and save errors all land here and
            // return code 101.
            log.error("数据保存失败,type类型:{},data数据:{}", type, data);
            log.error("{}数据保存失败", type, e);
            return ObjectResult.error(101, type + "数据保存失败" + e.getMessage());
        }
        return ObjectResult.success(null);
    }

    /**
     * Returns an empty string when the input is not valid Base64 or GBK decoding fails.
     */
    public static String decodeGBK(String str){
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] asBytes = decoder.decode(str);
            return new String(asBytes, "gbk");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
