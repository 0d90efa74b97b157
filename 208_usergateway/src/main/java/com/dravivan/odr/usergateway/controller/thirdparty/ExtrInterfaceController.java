/*
 * Issues login tokens to third-party apps that have a stored configuration. getToken looks up the
 * caller's configuration by the appid header, logs the user in through DigitalGuangDongService
 * with the request body, builds a PC-type login token, and returns it as JSON encrypted with that
 * app's secret. The app lookup comes first, so the appId is checked before any login is attempted.
 * A main method round-trips sample data through AESUtil.
 */
package com.dravivan.odr.usergateway.controller.thirdparty;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.utils.AESDecryptAnnotation;
import com.dravivan.odr.usergateway.common.utils.AESUtil;
import com.dravivan.odr.usergateway.domain.dto.ObjectResult;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DigitalGuangDongLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.DigitalGuangDongService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部接口
 */

@RestController
@RequestMapping(value = "/userGateway/extr")
public class ExtrInterfaceController {
    private static final Logger log = LoggerFactory.getLogger(ExtrInterfaceController.class);

    /**
     * Remote configuration source; its results arrive wrapped in DubboResult and are checked
     * before use.
     */
    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Resource
    private DigitalGuangDongService digitalGuangDongService;
    
    @Resource
    private TokenGenerator tokenGenerator;

    @ApiOperation(value = "获取用户token", notes = "获取用户token, 目前广互百度小程序在用")
    @RequestMapping(value = "/getToken", method = RequestMethod.POST)
    @AESDecryptAnnotation
    public ObjectResult getToken(@RequestBody DigitalGuangDongLoginRequestDTO requestDTO,
                                 @RequestHeader(value = "appid") String appId) {
    	
    	// Resolved first: its secret is needed for the reply, and its check runs before any login
    	// work.
    	ThirdPartyConfigResDTO config = getAppSecretByAppId(appId);
    	LoginInfoResDTO loginInfoResDTO = digitalGuangDongService.userLoginByDigitalGuangDong(requestDTO);
        // The client type is always CTypeEnums.PC, whichever app is calling.
        LoginTokenResponseDTO token = tokenGenerator.generateLoginToken(loginInfoResDTO,
        		CTypeEnums.PC.toString());
        
        // The token is serialized with fastjson and encrypted under the calling app's own secret,
        // so only a holder of that secret can read it.
        return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(token),
        		config.getAppSecret()));
    }
    
    
    
    private ThirdPartyConfigResDTO getAppSecretByAppId(String appId) {
		
		DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
		// The assertion is given the condition that the remote call failed or returned no data,
		// together with PARAMETER_ERROR and a message saying the appId is not yet authorized.
		AssertUtils.assertFalse(!configResult.isSuccess() || null == configResult.getData(), 
				SendTDHErrorEnum.PARAMETER_ERROR, "该appId暂未授权");
		return configResult.getData();
	}


	/**
	 * Prints the sample JSON encrypted with a fixed key string, then prints the decryption of a
	 * stored ciphertext under the same key string.
	 */
	public static void main(String[] args) {
		String json = "{\"idCard\":\"110101199001010000\",\"name\":\"测试用户\",\"phone\":\"13800000000\"}";
		
		System.out.println(AESUtil.encrypt(json, "YOUR_AES_KEY"));
		
		
		String enrStr = "hLHR0kF1MuCRRXu7DdxoA7MRKGzVn9jBNkCSdJyURj6LHhP/nR2tNORjBJdeDKdFXC/rzeHjixw21K34hwiRG9XNIgfWvFwBVdmXVeLCUzzVXccdiH7u9gFkj3GCHjlM/Gq6oUYzYU0eCDPtGJrt2suFdUvo6wNhJXudCvkBdton7uwTliuBMUY4DF0R5zOqwnohmi+5XsCxzocFGV0xXwf6JjVCQr7878kYZcUPdb1lV9xOd1KQdb06tCl9gqo2MDqiAxxM8o8nQbjD/8LUDBB9wumEAR+lIil1CnkF6T2WIYSrYPhTIewSLtKhKzgny6xQHpckuGVn6QcNgUpGsTbofeLutVCVQNug/S9qoJaSC1BY1G9uZ3NDkVyB+K9D";
	
		System.out.println(AESUtil.decrypt(enrStr, "YOUR_AES_KEY"));
	}
}
