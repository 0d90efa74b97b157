/*
 * Obtains a speech-recognition key for clients: the configured uid and upassword are RSA-encrypted
 * with a fixed public key, posted as the field ecryptedData to voiceRecog.url, and the data field
 * of the JSON reply is returned as key together with uid. getVoiceRecogKey is the mapped endpoint
 * and makes one attempt; getNewVoiceRecogKey runs the same exchange through getToken and getKey
 * and retries while the key comes back blank.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.gateway.basic.util.HttpClientUtils;
import com.dravivan.odr.gateway.basic.util.RSAUtil;
import com.dravivan.odr.gateway.basic.utils.RsaUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <p> 语音识别相关 </p>
 *
 */

@RestController
@RequestMapping("/basicGateway/voiceRecog")
@Api
public class VoiceRecognitionController {
	/**
	 *  日志
	 */
	private static final Logger log = LoggerFactory.getLogger(VoiceRecognitionController.class);
	
	/**
	 * Endpoint, account id and password all come from configuration under voiceRecog.
	 */
	@Value("${voiceRecog.url}")
	private String url;
	
	@Value("${voiceRecog.uid}")
	private String uid;
	
	@Value("${voiceRecog.upassword}")
	private String upassword;
	
	@RequestMapping(value = "getVoiceRecogKey", method = RequestMethod.POST)
	@ApiOperation(value = "获取语音转文字秘钥", response = String.class)
	public Object getVoiceRecogKey() {
		JSONObject obj = new JSONObject();
		obj.put("uid", uid);
		obj.put("upassword", upassword);
		String key = null;
		try {
			key = RsaUtils.encryptedDataOnJava(obj.toJSONString(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDsKplPtM1jwsle8Bgs21RIGHC60tKMN/hgBrjbrEkX8fbkocIFgoU6mhU5cBZgCrLO7j1DmH/DkdlgCpB/5iSXOY5gx2UTf785XYc6nMBO/pARPVVYoQpR4oIXZ0zxi5dCm0Y8lXd6E+5S3rHXrhtYKyCXJiPe2URTDLRHlNxv3QIDAQAB");
		} catch (Exception e) {
			log.error("rsa encry error {}", e);
		}
		
		// The two try blocks are independent: an encryption failure leaves key null and the
		// request is still sent, while a failed request or an unparsable reply leaves key out of
		// the result; uid is added after both either way.
		JSONObject resultMap = new JSONObject();
		try {
			JSONObject requestMap = new JSONObject();
			requestMap.put("ecryptedData", key);
			String result = MyHttpClientUtils.sendHttpPost(url, requestMap.toJSONString());
			log.info("result信息打印 {}", result);
			JSONObject jsonObject = JSON.parseObject(result);
			resultMap.put("key", jsonObject.getString("data"));
		} catch (Exception e) {
			log.error("sendHttpPost error {}", e);
		}
		resultMap.put("uid", uid);
		return resultMap;
	}
	
	/**
	 * Makes at most seven getKey calls: one, a second if the first is blank, then up to five more
	 * in setData, keeping the first non-blank value as key. Any exception stops the attempts and
	 * returns a map holding only uid.
	 */
	public Object getNewVoiceRecogKey() {
		JSONObject resultMap = new JSONObject();
		try {
			resultMap.put("uid", uid);
			String data = getKey(url,uid,upassword);
			if(StringUtils.isNotBlank(data)) {
				resultMap.put("key", data);
			}else {
				 data = getKey(url,uid,upassword);
				setData(data, resultMap);
			}
		} catch (Exception e) {
			log.error("VoiceRecognitionController invoke getNewVoiceRecogKey，param url==>"+url+"==uid==>"+uid);
		}
		return resultMap;

	}
	private void setData(String data, JSONObject resultMap) throws Exception {
		// Only the first pass can find data already non-blank (the value passed in); after that
		// each pass fetches once more and stops at the first non-blank key, so at most five
		// fetches happen here and key stays unset if all are blank.
		for(int i=0;i<5;i++){
			if(StringUtils.isNotBlank(data)) {
				resultMap.put("key", data);
				break;
			}else {
				data = getKey(url,uid,upassword);
				if(StringUtils.isNotBlank(data)) {
					resultMap.put("key", data);
					break;
				}
			}
		}
	}
	private String getKey(String url, String uid, String upassword) throws Exception {
		String result = getToken(url,uid,upassword);
		// The key is the data field of the JSON reply; a reply that cannot be parsed makes this
		// throw to the caller.
		JSONObject jsonObject = JSON.parseObject(result);
		return jsonObject.getString("data");
	}

	private String getToken(String url, String uid,String upassword) throws Exception {
		// Builds the same uid/upassword JSON as getVoiceRecogKey, but by string concatenation and
		// encrypted with RSAUtil rather than RsaUtils.
		String ecryptedDataJs="{" + "\"uid\":"+"\""+uid+"\""+","+ "\"upassword\":"+"\""+upassword + "\"" +"}";
		String ecryptedData=RSAUtil.encrypt(ecryptedDataJs, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDsKplPtM1jwsle8Bgs21RIGHC60tKMN/hgBrjbrEkX8fbkocIFgoU6mhU5cBZgCrLO7j1DmH/DkdlgCpB/5iSXOY5gx2UTf785XYc6nMBO/pARPVVYoQpR4oIXZ0zxi5dCm0Y8lXd6E+5S3rHXrhtYKyCXJiPe2URTDLRHlNxv3QIDAQAB");
		 JSONObject json =  new JSONObject();
	        json.put("ecryptedData", ecryptedData);
		return HttpClientUtils.sendHttpPost(url, json.toJSONString());
	}

}
