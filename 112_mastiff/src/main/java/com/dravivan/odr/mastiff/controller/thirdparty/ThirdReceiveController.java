/*
 * Exposes the HTTP endpoints an outside platform calls to get a token, submit a case and upload a
 * file, with the caller identified by the "appid" header on each call. The case body comes
 * AES-encrypted under the "data" key. It is decrypted with the app secret looked up for that
 * appid, parsed, and then handed to the receive service. ExtrAccessAnnotation flags on each method
 * switch off token checking for token issuance and signature checking for case and file uploads.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.common.utils.AESUtilDaoJiao;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.mastiff.service.thirty.common.ThirdReceiveService;
import com.dravivan.odr.referee.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.thirdparty.CommonReceiveCaseReq;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/mastiff/thirdCommonReceive")
@RestController
@Api(value = "2022-08-20后接收其他平台案件通用接口", tags = {"2022-08-20后接收其他平台案件通用接口"})
public class ThirdReceiveController {

    private static final Logger log = LoggerFactory.getLogger(ThirdReceiveController.class);

    @Resource
    private ThirdReceiveService thirdReceiveService;

    @Resource
    private ExtraInterfaceService extraInterfaceService;


    /**
     * 第三方获取Token
     */
    @GetMapping("/token")
    @ResponseBody
    @ExtrAccessAnnotation(verifyToken = false)
    @ApiOperation(value = "获取请求的token")
    public APIResult token(HttpServletRequest request) {
        // The header value is passed to the service as read, so a missing header reaches getToken
        // as null.
        String appId = request.getHeader("appid");
        return APIResult.success(thirdReceiveService.getToken(appId));
    }

    @PostMapping("/lawCase")
    @ResponseBody
    @ExtrAccessAnnotation(verifySign = false)
    @ApiOperation(value = "接收案件接口")
    public APIResult receiveCase(@RequestBody JSONObject postData, HttpServletRequest request) {
        String appId = request.getHeader("appid");
        log.info("receiveCase 加密前的参数为:{}", postData.getString("data"));
        // The secret from this lookup is the AES key for the payload, so the appid header must
        // name the same app that encrypted the body.
        ThirdPartyConfigResDTO config = extraInterfaceService.getAppSecretByAppId(appId);
        String sourceStr = AESUtilDaoJiao.decrypt(postData.getString("data"), config.getAppSecret());
        CommonReceiveCaseReq req = JSONObject.parseObject(sourceStr, CommonReceiveCaseReq.class);
        log.info("receiveCase 解密之后的参数为:{}", req);
        // Set after parsing, so the header appid replaces any appId field that was inside the
        // decrypted JSON.
        req.setAppId(appId);
        APIResult result = APIResult.success(thirdReceiveService.receiveCase(req));
        // Replaces the default success message, leaving the code and data from success()
        // unchanged.
        result.setMessage("接收案件成功");
        return result;
    }

    @PostMapping("/file")
    @ResponseBody
    @ExtrAccessAnnotation(verifySign = false)
    @ApiOperation(value = "接收文件的接口")
    public APIResult uploadFile(MultipartFile file, HttpServletRequest request) throws IOException {
        String appId = request.getHeader("appid");
        // The raw multipart file and the header appid go to the service together; IOException from
        // reading the upload propagates to the caller.
        return APIResult.success(thirdReceiveService.uploadFile(file, appId));
    }

}
