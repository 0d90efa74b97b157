/*
 * Exposes HTTP endpoints under /mastiff/extr that let external applications obtain a token, pull,
 * save, sync and query cases, upload, bind and download files, send SMS, read dictionaries, report
 * withdrawals and read statistical reports. Most case and file handlers read the caller's
 * configuration from ThirdpartyAppContextHolder, delegate to ExtraInterfaceService, and return the
 * result as JSON encrypted by AESUtil with the caller's appSecret inside an ObjectResult.
 * AESDecryptAnnotation and ExtrAccessAnnotation mark request decryption and access checks, and
 * their flags turn token or signature checks off per endpoint. Handlers use the context config
 * without null checks, so it must already be set when they run. The report endpoints at the end
 * delegate to ExtraInterfaceV2Service and return unencrypted APIResult objects.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.TdhUploadEnums;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.AESDecryptAnnotation;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.AccessKeySecret;
import com.dravivan.odr.mastiff.common.utils.ExtrAccessAnnotation;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ApplyWithdrawReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetDictRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrBindFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrGetCaseStatusRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrOperationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrPullCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrPushCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrSendSMSRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.ExtrSycnCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseDayTopResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseMonthReportDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ExtrFileResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ExtrPushCaseInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ExtrSaveCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.OrgReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.TopCaseReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.UserInfoReportResDTO;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceV2Service;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.CaseProgressCount;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.LastYearCaseReportDTO;
import com.dravivan.odr.referee.dto.SimpleCountItem;
import com.dravivan.odr.referee.dto.responsedto.LawCaseReportQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.thirdparty.RoutingCase;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;

import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 第三方请求接口，接口地址：mastiff/extr/X
 */
@RequestMapping(value = { "/mastiff/extr" })
@RestController
public class ExtrInterfaceController {
	
	private static final Logger log = LoggerFactory.getLogger(ExtrInterfaceController.class);
	
	// Prefix inserted between the preview path and the file id when uploadFile builds image
	// preview URLs.
	private final String icoImageFlagPre = "ico.";
	
	@Resource
	private ExtraInterfaceService extraInterfaceService;
	
	@Resource
	private ThirdPartyConfigApi thirdPartyConfigApi;
	
	@Resource
	private FileStorageApi fileStorageApi;
	
	@Resource
	private CaseUtil caseUtil;
	
	// Base address that uploadFile prepends to image preview paths.
	@Value("${mastiff.odrApiUrl}")
	private String odrApiUrl;
	
	// Holds the per-appId tokens issued by getAuthToken under THIRD_PARTY_TOKEN.
	@Resource
	private RedisService redisService;
	
	@Resource
	private MediationService mediationService;

	// Token verification is off here because the caller has no token yet. Repeated calls within 20
	// minutes return the same cached token. After the cache entry expires, a fresh UUID gives a
	// different token. Unlike the other responses, the token is not encrypted with the appSecret.
	@ApiOperation(value = "获取认证token", notes = "获取认证token")
	@RequestMapping(value = "/getAuthToken", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
	@ExtrAccessAnnotation(verifyToken = false)
	public ObjectResult getAuthToken() {
		ThirdPartyConfigResDTO thirdpartyConfig = ThirdpartyAppContextHolder.getApp();
		String token = (String) this.redisService.get(MastiffRedisKeyEnums.THIRD_PARTY_TOKEN, thirdpartyConfig.getAppId());
		if (StringUtils.isBlank(token)) {
			// The token is appId + separator-less UUID + appSecret, encrypted with the system
			// value from PlatformConfig rather than the caller's secret. The UUID keeps tokens
			// distinct even for the same appId and secret.
			token = AESUtil.encrypt(thirdpartyConfig.getAppId() + UUIDUtils.uuidWithoutSeparator() + thirdpartyConfig.getAppSecret(), PlatformConfig.getSystem());
			// 缓存20分钟，20分钟之后让其重新获取
			this.redisService.set(MastiffRedisKeyEnums.THIRD_PARTY_TOKEN, thirdpartyConfig.getAppId(), token, 20, TimeUnit.MINUTES);
		}
		return ObjectResult.success(token);
	}
	
	// Both token and signature checks stay at the annotation defaults here. The handler fills in
	// missing paging values on the request object itself before the service sees it.
	@ApiOperation(value = "获取appId对应的案件", notes = "获取appId对应的案件")
	@RequestMapping(value = "/pullCase", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation
	public ObjectResult pullCase(@RequestBody ExtrPullCaseRequestDTO caseRequestDTO) {
		// For example, a body with neither field set asks the service for page 1 with 10 rows.
		if (Objects.isNull(caseRequestDTO.getPageIndex())) {
			caseRequestDTO.setPageIndex(1);
		}
		if (Objects.isNull(caseRequestDTO.getPageSize())) {
			caseRequestDTO.setPageSize(10);
		}
		ThirdPartyConfigResDTO thirdpartyConfig = ThirdpartyAppContextHolder.getApp();
		PageInfo<List<RoutingCase>> res = this.extraInterfaceService.pullCase(caseRequestDTO, thirdpartyConfig);
		// A null page from the service is turned into a SERVER_ERROR failure instead of an
		// encrypted "null".
		AssertUtils.assertNotNull(res, SendTDHErrorEnum.SERVER_ERROR, "获取案件失败");
		// The whole PageInfo, paging fields included, is serialized and then encrypted with the
		// caller's appSecret.
		return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(res), thirdpartyConfig.getAppSecret()));
	}
	
