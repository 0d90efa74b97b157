/*
 * Serves the mediation-centre integration in two steps. A partner first calls getAuthToken with
 * appId, timestamp and signature plus an appName header, and receives a token kept in Redis under
 * MDTJ_PUSH_CASE_TOKEN. It then calls receiveResult with that token in a header to hand case
 * results to ContradictionMediationService. The token is one shared value in Redis, so every
 * caller that passes the checks during its 20-minute life gets the same string, and receiveResult
 * accepts calls only while it exists. The other endpoints push cases outward, either to the
 * mediation centre or through SyncJiangsuOdrService, or replay receiveResult for testing.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.Md5Utils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ContradictionMediationBackResultReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ContradictionMediationTokenReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.SyncCaseToSourceCtrlReqDTO;
import com.dravivan.odr.mastiff.service.thirty.contradictionmediation.ContradictionMediationService;
import com.dravivan.odr.mastiff.service.thirty.jiangsuwjf.SyncJiangsuOdrService;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 宿迁调用接口
 * 
 */
@RestController
@RequestMapping("/mastiff/case/thirdParty")
public class SuQianThirdPartyController {

	private static final Logger log = LoggerFactory.getLogger(SuQianThirdPartyController.class);

	@Resource
	private RedisService redisService;
	
	@Resource
	private ThirdPartyConfigApi thirdPartyConfigApi;
	
	@Resource
	private ContradictionMediationService contradictionMediationService;

	@Resource
	private SyncJiangsuOdrService syncCaseResultToJswjf;

	@PostMapping(value = "/syncCaseToSourceCtrl")
	public APIResult syncCaseToSourceCtrl(HttpServletRequest request,@RequestBody SyncCaseToSourceCtrlReqDTO reqDTO) {
		
		log.info("推送案件信息到微解纷-请求参数reqDTO：{}",reqDTO);

		try {
			// The service builds the APIResult itself. Any exception it throws is logged and
			// replaced by a PUSH_WJF_FAIL failure.
			return syncCaseResultToJswjf.syncCaseResultToJswjf(reqDTO.getCaseId());
		} catch (Exception e) {
			log.error("推送案件信息到微解纷发生错误",e);
			
			return APIResult.failed(ErrorCode.PUSH_WJF_FAIL, "推送案件信息到微解纷发生错误");
		}
	}

	/**
	 * 临时测试推送案件到矛盾调解中心
	 */
	@PostMapping(value = "/testPushCaseToMDTJ")
	public APIResult testPushCaseToMDTJ(@RequestParam("caseId") String caseId) {
		log.info("临时测试推送案件到矛盾调解中心-请求参数caseId：{}",caseId);
		
		// Long.parseLong throws NumberFormatException on a non-numeric caseId, and that is not
		// caught here. The response is success(true) whenever pushCaseData returns without
		// throwing.
		contradictionMediationService.pushCaseData(Long.parseLong(caseId));
		
		return APIResult.success(true);
	}

	/**
	 * 宿迁矛盾调解中心回传自测接口
	 */
	@PostMapping(value = "/testMdtjBack")
	public APIResult testMdtjBack(HttpServletRequest request, @RequestBody ContradictionMediationBackResultReqDTO backResultReqDTO) {
		
		log.info("矛盾调解中心回传测试：{}",backResultReqDTO);
		// Delegates to receiveResult, so this test endpoint still requires the same token header
		// and really updates the case.
		return receiveResult(request, backResultReqDTO);
	}

