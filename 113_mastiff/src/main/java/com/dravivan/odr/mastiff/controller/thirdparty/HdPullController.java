/*
 * Exposes POST endpoints under /mastiff/thirdParty that pass requests for a third-party
 * judicial-confirmation and filing service to PullHaoDaService or PullHaoDaExtendService, wrapping
 * each result in APIResult.success. getHaoDaToken checks Redis for a cached access token before
 * asking the service. Endpoints that act for a signed-in user first read that user from
 * JWTContextUtil. Any exception inside their try block becomes a USER_NOT_LOGIN failure.
 * fileDownload instead writes a stored file's bytes straight into the servlet response.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.AppException;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.service.enums.RedisKeyEnums;
import com.dravivan.odr.mastiff.service.thirty.haoda.PullHaoDaExtendService;
import com.dravivan.odr.mastiff.service.thirty.haoda.PullHaoDaService;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyDocumentDownloadReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseAssignReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseCheckDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseCheckReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CheckDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CourtReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.FileDowloadReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ForwardUrlReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.GetTokenReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.HaoDaFeedBackReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.LawCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ApplyDocumentDownloadResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseCheckDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ForwardUrlResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaFeedBackResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaTokenResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseCheckDTO;
import com.dravivan.odr.referee.enums.HDCaseType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "昊达获取数据", tags = { "昊达获取数据" })
@RequestMapping(value = "/mastiff/thirdParty")
public class HdPullController {
	
	private static final Logger log = LoggerFactory.getLogger(HdPullController.class);

	// Only getHaoDaToken uses this, to read the cached token and its companion fields.
	@Resource
	private RedisService redisService;
	
	@Resource
	private PullHaoDaService pullHaoDaService;
	
	@Resource
	private PullHaoDaExtendService pullHaoDaExtendService;
	
	@Resource
	private DocumentApi documentApi;

    // Only fileDownload uses this, to load a stored file by id.
    @Resource
    FileStorageApi storageApi;
    
    
    @ApiOperation(value = "获取昊达token", notes = "获取昊达token")
	@PostMapping(value = "/getHaoDaToken")
    public APIResult getHaoDaToken(@RequestBody GetTokenReqDTO dto) {
    	log.info("HdPullController-getHaoDaToken-GetTokenReqDTO:{}", dto);
    	// Whether the access-token key has a value alone decides the path below; the type, expiry
    	// and scope keys are each read with a separate get on a cache hit.
    	Object stateExist = redisService.get(RedisKeyEnums.HAODA_OAUTH_TOKEN);
        HaoDaTokenResDTO haoDaToken=null;
        
        //网上立案时保存扩展信息
        if (HDCaseType.FILING.getCode().equals(dto.getType())){
            pullHaoDaService.saveOnlineFilingExtend(dto);
        }
        
		if(null==stateExist) { //判断redis缓存中是否存在值
			// On a cache miss the service call supplies the whole token DTO, so all four fields
			// come from the service.
			haoDaToken = pullHaoDaService.getHaoDaToken();
		}else {
			// 存在则直接第缓存中取出,返回给前端
			haoDaToken = new HaoDaTokenResDTO();
			// The access token is taken with toString, but the other three values are cast to
			// String, so a non-String value stored under those keys would throw ClassCastException
			// here.
			haoDaToken.setAccessToken(stateExist.toString());
			haoDaToken.setTokenType((String)redisService.get(RedisKeyEnums.HAODA_OAUTH_TOKEN_TYPE));
			haoDaToken.setExpiresIn((String)redisService.get(RedisKeyEnums.HAODA_OAUTH_EXPIRES_IN));
			haoDaToken.setScope((String)redisService.get(RedisKeyEnums.HAODA_OAUTH_SCOPE));
		}
		// Logs only whether a token object exists, which keeps the token value itself out of the
		// log.
		log.info("HdPullController-getHaoDaToken-token obtained:{}", haoDaToken != null);
		return APIResult.success(haoDaToken);
	}

	@ApiOperation(value = "获取司法确认结果", notes = "获取司法确认结果")
	@PostMapping(value = "/getJudicialConfirmResult")
	public APIResult getJudicialConfirmResult(
			@RequestBody @Valid HaoDaFeedBackReqDTO reqDTO) {
		log.info("HdPullController-getJudicialConfirmResult-HaoDaFeedBackReqDTO:{}", reqDTO);
		HaoDaFeedBackResDTO resDTO = pullHaoDaService
				.getJudicialConfirmResult(reqDTO);
		log.info("HdPullController-getJudicialConfirmResult-HaoDaFeedBackResDTO:{}", resDTO);
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "司法确认申请文书材料下载", notes = "司法确认申请文书材料下载")
	@PostMapping(value = "/applyDocumentDownload")
	public APIResult applyDocumentDownload(
			@RequestBody @Valid ApplyDocumentDownloadReqDTO reqDTO) {
		log.info("HdPullController-getJudicialConfirmResult-ApplyDocumentDownloadReqDTO:{}", reqDTO);
		ApplyDocumentDownloadResDTO resDTO = pullHaoDaService
				.applyDocumentDownload(reqDTO);
		log.info("HdPullController-getJudicialConfirmResult-ApplyDocumentDownloadResDTO:{}", resDTO);
		return APIResult.success(resDTO);
	}

	@ApiOperation(value = "获取跳转url地址", notes = "获取跳转url地址")
    @PostMapping(value = "/getForwardUrl")
    public APIResult getForwardUrl(@RequestBody ForwardUrlReqDTO requestDTO) {
    	log.info("获取跳转url地址参数:{}",requestDTO);
    	ForwardUrlResDTO resDTO=pullHaoDaService.getForwardUrl(requestDTO);
    	log.info("获取跳转url地址结果:{}",resDTO);
        return APIResult.success(resDTO);

    }
	

	
	@ApiOperation(value = "获取受理法院", notes = "获取受理法院")
    @PostMapping(value = "/getCourt")
    public APIResult getCourt(@RequestBody CourtReqDTO courtReqDTO) {
        // Only the case id from the request is forwarded; any other fields of CourtReqDTO are
        // ignored here.
        List<CourtResDTO> courtList= pullHaoDaService.getCourtList(courtReqDTO.getLawCaseId());
        return APIResult.success(courtList);

    }
	

	@ApiOperation(value = "获取案件类型", notes = "获取案件类型")
    @PostMapping(value = "/getCaseType")
    public APIResult getCaseType() {
        List<CaseTypeResDTO> caseTypeList= pullHaoDaService.getCaseTypeList();
        return APIResult.success(caseTypeList);

    }
	
	@ApiOperation(value = "获取民事案由代码", notes = "获取案件类型")
    @PostMapping(value = "/getDisputeCode")
    public APIResult getDisputeCode() {
        ArrayList<Map<String,Object>> codeList= pullHaoDaService.getDisputeCodeList();
        return APIResult.success(codeList);

    }
	
	
	@ApiOperation(value = "获取网上立案或司法确认案件详情", notes = "获取网上立案或司法确认案件详情")
    @PostMapping(value = "/getDetail")
    public APIResult getDetail(@RequestBody CaseDetailReqDTO dto) {
       log.info("获取网上立案或司法确认案件详情:{}",dto);
       try {
           // The returned id is discarded; the call serves as a login check. Anything it throws,
           // and anything getDetail throws, lands in the catch and is reported as USER_NOT_LOGIN.
           JWTContextUtil.getCurrentUserId();
           CaseDetailResDTO detail = pullHaoDaExtendService.getDetail(dto);
           return APIResult.success(detail);
       }catch (Exception e){
           return APIResult.failed(APIResultCodeEnums.USER_NOT_LOGIN,"用户登录失效，请重新登录!");
       }
    }
	
	@ApiOperation(value = "获取案件司法确认审核案件信息", notes = "获取案件司法确认审核案件信息")
    @PostMapping(value = "/getLawCaseCheckDetail")
    public APIResult getLawCaseCheckDetail(@RequestBody CaseCheckDetailReqDTO dto) {
       log.info("获取案件司法确认审核案件信息:{}",dto);
       try {
           JWTContextUtil.getCurrentUserId();
           // Exceptions from the service call are caught by the same handler, so a lookup failure
           // also shows up to the client as an expired login.
           CaseCheckDetailResDTO detail = pullHaoDaService.getLawCaseCheckDetail(dto);
           return APIResult.success(detail);
       }catch (Exception e){
           return APIResult.failed(APIResultCodeEnums.USER_NOT_LOGIN,"用户登录失效，请重新登录!");
       }
    }
	
	@ApiOperation(value = "存储案件司法确认审核案件信息", notes = "存储案件司法确认审核案件信息")
    @PostMapping(value = "/saveLawCaseCheckDetail")
    public APIResult saveLawCaseCheckDetail(@RequestBody CheckDetailReqDTO dto) {
       log.info("存储案件司法确认审核案件信息:{}",dto);
       try {
           String userId = JWTContextUtil.getCurrentUserId();
           // The JWT user id must be a decimal long; a non-numeric id throws
           // NumberFormatException, which is also reported as USER_NOT_LOGIN.
           dto.setUserId(Long.parseLong(userId));
           Boolean flag = pullHaoDaService.saveLawCaseCheckDetail(dto);
           return APIResult.success(flag);
       }catch (Exception e){
           return APIResult.failed(APIResultCodeEnums.USER_NOT_LOGIN,"用户登录失效，请重新登录!");
       }
    }
	
	@ApiOperation(value = "司法确认案件预审", notes = "司法确认案件预审")
    @PostMapping(value = "/checkLawCaseCheckDetail")
    public APIResult checkLawCaseCheckDetail(@RequestBody CaseCheckReqDTO dto) {
       log.info("司法确认案件预审:{}",dto);
       try {
           String userId = JWTContextUtil.getCurrentUserId();
           // Same as the save endpoint: the caller's id is written into the request DTO before the
           // check runs, overwriting whatever userId the client sent.
           dto.setUserId(Long.parseLong(userId));
           Boolean flag = pullHaoDaService.checkLawCaseCheckDetail(dto);
           return APIResult.success(flag);
       }catch (Exception e){
           return APIResult.failed(APIResultCodeEnums.USER_NOT_LOGIN,"用户登录失效，请重新登录!");
       }
    }
	
	@ApiOperation(value = "司法确认案件分配", notes = "司法确认案件分配")
    @PostMapping(value = "/assignLawCaseCheckDetail")
    public APIResult assignLawCaseCheckDetail(@RequestBody CaseAssignReqDTO dto) {
       log.info("司法确认案件分配:{}",dto);
       try {
           // Both the assigning user's id and name come from the JWT context, so values the client
           // put in these fields are replaced.
           dto.setAssignUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
           dto.setAssignUserName(JWTContextUtil.getCurrentUserName());
           Boolean flag = pullHaoDaExtendService.assignLawCaseCheckDetail(dto);
           return APIResult.success(flag);
       }catch (Exception e){
           return APIResult.failed(APIResultCodeEnums.USER_NOT_LOGIN,"用户登录失效，请重新登录!");
       }
    }
	
	
	@ApiOperation(value = "司法确认文书下载", notes = "司法确认文书下载")
    @RequestMapping(value="/fileDownload",method= {RequestMethod.POST,RequestMethod.GET})
	public APIResult fileDownload(@Valid FileDowloadReqDTO reqDTO,HttpServletResponse response) {
        byte[] lenbuf = new byte[1024];
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        FileOutputStream fileOut = null;
        // A non-standard content type, so browsers save the response rather than try to render it.
        response.setContentType("application/force-download");// 设置强制下载不打开
		try {
			String filename=reqDTO.getFileName();
			 // 为防止中文文件名下载后乱码，进行转码为iso-8859-1
            String filenameIso = new String(filename.getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName="+ filenameIso);
            // If the storage call returns no data, data.getFileByte() below throws a
            // NullPointerException, which is rethrown as the AppException in the catch.
            DubboResult<FileInfoResponseDTO> fileInfo = storageApi.getFileInfo(reqDTO.getFileId());
            FileInfoResponseDTO data = fileInfo.getData();
            ServletOutputStream outputStream = response.getOutputStream();
            // The whole file is held in memory as one byte array and written in a single call.
            outputStream.write(data.getFileByte());
        } catch (Exception e) {
        	e.printStackTrace();
            log.error("司法确认文书下载错误：{}",e);
            // Every failure, including encoding, storage and I/O errors, becomes an AppException
            // with CASE_NOT_EXIST and the cause's message.
            throw new AppException(ErrorCode.CASE_NOT_EXIST,e.getMessage());
        } finally {
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(fis);
        }
        // The file has already been written to the response stream, so there is no APIResult body
        // to return.
        return null;
    }
	
	@ApiOperation(value = "案件预审信息查询", notes = "案件预审信息查询")
    @PostMapping(value = "/getLawCaseCheckByCaseId")
    public APIResult getLawCaseCheckByCaseId(@RequestBody LawCaseReqDTO reqDTO) {
        try {
        	
        	// Only the case id is passed on. Any exception, whatever its cause, is reported below
        	// as a FAIL_DATABASE failure with a fixed message.
        	LawCaseCheckDTO lawCase = pullHaoDaExtendService.getLawCaseCheckByCaseId(reqDTO.getLawCaseId());
            return APIResult.success(lawCase);
        } catch (Exception e) {
        	e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE,"案件审核反馈失败");
        }
    }
}
