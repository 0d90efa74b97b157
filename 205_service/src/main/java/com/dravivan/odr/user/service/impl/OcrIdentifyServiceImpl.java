/*
 * Calls an external OCR service and an indictment-extraction service over HTTP, authenticating
 * each request with a token from VerifiedUtil. getPictureContent turns an image into plain text,
 * and getIndictmentInfo turns such text into an IndictmentResDTO, so the two can be chained. Both
 * return an error result rather than throwing when the token is blank, the service reports a
 * failure code or the HTTP call throws IOException.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.OcrIdentifyServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.IndictmentResDTO;
import com.dravivan.odr.user.common.utils.HttpClientUtils;
import com.dravivan.odr.user.common.utils.VerifiedUtil;

import java.io.IOException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OcrIdentifyServiceImpl implements OcrIdentifyServiceApi{

	private static final Logger log = LoggerFactory.getLogger(OcrIdentifyServiceImpl.class);
	
	@Resource
	private VerifiedUtil verifiedUtil;

	@Value("${evaluate.ocr}")
	private String ocrUrl;

	@Value("${evaluate.indictmentInfo}")
	private String indictmentInfoUrl;
	
	@SuppressWarnings("unchecked")
	@Override
	public DubboResult<String> getPictureContent(String fileUrl,String fileMd5) {
		try {
			String token = verifiedUtil.getToken();
			// A blank token stops the call before any request is sent.
			if (StringUtils.isBlank(token)) {
				log.error("OCR图片识别token获取失败-->{}", fileUrl);
		    	return DubboResultBuilder.error("起诉状识别失败，请尝试重新识别。");
			}
			
			JSONObject json = new JSONObject();
			// The request body names the OCR method and passes the image's MD5 and URL.
			json.put("method", "GeneralBasicOCR");  
			json.put("imageHashCode", fileMd5); 
			json.put("cosUrl", fileUrl); 
			
			String resultUser = HttpClientUtils.sendHttpPost(ocrUrl, json.toJSONString(), token);
			json = JSONObject.parseObject(resultUser);
			StringBuffer sb = new StringBuffer();
			// The success code is the string 2000. Each entry of result.textDetections contributes
			// its detectedText with no separator, so detections hello and world give helloworld.
			if ("2000".equals(json.getString("code"))) {
				JSONArray result = json.getJSONObject("result").getJSONArray("textDetections");
				for (int i = 0; i < result.size(); i++) {
					sb.append(JSONObject.parseObject(result.getString(i)).getString("detectedText"));
				}
			} else {
				log.error("OCR图片识别失败->fileUrl:{}->fileMd5:{}", fileUrl, fileMd5);
				// On failure, the service's own result field becomes the error message.
				return DubboResultBuilder.error(json.getString("result"));
			}
			return DubboResultBuilder.success(sb.toString());
		} catch (IOException e) {
			log.info("OCR图片识别异常-->{}",e.getMessage());
			return DubboResultBuilder.error("起诉状识别失败，请尝试重新识别。");
		}
	}

	@Override
	public DubboResult<IndictmentResDTO> getIndictmentInfo(String extractionContent) {
		try {
			String token = verifiedUtil.getToken();				
			if (StringUtils.isBlank(token)) {
				log.error("起诉状信息token获取失败-->{}", extractionContent);
		    	return DubboResultBuilder.error("起诉状转换失败，请尝试重新识别。");
			}
			JSONObject json = new JSONObject();
			// fycode and reqTime are sent as empty strings.
			json.put("fycode", "");
			json.put("reqTime", "");
			json.put("extractionContent", extractionContent);
			String resultUser = HttpClientUtils.sendHttpPost(indictmentInfoUrl, json.toJSONString(), token);
			// Removes every whitespace character, and each pair of literal backslashes together
			// with any n letters after it, before parsing; whitespace inside JSON string values is
			// removed as well.
			resultUser = resultUser.replaceAll("\\s|\\\\\\\\n*", "");
			json = JSONObject.parseObject(resultUser);
			new StringBuffer();
			IndictmentResDTO result;
			// This service signals success with 200, unlike the 2000 used for OCR; the result
			// object is mapped onto IndictmentResDTO by field name.
			if ("200".equals(json.getString("code"))) {
				result = JSONObject.toJavaObject(json.getJSONObject("result"), IndictmentResDTO.class);
			}else {
				log.error("起诉状信息获取失败:{}->extractionContent:{}",json.getString("result"),extractionContent);
				return DubboResultBuilder.error(json.getString("result"));
			}
			return DubboResultBuilder.success(result);
		} catch (IOException e) {
			log.info("起诉状信息获取异常-->{}",e.getMessage());
			return DubboResultBuilder.error("起诉状信息识别转换失败，请尝试重新识别。");
		}
	}

}