	/**
	 * 矛盾调解中心统一获取Token接口
	 */
	@PostMapping(value = "/getAuthToken")
    public APIResult getAuthToken(HttpServletRequest request,@RequestBody ContradictionMediationTokenReqDTO tokenReqDTO) {

		try {
			log.info("请求参数tokenReqDTO：{}",tokenReqDTO);
			
			String appId = tokenReqDTO.getAppId();
			String timestamp = tokenReqDTO.getTimestamp();
			String signature = tokenReqDTO.getSignature();
			
			log.info("请求参数appId：{}",appId);
			log.info("请求参数timestamp：{}",timestamp);
			log.info("请求参数signature：{}",signature);
			
			DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
			// A lookup that is not successful goes to AssertUtils with RESULT_IS_NULL. Any
			// exception in this block, including a null signature or a non-numeric timestamp
			// further down, ends in APIResult.failed(e) at the catch.
			AssertUtils.assertTrue(configResult.isSuccess(), ErrorCode.RESULT_IS_NULL,"appId不正确");
			
			ThirdPartyConfigResDTO thirdPartyConfig = configResult.getData();
			String appSecret = thirdPartyConfig.getAppSecret();

			// The expected signature is Md5Utils.encodeStr over appSecret concatenated with the
			// raw timestamp string, so the caller must sign exactly the timestamp text it sends.
			String currentSignature = Md5Utils.encodeStr(appSecret + timestamp);
			
			if(!signature.equals(currentSignature)) {
				return APIResult.failed(APIResultCodeEnums.HEADER_PARAMETER_VALIDATE_FAIL,"signature签名不正确");
			}
			
			//判断时间戳三分钟过期
			Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / 60000;
			// timestamp is epoch milliseconds. The difference is cut to whole minutes by integer
			// division, so a gap of 200,000 ms gives 3 and passes, while 240,000 ms gives 4 and is
			// rejected. The same holds for timestamps in the future.
			if(s > 3L || s < -3L) {
				return APIResult.failed(APIResultCodeEnums.HEADER_PARAMETER_VALIDATE_FAIL,"时间戳已过期");
			}
			
			// The appName header must equal the fixed name exactly. A missing header gives null
			// and fails that check.
			String appName = request.getHeader("appName");
			log.info("请求参数appName：{}",appName);
			
			//校验App名称
			if(!"suqianmdtj".equals(appName)) {
				return APIResult.failed(APIResultCodeEnums.HEADER_PARAMETER_VALIDATE_FAIL,"appName不正确");
			}
			
			JSONObject data = new JSONObject();
			String token = (String) redisService.get(MastiffRedisKeyEnums.MDTJ_PUSH_CASE_TOKEN);
			// A token already in Redis is returned as is, whichever appId asked. Only when none is
			// stored is a new one built from appId, a fresh UUID and appSecret, encrypted by
			// AESUtil with PlatformConfig.getSystem(), and stored for 20 minutes.
			if(StringUtils.isBlank(token)) {
				
				token = AESUtil.encrypt(appId+UUIDUtils.uuidWithoutSeparator() + appSecret, PlatformConfig.getSystem());
				
				//设置Token20分钟过期
				
				redisService.set(MastiffRedisKeyEnums.MDTJ_PUSH_CASE_TOKEN,token,20L,TimeUnit.MINUTES);
			}
			
			
			data.put("token", token);
			// expireIn is in seconds and equals the 20-minute Redis lifetime set when a token is
			// created.
			data.put("expireIn", 1200);
			
			return APIResult.success(data);
		}catch(Exception e) {
			log.error("获取授权token错误：{}",e);
			return APIResult.failed(e);
		}
		
	}

	/**
	 * 矛盾调解中心回传接口
	 */
	@PostMapping(value = "/receiveResult")
    public APIResult receiveResult(HttpServletRequest request,@RequestBody ContradictionMediationBackResultReqDTO backResultReqDTO) {

		log.info("请求参数backResultReqDTO：{}",backResultReqDTO);
		
		String token = request.getHeader("token");
		log.info("请求参数token：{}",token);
		
		String redisToken = (String) redisService.get(MastiffRedisKeyEnums.MDTJ_PUSH_CASE_TOKEN);
		
		// The header token must match the stored one exactly. Once the Redis entry has expired,
		// every call is refused until getAuthToken creates a new token.
		if(redisToken == null || StringUtils.isEmpty(redisToken) || !redisToken.equals(token)) {
			return APIResult.failed(APIResultCodeEnums.HEADER_PARAMETER_VALIDATE_FAIL,"token不正确");
		}
		
		// The service's APIResult is returned unchanged, so the service decides whether the update
		// succeeded.
		return contradictionMediationService.updateLawCase(backResultReqDTO);
	}
}