	@ApiOperation(value = "发送短信", notes = "发送短信")
	@RequestMapping(value = "/sendSMS", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult sendSMS(@RequestBody ExtrSendSMSRequestDTO extrSendSMSRequestDTO) {
		log.info("extrSendSMSRequestDTO={}", extrSendSMSRequestDTO);
		this.extraInterfaceService.sendSMS(extrSendSMSRequestDTO);
		return ObjectResult.success(null);
	}

	@ApiOperation(value = "保存案件", notes = "保存案件")
	@RequestMapping(value = "/saveCase", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult saveCase(@RequestBody MediationCaseRequestDTO mediationCaseRequestDTO) {
		ThirdPartyConfigResDTO config = ThirdpartyAppContextHolder.getApp();
		caseUtil.checkApplicantRequired(mediationCaseRequestDTO.getApplyUserList());
		caseUtil.checkRespondentRequired(mediationCaseRequestDTO.getRespondentUserList());
		MediationCaseResponseDTO responseDTO = this.extraInterfaceService.saveCase(mediationCaseRequestDTO);
		// A null response from the service becomes an error result with the SERVER_ERROR code
		// instead of an exception.
		if (Objects.isNull(responseDTO)) {
			return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), "保存案件失败");
		}
		// Only the case id and batch number are returned; the middle field is always null.
		ExtrSaveCaseResponseDTO res = new ExtrSaveCaseResponseDTO(responseDTO.getCaseId(), null, responseDTO.getBatchNum());
		return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(res), config.getAppSecret()));
	}

	@ApiOperation(value = "文件上传", notes = "文件上传")
	@RequestMapping(value = "/uploadFile", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult uploadFile(@RequestBody ExtrFileRequestDTO file) {
		ThirdPartyConfigResDTO config = ThirdpartyAppContextHolder.getApp();
		String fileName = file.getFileName();
		byte[] bytes = new byte[0];
		// A missing file field throws inside the try, so it is reported as PARAMETER_ERROR just
		// like malformed content. The empty-array default is never used after a failure, because
		// the assertion throws.
		try {
			bytes = Base64.decodeBase64(file.getFile().getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			AssertUtils.assertTrue(false, SendTDHErrorEnum.PARAMETER_ERROR, "获取文件数据失败");
		}
		log.info("file={}", file.toString());
			
		FileInfoRequestDTO requestDto = new FileInfoRequestDTO(fileName, bytes);
		// Only the exact text equal to ViewEnums.VIEW.name() makes the file viewable. Null or any
		// other value gives CANNOT_VIEW.
		ViewEnums view = ViewEnums.VIEW.name().equals(file.getIsView()) ? ViewEnums.VIEW : ViewEnums.CANNOT_VIEW;
		requestDto.setViewEnums(view);
		// Every file stored through this endpoint is marked CANNOT_UPLOAD.
		requestDto.setUploadEnums(TdhUploadEnums.CANNOT_UPLOAD);
		DubboResult<SaveFileResponseDTO> dubboResult = this.fileStorageApi.save(requestDto);
		if (!dubboResult.isSuccess()) {
			return ObjectResult.error(SendTDHErrorEnum.SERVER_ERROR.getValue(), "文件保存出错");
		}
		String fileId = dubboResult.getData().getFileId();
		// For an image with file id "abc", the URL is odrApiUrl +
		// "/mastiff/file/previewImg/ico.abc". Non-image files get a null preview URL.
		String previewUrl = dubboResult.getData().isImage() ? (odrApiUrl + "/mastiff/file/previewImg/" + icoImageFlagPre + fileId) : null;
		ExtrFileResponseDTO res = new ExtrFileResponseDTO(fileId, previewUrl);
		return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(res), config.getAppSecret()));
	}
	
	@ApiOperation(value = "文件生成attachment", notes = "文件生成attachment")
	@RequestMapping(value = "/bindFile", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult bindFile(@RequestBody ExtrBindFileRequestDTO extrBindFileRequestDTO) {
		return this.extraInterfaceService.bindFile(extrBindFileRequestDTO);
	}

	@ApiOperation(value = "同步案件状态", notes = "同步案件状态")
	@RequestMapping(value = "/syncCase", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult syncCase(@RequestBody ExtrSycnCaseRequestDTO extrSycnCaseRequestDTO) {
		return this.extraInterfaceService.syncCase(extrSycnCaseRequestDTO);
	}
	
	@ApiOperation(value = "审核信息获取", notes = "审核信息获取")
	@RequestMapping(value = "/getCaseStatus", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult getCaseStatus(@RequestBody ExtrGetCaseStatusRequestDTO extrSycnCaseRequestDTO) {
		ThirdPartyConfigResDTO config = ThirdpartyAppContextHolder.getApp();
		return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(this.extraInterfaceService.getCaseStatus(extrSycnCaseRequestDTO).getResult()), config.getAppSecret()));
	}
	
	@ApiOperation(value = "重新生成appSecret", notes = "重新生成appSecret")
	@GetMapping(value = { "/appSecret/regenerate" })
	public ObjectResult regenerateAppSecret(HttpServletRequest request) {
		return ObjectResult.success(this.extraInterfaceService.regenerateAppSecret(request));
	}
	
	@ApiOperation(value = "接收共道撤诉状态", notes = "接收共道撤诉状态")
	@RequestMapping(value = "/withdraw", method = RequestMethod.POST)
	@AccessKeySecret
	public APIResult applyWithdrawFromGd(@Valid @RequestBody ApplyWithdrawReqDTO reqDTO) {
		mediationService.applyWithdrawFromGd(reqDTO);
		return APIResult.success();
	}
	
	@ApiOperation(value = "发送短信", notes = "发送短信")
	@RequestMapping(value = "/operationCase", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult operationCase(@RequestBody ExtrOperationCaseRequestDTO extrOperationCase) {
		log.info("extrOperationCase={}", extrOperationCase);
		return this.extraInterfaceService.operationCase(extrOperationCase);
	}
	
	@ApiOperation(value = "获取常用字典", notes = "获取常用字典")
	@RequestMapping(value = "/getDictByPre", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation(verifyToken = false, verifySign = false)
	public ObjectResult getDictByPre(@RequestBody GetDictRequestDTO pre) {
		log.info("getDictByPre={}", pre);
		ThirdPartyConfigResDTO thirdpartyConfig = ThirdpartyAppContextHolder.getApp();
		List<DictDTO> byPre = this.extraInterfaceService.getDictByPre(pre);
		return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(byPre), thirdpartyConfig.getAppSecret()));
	}
	
	@ApiOperation(value = "下载证据", notes = "下载证据")
	@RequestMapping(value = "/file/{shortCode}", method = RequestMethod.GET)
	public ObjectResult extrDownload(@PathVariable(value = "shortCode") String shortCode, HttpServletResponse response) {
		AssertUtils.assertFalse(StringUtils.isBlank(shortCode), SendTDHErrorEnum.PARAMETER_ERROR, SendTDHErrorEnum.PARAMETER_ERROR.getDesc());

		FileInfoResponseDTO file = this.extraInterfaceService.extrDownload(shortCode);
		AssertUtils.assertNotNull(file, SendTDHErrorEnum.PARAMETER_ERROR, "文件下载链接已失效");
		OutputStream os = null;
		try {
			// The UTF-8 bytes are reinterpreted as ISO-8859-1 characters, so the header carries
			// the raw UTF-8 bytes. For example, a single Chinese character becomes three one-byte
			// characters.
			final String filenameIso = new String(file.getFileName().getBytes("UTF-8"), "iso-8859-1");
			response.addHeader("Content-Disposition", "fileName=\"" + filenameIso + "\"");
			os = response.getOutputStream();
			os.write(file.getFileByte());
		} catch (Exception e) {
			log.error("下载文件是发生异常:shortCode_{}", shortCode, e);
		} finally {
			IOUtils.close(os);
		}
		return null;
	}
	
	@ApiOperation(value = "调解结果反馈", notes = "调解结果反馈")
	@RequestMapping(value = "/pushCaseInfo", method = RequestMethod.POST)
	@AESDecryptAnnotation
	@ExtrAccessAnnotation
	public ObjectResult pushCaseInfo(@Valid @RequestBody ExtrPushCaseInfoRequestDTO requestDTO) {
		ThirdPartyConfigResDTO config = ThirdpartyAppContextHolder.getApp(); //第三方配置信息
		ExtrPushCaseInfoResponseDTO res = this.extraInterfaceService.pushCaseInfo(requestDTO);
		return ObjectResult.success(AESUtil.encrypt(JSONObject.toJSONString(res), config.getAppSecret()));
	}

	// Fetches a third party's configuration by appId. A failed call and a successful call with no
	// data both give the same PARAMETER_ERROR "not authorized" failure. The full configuration is
	// returned, not just the secret.
	private ThirdPartyConfigResDTO getAppSecretByAppId(String appId) {
		DubboResult<ThirdPartyConfigResDTO> configResult = this.thirdPartyConfigApi.getConfigByAppId(appId);
		AssertUtils.assertFalse(!configResult.isSuccess() || null == configResult.getData(), SendTDHErrorEnum.PARAMETER_ERROR, "该appId暂未授权");
		return configResult.getData();
	}
	
	// Serves the report endpoints below; with @Resource it is injected like the fields declared at
	// the top of the class.
	@Resource
	private ExtraInterfaceV2Service extraInterfaceV2Service;

	@ApiOperation(value = "获取案件总览", notes = "获取案件总览")
	@GetMapping(value = { "/queryCaseReport" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryCaseReport() {
		CaseReportResDTO caseReportResDTO = this.extraInterfaceV2Service.queryCaseReport();
		return APIResult.success(caseReportResDTO);
	}

	@ApiOperation(value = "获取地区案件top情况", notes = "获取地区案件top情况")
	@PostMapping(value = { "/queryAreaCaseTop" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryAreaCaseTop(@RequestBody LawCaseReportQueryDTO requestData) {
		TopCaseReportResDTO resDTO = this.extraInterfaceV2Service.queryAreaCaseTop(requestData.getDate());
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "获取系统中调解员的数据", notes = "获取系统中调解员的数据")
	@PostMapping(value = { "/queryMediatorInfo" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryMediatorInfo(@RequestBody LawCaseReportQueryDTO requestData) {
		UserInfoReportResDTO resDTO = this.extraInterfaceV2Service.queryUserInfoReport(requestData.getDate());
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "获取调解人员组织信息", notes = "获取调解人员组织信息")
	@PostMapping(value = { "/queryOrganizationInfo" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryOrganizationInfo(@RequestBody LawCaseReportQueryDTO requestData) {
		OrgReportResDTO resDTO = this.extraInterfaceV2Service.queryOrgCountReport(requestData.getDate());
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "获取上年度纠纷总览", notes = "获取上年度纠纷总览")
	@PostMapping(value = { "/getLastYearCaseReport" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult getLastYearCaseReport(@RequestBody LawCaseReportQueryDTO requestData) {
		LastYearCaseReportDTO resDTO = this.extraInterfaceV2Service.queryLastYearCaseInfo(requestData.getDate());
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "矛盾纠纷化解过程图", notes = "矛盾纠纷化解过程图")
	@GetMapping(value = { "/queryCaseProgress" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryCaseProgress() {
		CaseProgressCount resDTO = this.extraInterfaceV2Service.queryCaseProgressCount();
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "矛盾纠纷化解时长TOP10", notes = "矛盾纠纷化解时长TOP10")
	@GetMapping(value = { "/queryHandleTimeTop" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryHandleTimeTop() {
		CaseDayTopResDTO resDTO = this.extraInterfaceV2Service.queryCaseDayTop();
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "行政区纠纷事件月度分析", notes = "行政区纠纷事件月度分析")
	@PostMapping(value = { "/getAreaCaseMonth" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult getAreaCaseMonth(@RequestBody LawCaseReportQueryDTO requestData) {
		List<SimpleCountItem> list = this.extraInterfaceV2Service.queryAreaCaseByTime(requestData.getDate());
		Map data = new HashMap<>(1);
		data.put("areaDataList", list);

		return APIResult.success(data);
	}

	@ApiOperation(value = "调解机构受理案件数TOP10", notes = "调解机构受理案件数TOP10")
	@GetMapping(value = { "/queryOrgHandleHistory" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryOrgHandleHistory() {
		Map data = this.extraInterfaceV2Service.queryOrgHandleCaseTop();

		return APIResult.success(data);
	}

	@ApiOperation(value = "查询地区近12个月，每月的纠纷展示", notes = "查询地区近12个月，每月的纠纷展示")
	@PostMapping(value = { "/queryAreaCaseWithMonth" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryAreaCaseWithMonth(@RequestBody LawCaseReportQueryDTO requestData) {
		List<CaseMonthReportDTO> data = this.extraInterfaceV2Service.queryCaseMonthReport(requestData);
		return APIResult.success(data);
	}

	@ApiOperation(value = "分源展示数据统计", notes = "分源展示数据统计")
	@GetMapping(value = { "/queryCaseCountByOrigin" })
	@ExtrAccessAnnotation(verifySign = false)
	public APIResult queryCaseCountByOrigin() {
		List<SimpleCountItem> data = this.extraInterfaceV2Service.queryCaseCountByOrigin();
		return APIResult.success(data);
	}
}
