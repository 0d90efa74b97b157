/*
 * Confirms clerk-record signatures and re-confirms a record after it is edited. confirmSignature
 * checks the comma-separated document ids and stores the signature image, rotated if a degree is
 * given, through the storage service. It then asks the signature service to sign and, unless the
 * source is ELECTRONIC_DOC, sends the image to a Redis-cached intranet URL, to the meeting service
 * for rooms marked YAN_CHENG, and, under the "weitingshen" app, to an external HTTP endpoint for
 * each document. againClerkConfirm blocks repeat clicks with a one-minute Redis key, resaves the
 * record and replays stored signatures onto the new document. Redis keys fold any app name
 * containing "weitingshen" into that one prefix.
 */
package com.dravivan.odr.peace.service.client.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.document.api.DocumentApi;
import com.dravivan.odr.document.api.PdfAttachMentApi;
import com.dravivan.odr.document.dto.requestdto.SignatureBizInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocumentResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.ThirdPartyEnum;
import com.dravivan.odr.peace.common.utils.ImgTools;
import com.dravivan.odr.peace.common.utils.JavaFileUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmAgainRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SignCallBackRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.peace.service.backend.document.SignatureDubboService;
import com.dravivan.odr.peace.service.backend.storage.StorageDubboService;
import com.dravivan.odr.peace.service.client.ClerkOpinionService;
import com.dravivan.odr.peace.service.client.ClerkRecordService;
import com.dravivan.odr.peace.service.client.YanChengMeetingService;
import com.dravivan.odr.peace.service.util.Base64Utils;
import com.dravivan.odr.referee.api.IntranetApi;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.dto.responsedto.IntranetMeetingCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ClerkOpinionServiceImpl implements ClerkOpinionService {

    private static final Logger log = LoggerFactory.getLogger(ClerkOpinionServiceImpl.class);

    @Resource
    private SignatureDubboService signatureDubboService;
    @Resource
    private StorageDubboService storageDubboServiceImpl;
    @Resource
    private ClerkRecordService clerkRecordServiceImpl;
    @Resource
    UserServiceSecondApi userServiceSecondApi;
    @Resource
    IntranetApi intranetApi;
    @Resource
    private YanChengMeetingService yanChengMeetingService;
    
    @Resource
    private RedisService redisService;
    /**
     * Not injected: againClerkConfirm and sendRecordSignPic each assign it from
     * redisService.getRedisTemplate() before reading it, so it is null until one of them has run.
     */
    private RedisTemplate redisTemplate;
    
    @Resource
    private DocumentApi documentApi;
    
    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi; 
	
	@Resource
	private PdfAttachMentApi pdfAttachMentApi;
    
    /**
     * Steps run in a fixed order: every id is checked before any image is stored, and the image is
     * stored before signing because the sign request needs the stored file id. The ELECTRONIC_DOC
     * source returns straight after signing, so none of the notifications below are sent for it.
     */
    @Override
    @SneakyThrows
    public ClerkConfirmResponseDTO confirmSignature(ClerkConfirmRequestDTO requestDTO, MultipartFile signFile)
    {

    	log.info("请求参数{}",requestDTO);
        //数字格式校验
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        Long userId = requestDTO.getUserId();
        Integer degree = requestDTO.getDegree();
        String documentIds = requestDTO.getDocumentIds();
        List<SignatureBizInfoReqDTO> signBizInfo = Lists.newArrayList();
        // String.split drops trailing empty strings, so "5,6," yields two ids, but "5,,6" keeps an
        // empty middle id that fails the assertion.
        for (String docId : documentIds.split(",")) {
            AssertUtils.assertTrue(StringUtils.isNoneBlank(docId)
                            && pattern.matcher(docId).matches(),
                    ErrorCode.CLERK_SIGNATURE_FAIL, "{signature.document.ids.error}");
            // Only the document id is filled in; the other five fields of each sign item stay
            // null.
            SignatureBizInfoReqDTO bizInfo = new SignatureBizInfoReqDTO(Long.valueOf(docId), null, null, null, null, null);
            signBizInfo.add(bizInfo);
        }

        // Throws if the file is missing, is not a picture, cannot be rotated or cannot be stored,
        // so signing never starts without a stored image.
        SaveFileResponseDTO saveFileresDTO = processImage(signFile, degree);


        log.info("签名文件信息：{}", saveFileresDTO.toString());

        // 调用签名接口
        SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO(userId, saveFileresDTO.getFileId(), degree, signBizInfo);

        // Only the signing error message is returned on this path, with none of the message
        // trimming at the end of the method.
        if ("ELECTRONIC_DOC".equals(requestDTO.getSource())){
            SignatureInfoResDTO infoResDTO = signElectronicDoc(reqDTO);
            return new ClerkConfirmResponseDTO(infoResDTO.getErrorMsg());
        }

        // The errorMsg from signing becomes the response message; a blank one means success and is
        // returned unchanged.
        SignatureInfoResDTO resDTO = signatureDubboService.confirmSignature(reqDTO);
        log.info("SignatureInfoReqDTO errorMsg:{}", resDTO);
        ClerkConfirmResponseDTO responseDTO = new ClerkConfirmResponseDTO(resDTO.getErrorMsg());

        //向企业端发送签名索引图接口
        sendRecordSignPic(requestDTO, signFile);
        
        // Only the first document id picks the meeting room: its objectId is used to look up the
        // room and its users.
        DubboResult<DocumentResDTO> docDubbo = documentApi.queryDocumentByDocId(Long.valueOf(documentIds.split(",")[0]));
        DocumentResDTO documentRes = docDubbo.getData();
        DubboResult<MediationMeetingRoomUserInfoResDTO> result = mediationMeetingRoomApi.getMediationRoomUserInfoList(documentRes.getObjectId());
        // A failed room lookup aborts with ILLEGAL_PARAMETER, after signing and the intranet
        // callback have already run.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        MediationMeetingRoomUserInfoResDTO mediationMeetingRoomInfoRes = result.getData();
        
        // The meeting callback is sent only when the room remark is exactly "YAN_CHENG".
        if (mediationMeetingRoomInfoRes.getRemark() != null && StringUtils.isNotBlank(mediationMeetingRoomInfoRes.getRemark()) && mediationMeetingRoomInfoRes.getRemark().equals("YAN_CHENG")) {
            List<MediationRoomUserInfoResDTO> list = mediationMeetingRoomInfoRes.getList();
            // Reads and rotates the uploaded file again and Base64-encodes it, instead of using
            // the copy stored above.
            String base64Str = getImageBase64(signFile, degree);
            SignCallBackRequestDTO requestDto = new SignCallBackRequestDTO();
            requestDto.setCaseNumberCode(mediationMeetingRoomInfoRes.getName());
            requestDto.setCaseOrder(mediationMeetingRoomInfoRes.getScheduleId());
            requestDto.setCourtCode(mediationMeetingRoomInfoRes.getOrgId().toString());
            requestDto.setFile(base64Str);
            // Ids are compared by their string form; if several users match, the last one's phone
            // wins, and if none match the phone stays unset.
            for (MediationRoomUserInfoResDTO mediationRoomUserInfoRes : list) {
                if (mediationRoomUserInfoRes.getUserId().toString().equals(requestDTO.getUserId().toString())) {
                    requestDto.setLitigantMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
                }
            }
            yanChengMeetingService.signCallback(requestDto);
        }

       //通达海接口对接
        String appName = AppNameContextHolder.getAppName();
        // Every id, the first included, is looked up again to get its objectId and then its cause
        // code.
        for(String docId : documentIds.split(",")){
            DubboResult<DocumentResDTO> document = documentApi.queryDocumentByDocId(Long.valueOf(docId));
            Long objectId = document.getData().getObjectId();
            //根据文书id查询 objectid查案号
            DubboResult<String> result1 = mediationMeetingRoomApi.getCauseCode(objectId);
            String causeCode = result1.getData();
            // Requires a 15-character cause code and an app name exactly equal to "weitingshen";
            // an app name that only contains it, such as "weitingshen-x", shares the Redis prefix
            // but gets no post here.
            if(causeCode.length() == 15 && "weitingshen".equals(appName)){
                String url = "http://203.0.113.10:15000/channel/YOUR_CHANNEL_ID/sfjdjkfw/api/dzzz/wtsgz.do";
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fydm", "320000");
                jsonObject.put("yydm", "BMZB");
                jsonObject.put("ahdm", causeCode);
                jsonObject.put("wjmc", "笔录");
                jsonObject.put("wjgs", "pdf");
                // Builds a download link for the record from its objectId and the TDHYAOHAO code,
                // for example "...downloadAttachment?id=42&sign=" plus that code, then
                // Base64-encodes it with the platform default charset.
                StringBuilder urlFileInfo = new StringBuilder("https://court.example/peace/file/downloadAttachment?");
                urlFileInfo.append("id=").append(objectId);
                urlFileInfo.append("&sign=").append(ThirdPartyEnum.TDHYAOHAO.getCode());
                String s = Base64.getEncoder().encodeToString(urlFileInfo.toString().getBytes());
                jsonObject.put("gzwsDownloadPath", s);
                Map<String, String> header = new HashMap<>();
                header.put("Content-Type", "application/json");
                // The reply is only logged; it never changes the response returned to the caller.
                String resultData = MyHttpClientUtils.sendHttpPost(url, jsonObject.toJSONString(), header);
                log.info("-----------------通达海参数：{}, fileid:{}, 返回结果：{}", jsonObject.toJSONString(), docId, resultData);
            }
        }
        log.info("签名接口返回的数据为{}",responseDTO);
        // Keeps only the text after the marker: "err BusinessMessage:doc locked" becomes "doc
        // locked". If the marker appears twice, only the part between the first and second one is
        // kept.
        if(StringUtils.isNotBlank(responseDTO.getMessage())) {
        	String message = responseDTO.getMessage();
        	if(message.contains("BusinessMessage:")) {
        		responseDTO.setMessage(message.split("BusinessMessage:")[1]);
        	}
        }
        return responseDTO;
    }

    /**
     * Delegates to the signature service's electronic-document signing with the same request that
     * the normal path would use.
     */
    private SignatureInfoResDTO signElectronicDoc(SignatureInfoReqDTO reqDTO) {
        return signatureDubboService.signElectronicDoc(reqDTO);
    }

    /**
     * Checks, rotates and stores the signature image and returns the stored file's metadata, whose
     * file id the caller puts into the sign request.
     */
    private SaveFileResponseDTO processImage(MultipartFile signFile, Integer degree){
        // 校验签名图片
        AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, "{signature.image.not.exit}");
        String fileName = signFile.getOriginalFilename();

        AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "{signature.image.not.exit}");

        byte[] signFileByteArr = null;
        try {
            signFileByteArr = signFile.getBytes();
            // 按角度旋转图片
            if (null != degree && !degree.equals(0)) {
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
            }
        } catch (Exception e) {
            log.error("error {}", e);
            // Any read or rotate failure is reported as RESULT_EMPTY with the rotate-error
            // message, whatever its actual cause.
            throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, "{signature.image.rotate.error}");
        }

        DubboResult<SaveFileResponseDTO> saveFileRes = storageDubboServiceImpl.save(fileName, signFileByteArr);
        // Both a null result and a result without a file id abort here, so callers can rely on
        // getFileId() having text.
        AssertUtils.assertNotNull(saveFileRes, ErrorCode.CLERK_SIGNATURE_IMG_SAVE_FAILE, "{signature.image.save.fail}");

        SaveFileResponseDTO saveFileresDTO = saveFileRes.getData();
        String imgId = saveFileresDTO.getFileId();
        AssertUtils.assertHasText(imgId, ErrorCode.CLERK_SIGNATURE_IMG_ID_NOT_EXIT, "{signature.image.id.is.null}");
        return saveFileresDTO;
    }
    
    /**
     * Runs the same checks and rotation as processImage but returns the bytes as a Base64 string
     * instead of storing them; a change to either rule must be made in both methods.
     */
    private String getImageBase64(MultipartFile signFile, Integer degree){
    	// 校验签名图片
        AssertUtils.assertNotNull(signFile, APIResultCodeEnums.ILLEGAL_PARAMETER, "{signature.image.not.exit}");
        String fileName = signFile.getOriginalFilename();

        AssertUtils.assertTrue(JavaFileUtil.isPictureExt(fileName),
        		APIResultCodeEnums.ILLEGAL_PARAMETER, "{signature.image.not.exit}");

        byte[] signFileByteArr = null;
        try {
            signFileByteArr = signFile.getBytes();
            // 按角度旋转图片
            if (null != degree && !degree.equals(0)) {
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), degree, null);
            }
        } catch (Exception e) {
            log.error("error {}", e);
            throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, "{signature.image.rotate.error}");
        }
        return org.apache.commons.codec.binary.Base64.encodeBase64String(signFileByteArr);
    }
    
    
    /**
     * Returns 1 when the click is a repeat or the document is already confirmed; otherwise it
     * returns the id of the newly saved record document.
     */
    @Override
	@Transactional
	@SneakyThrows
	public Object againClerkConfirm(ClerkConfirmAgainRequestDTO clerkConfirmAgainRequestDTO,String userName) {
		redisTemplate = this.redisService.getRedisTemplate();
		String appName = AppNameContextHolder.getAppName();

		//附带documentId作为判断重复提交的key
	    String suffix = appName;
	    // Every app whose name contains "weitingshen" shares one key space, so variants of that
	    // app block each other's repeat clicks.
	    if (appName.contains("weitingshen")) { 
	    	suffix ="weitingshen"; 
	    }
	    // Example: app "weitingshen" and document 88 give the key "weitingshen_DOCID_88".
	    suffix = suffix+"_DOCID_"+clerkConfirmAgainRequestDTO.getDocId();
		
		//判断是否重复点击confirm按钮
		String checkSign = (String) redisTemplate.opsForValue().get(suffix);
		// A key still present means the same document was submitted less than a minute ago, so
		// nothing is redone.
		if(checkSign!=null) {
			return 1;
		}
		
		// The key lives for one minute and is deleted only after the resave path succeeds; on the
		// status-1 return or on an exception it stays until it expires.
		redisTemplate.opsForValue().set(suffix, clerkConfirmAgainRequestDTO.getDocId().toString(),1L, TimeUnit.MINUTES);

		
		//根据会议id查询笔录
		ClerkRecordGetRequestDTO reqDTO = new ClerkRecordGetRequestDTO();
		reqDTO.setMeetId(clerkConfirmAgainRequestDTO.getMeetId());
		reqDTO.setRoomId(clerkConfirmAgainRequestDTO.getRoomId());
		// The biz id of the query is set to the meeting id.
		reqDTO.setBizId(reqDTO.getMeetId());
		
		//笔录状态为1时直接返回
		DocWholeConfirmResDTO  eholeConfirmResDTO = this.signatureDubboService.queryState(clerkConfirmAgainRequestDTO.getDocId());
		// Status 1 returns without touching the record; the repeat-click key is left to expire.
		if(eholeConfirmResDTO.getStatus().equals(1) ) {
			return 1;
		}else {
			// The current record is copied field by field into a save request, with the mediator
			// name replaced by the caller's userName and the room id taken from the request.
			ClerkRecordGetResponseDTO clerkRecordGetResponseDTO = this.clerkRecordServiceImpl.viewClerkRecord(reqDTO);
			//修改笔录
			ClerkRecordSaveRequestDTO clerkRecordSaveRequestDTO = new ClerkRecordSaveRequestDTO();
			clerkRecordSaveRequestDTO.setBizId(clerkRecordGetResponseDTO.getBizId());
			clerkRecordSaveRequestDTO.setBizNo(clerkRecordGetResponseDTO.getBizNo());
			clerkRecordSaveRequestDTO.setContent(clerkRecordGetResponseDTO.getContent());
			clerkRecordSaveRequestDTO.setDisputeType(clerkRecordGetResponseDTO.getDisputeType());
			clerkRecordSaveRequestDTO.setDocId(clerkRecordGetResponseDTO.getDocId());
			clerkRecordSaveRequestDTO.setLocation(clerkRecordGetResponseDTO.getLocation());
			clerkRecordSaveRequestDTO.setMediatorName(userName);
			clerkRecordSaveRequestDTO.setMeetId(reqDTO.getMeetId());
			clerkRecordSaveRequestDTO.setOrgId(clerkRecordGetResponseDTO.getOrgId());
			clerkRecordSaveRequestDTO.setOrgName(clerkRecordGetResponseDTO.getOrgName());
			clerkRecordSaveRequestDTO.setRemark(clerkRecordGetResponseDTO.getRemark());
			clerkRecordSaveRequestDTO.setRoomId(clerkConfirmAgainRequestDTO.getRoomId());
			clerkRecordSaveRequestDTO.setSelectPersonIds(clerkRecordGetResponseDTO.getSelectPersonIds());
			clerkRecordSaveRequestDTO.setTime(clerkRecordGetResponseDTO.getTime());
			clerkRecordSaveRequestDTO.setUserInfo(clerkRecordGetResponseDTO.getUserInfo());
			// Saving produces a new document, whose id is used both for re-signing below and as
			// the return value.
			ClerkRecordSaveResponseDTO clerkRecordSaveResponseDTO = this.clerkRecordServiceImpl.sendClerkRecordMicro(clerkRecordSaveRequestDTO);
			// Blocks the request thread for one second between saving the record and reading its
			// confirmations.
			Thread.sleep(1000L);
			//对所有数据进行采集，判断是否有签名数据，如果有，则调用
			List<DocWholeConfirmResDTO> list = this.signatureDubboService.queryBilu(clerkConfirmAgainRequestDTO.getMeetId(),clerkConfirmAgainRequestDTO.getUserId(),clerkConfirmAgainRequestDTO.getDocId());
			//判断list是否为空，否则进行语句执行
			if(!CollectionUtils.isEmpty(list)) {
				for (DocWholeConfirmResDTO ss : list) {
					// Entries with a non-empty confirm other than SIGN_YES only get their confirm
					// state updated, using the id found by queryR; SIGN_YES entries are signed
					// again on the new document; entries with a null or empty confirm are skipped.
					if(ss.getConfirm()!=null&&!"".equals(ss.getConfirm())&&!ss.getConfirm().equals("SIGN_YES")) {
						DocWholeConfirmResDTO docWholeConfirmResDTO = this.signatureDubboService.queryR(ss);
						ss.setId(docWholeConfirmResDTO.getId());
						 this.signatureDubboService.updateConfirm(ss);
					}else if(ss.getConfirm()!=null&&!"".equals(ss.getConfirm())) {
						List<SignatureBizInfoReqDTO> signBizInfo = new ArrayList<SignatureBizInfoReqDTO>();
						SignatureBizInfoReqDTO bizInfo = new SignatureBizInfoReqDTO(clerkRecordSaveResponseDTO.getDocumentId(), null, null, null, null, null);
			            signBizInfo.add(bizInfo);
					    // The stored signatureUrl is passed where confirmSignature passes a stored
					    // file id, together with the caller's degree.
					    SignatureInfoReqDTO reqDTOs = new SignatureInfoReqDTO(ss.getConfirmUserId(), ss.getSignatureUrl(),clerkConfirmAgainRequestDTO.getDegree(), signBizInfo);
					    this.signatureDubboService.confirmSignatures(reqDTOs);
					    // Sleeps two seconds after each re-sign, so three SIGN_YES entries plus
					    // the earlier pause keep the request waiting about seven seconds.
					    Thread.sleep(2000L);
					}
				}
			}
			//删除缓存
			redisTemplate.delete(suffix);
			
			 //通达海接口对接
	        DubboResult<DocumentResDTO> document = documentApi.queryDocumentByDocId(clerkConfirmAgainRequestDTO.getDocId());
	        Long objectId = document.getData().getObjectId();
	        //根据文书id查询 objectid查案号
	        DubboResult<String> result1 = mediationMeetingRoomApi.getCauseCode(objectId);
	        String causeCode = result1.getData();
	        // Same 15-character and exact app-name rule as in confirmSignature, but this post
	        // names the file format docx and uses a different channel path.
	        if(causeCode.length() == 15 && "weitingshen".equals(appName)){
	            String url = "http://203.0.113.10:15000/channel/YOUR_CHANNEL_ID_2/sfjdjkfw/sfjd/api/dzzz/wtsgz.do";
	            JSONObject jsonObject = new JSONObject();
	            jsonObject.put("fydm", "320000");
	            jsonObject.put("yydm", "BMZB");
	            jsonObject.put("ahdm", causeCode);
	            jsonObject.put("wjmc", "笔录");
	            jsonObject.put("wjgs", "docx");
	            StringBuilder urlFileInfo = new StringBuilder("https://court.example/peace/file/downloadAttachment?");
	            urlFileInfo.append("id=").append(objectId);
	            urlFileInfo.append("&sign=").append(ThirdPartyEnum.TDHYAOHAO.getCode());
	            String s = Base64.getEncoder().encodeToString(urlFileInfo.toString().getBytes());
	            jsonObject.put("gzwsDownloadPath", s);
	            Map<String, String> header = new HashMap<>();
	            header.put("Content-Type", "application/json");
	            String resultData = MyHttpClientUtils.sendHttpPost(url, jsonObject.toJSONString(), header);
	            log.info("-----------------通达海参数：{},返回结果：{}", jsonObject.toJSONString(), resultData);
	        }
			
			// The new document id is returned only on this path; the other returns give the
			// constant 1.
			return clerkRecordSaveResponseDTO.getDocumentId();
		}
		
	}
    
    /**
     * Sends the compressed signature picture to an intranet callback URL. Each missing piece
     * (state, cached URL, user or case info) ends the method quietly with a log line, so
     * confirmSignature carries on.
     */
    private void  sendRecordSignPic(ClerkConfirmRequestDTO requestDTO, MultipartFile signFile) {

        //从缓存中获取企业端的反馈URL前缀，缓存中不存在时不调用回调接口
        //NTRANET_REVERSE_URL_PREFIX
        DocWholeConfirmResDTO  eholeConfirmResDTO = this.signatureDubboService.queryState(Long.valueOf(requestDTO.getDocumentIds().split(",")[0]));
        //通过文书id获取笔录信息
        if(eholeConfirmResDTO==null||eholeConfirmResDTO.getObjectId()==null) {
            log.error("sendRecordSignPic 获取笔录信息失败");
            return;
        }
        Long userId =  requestDTO.getUserId();
        redisTemplate = this.redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
        	suffix = "weitingshen";
        }
        // Example: app "weitingshen" and objectId 7 give the key
        // "weitingshen_NTRANET_REVERSE_URL_PREFIX_7".
        String reverseUrlSuffix = suffix+"_NTRANET_REVERSE_URL_PREFIX_"+eholeConfirmResDTO.getObjectId();
        String reverseUrl =  (String) redisTemplate.opsForValue().get(reverseUrlSuffix);
        // With no cached URL prefix for this record, no callback is made.
        if(reverseUrl == null){
            return ;
        }
        log.info("用户{}获取到的反馈URL前缀为{}",userId,reverseUrlSuffix);
        DubboResult<UserInfoDTO> userDubbo =  userServiceSecondApi.getUserInfoByUserId(userId);
        if(userDubbo == null || userDubbo.getData() == null){
            log.error("通过userId获取用户信息失败");
            return ;
        }
        UserInfoDTO userInfo = userDubbo.getData();
        DubboResult<IntranetMeetingCaseInfoResDTO> meetingCaseInfoDubbo = intranetApi.getIntranetMeetingCaseInfo(eholeConfirmResDTO.getObjectId());
        if(meetingCaseInfoDubbo == null || meetingCaseInfoDubbo.getData() == null){
            log.error("获取案件信息失败");
            return ;
        }

        IntranetMeetingCaseInfoResDTO meetingCaseInfo =meetingCaseInfoDubbo.getData();

        JSONObject json = new JSONObject();
        // Case fields come from the intranet case info, while the user name and phone come from
        // the signer's user record.
        json.put("courtCode", meetingCaseInfo.getOrgId());
        json.put("caseNumberCode", meetingCaseInfo.getName());
        json.put("caseOrder", meetingCaseInfo.getScheduleId());
        json.put("userName", userInfo.getUserName());
        json.put("mobilePhone", userInfo.getMobilePhone());


        byte[] signFileByteArr = null;
        try {
            signFileByteArr = signFile.getBytes();
            // 按角度旋转图片
            if (null != requestDTO.getDegree() && !requestDTO.getDegree().equals(0)) {
                // Rotation uses the same degree rule as processImage, and the result is then
                // compressed with a factor of 0.3 before encoding.
                signFileByteArr = JavaFileUtil.rotateImg(signFile.getBytes(), requestDTO.getDegree(), null);
            }
            signFileByteArr = ImgTools.compress(signFileByteArr, 0.3);
        } catch (Exception e) {
            // Read, rotate or compress failures are only logged, and the request is still sent
            // with whatever bytes were set before the failure.
            log.error("error {}", e);
        }

        json.put("signPic", Base64Utils.encodeBase64String(signFileByteArr));

        // The cached value is a prefix; the upload path is appended to it.
        String url = reverseUrl + "/bm/uploadRecordSignPic";
        log.info("发送签名图片接口URL：{}",url);
        // A failed post is printed and not rethrown, so it never aborts the signature
        // confirmation.
        try {
            String res = MyHttpClientUtils.sendHttpPost(url,json.toJSONString());
            log.info("调用发送签名图片接口结果：{}",res);
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
}
