/*
 * Serves an external integration by filing cases, returning mediation info and online-court
 * schedules, and fetching notice documents, wrapping most results in DigitalGuangDongDTO.success.
 * Case filing first looks up one fixed organization by name and requires the request's
 * organization id and name to match it before delegating to CaseService. The court schedule query
 * converts date strings to epoch milliseconds, calls GongdaoPushApi, and separates entries that
 * carry a summons URL. Notice document content is downloaded over HTTP with OkHttp and
 * AES-decrypted with a caller-supplied key. There is no state beyond the injected collaborators.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDNoticeDocumentExportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDQuerySchedulRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.GDQuerySchedulResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.DigitalGuangDongService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.referee.api.gongdao.GongdaoPushApi;
import com.dravivan.odr.referee.dto.GDNoticeDocumentDTO;
import com.dravivan.odr.referee.dto.GDOnlineCourtDTO;
import com.dravivan.odr.referee.dto.requestdto.GDQuerySchedulReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.GDNoticeDocumentRequestDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.gongdao.yuncourt.security.util.AES;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DigitalGuangDongServiceImpl implements DigitalGuangDongService {

	private static final Logger log = LoggerFactory.getLogger(DigitalGuangDongServiceImpl.class);

	/**
	 * Persists the case once the organization check in saveCase passes.
	 */
	@Resource
	private CaseService caseService;

	@Resource
	private MediationService mediationService;

	/**
	 * Backs the court schedule query and the notice document list.
	 */
	@Resource
	private GongdaoPushApi gongdaoPushApi;

	/**
	 * Used only to look up the single organization that saveCase allows.
	 */
	@Resource
	private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

	@Override
	@SuppressWarnings("AlibabaLowerCamelCaseVariableNaming")
	public DigitalGuangDongDTO saveCase(MediationCaseRequestDTO caseRequest) {
		// The origin is overwritten on the caller's own object before validation, so it stays
		// changed even if the checks below fail.
		caseRequest.setOrigin(CaseOriginEnum.PERSONAL);
		BackstageOrganizationListReqDTO backstageOrganizationListReqDTO = new BackstageOrganizationListReqDTO();
		backstageOrganizationListReqDTO.setOrgName("中国互联网协会调解中心");
		// Page 1 with size 1 means only the first organization matching the name is considered.
		backstageOrganizationListReqDTO.setPageIndex(1);
		backstageOrganizationListReqDTO.setPageSize(1);
		//判断传过来的机构id 是否和中国互联网协会调解中心一致，否则抛出异常
		DubboResult<PageInfo<BackstageOrganizationResDTO>> pageInfoDubboResult = backstageOrganizationServiceApi
				.listBackstageOrganization(backstageOrganizationListReqDTO);
		// A null result, null data or null list all collapse to an empty list, so a missing
		// organization ends in the AssertionException rather than a NullPointerException.
		BackstageOrganizationResDTO backstageOrganizationResDTO = Optional.ofNullable(pageInfoDubboResult)
				.map(DubboResult::getData)
				.map(PageInfo::getList)
				.orElse(Collections.emptyList())
				.stream()
				.findFirst()
				.orElseThrow(() -> new AssertUtils.AssertionException(ErrorCode.UNEXCEPTED, "不存在中国互联网协会调解中心该机构"));
		// Both the id and the name must equal those of the looked-up record; equals is called on
		// the record's values, so a null on the request side simply fails the check.
		AssertUtils.assertTrue(backstageOrganizationResDTO.getOrgId().equals(caseRequest.getOrgId()), ErrorCode.UNEXCEPTED, "机构选择错误，只能在中国互联网协会调解中心机构立案");
		AssertUtils.assertTrue(backstageOrganizationResDTO.getName().equals(caseRequest.getOrgName()), ErrorCode.UNEXCEPTED, "机构选择错误，只能在中国互联网协会调解中心机构立案");
		MediationCaseResponseDTO responseDTO = caseService.saveCase(caseRequest, true);
		return DigitalGuangDongDTO.<MediationCaseResponseDTO>success(responseDTO);
	}

	@Override
	@SuppressWarnings({"AlibabaLowerCamelCaseVariableNaming", "AlibabaMethodTooLong"})
	public DigitalGuangDongDTO getMediationInfo(MediationInfoRequestDTO reqDTO) {
		// Pure delegation; the mediation service's result is wrapped as a success.
		MediationInfoResponseDTO resDTOLst = mediationService.getMediationInfo(reqDTO);
		return DigitalGuangDongDTO.<MediationInfoResponseDTO>success(resDTOLst);
	}

	@Override
	@SuppressWarnings({"AlibabaMethodTooLong", "AlibabaAvoidCommentBehindStatement"})
	public DigitalGuangDongDTO getGDOnlineCourtData(GDQuerySchedulRequestDTO req) {
		GDQuerySchedulReqDTO reqDTO = new GDQuerySchedulReqDTO();
		reqDTO.setCardType(req.getCardType());
		reqDTO.setCourtCode(req.getCourtCode());
		reqDTO.setLitigantIdCard(req.getLitigantIdCard());
		reqDTO.setLitigantName(req.getLitigantName());
		// The start is fixed at 0, so only the first page is requested whatever the caller sends.
		reqDTO.setPageStart(0);

		Date stime = com.dravivan.odr.user.api.common.utils.Java8DateUtil.getDate(req.getQueryStartTime());
		Date etime = com.dravivan.odr.user.api.common.utils.Java8DateUtil.getDate(req.getQueryEndTime());
		// The remote request takes epoch milliseconds, obtained from Date.getTime.
		reqDTO.setQueryStartTime(stime.getTime()); /// 开始时间
		reqDTO.setQueryEndTime(etime.getTime()); // 结束时间

		DubboResult<ArrayList<GDOnlineCourtDTO>> returnData = gongdaoPushApi.getGDOnlineCourtData(reqDTO);
		// An unsuccessful call raises ILLEGAL_PARAMETER carrying the remote message.
		AssertUtils.assertTrue(returnData.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, returnData.getMessage());

		// 通知文书为空不显示
		ArrayList<GDOnlineCourtDTO> noticeDocument = new ArrayList<>();
		// courtJudge keeps the full list and noticeDocument is the subset with a non-blank summons
		// URL; for example, three hearings with one URL give sizes 1 and 3. If the data is null,
		// courtJudge is passed on as null and noticeDocument is empty.
		ArrayList<GDOnlineCourtDTO> courtJudge = returnData.getData();

		if (CollectionUtils.isNotEmpty(courtJudge)) {
			for (GDOnlineCourtDTO gdOnlineCourtDTO : courtJudge) {
				if (StringUtils.isNotBlank(gdOnlineCourtDTO.getSummonsUrl())) { // 通知文书不为空
					noticeDocument.add(gdOnlineCourtDTO);
				}

			}
		}
		GDQuerySchedulResponseDTO data = new GDQuerySchedulResponseDTO(noticeDocument, courtJudge);
		return DigitalGuangDongDTO.<GDQuerySchedulResponseDTO>success(data);
	}

	@Override
	public byte[] getNoticeDocumentContent(GDNoticeDocumentExportRequestDTO req) {
		// A new client is built on each call, with 60-second read, connect and write timeouts.
		OkHttpClient client = new OkHttpClient.Builder()
				.readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
				.connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
				.writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
				.build();
		Request request = new Request.Builder()
				.url(req.getSummonsUrl())
				.build();
		// try-with-resources closes the Response even when decryption or reading fails.
		try (Response response = client.newCall(request).execute()) {
			InputStream inputStream = response.body().byteStream();
			// The body is decrypted as a stream with the key supplied in the request, then copied
			// one byte at a time into memory, so the whole document is held in memory at once.
			InputStream decodeStream = AES.decodeStream(inputStream, req.getDecryptKey());
			ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
			int ch;
			while ((ch = decodeStream.read()) != -1) {
				swapStream.write(ch);
			}
			byte[] by = swapStream.toByteArray();
			swapStream.close();
			inputStream.close();
			decodeStream.close();
			return by;
		} catch (Exception e) {
			log.info("下载共道通知文书异常 ={}",e);
			// Any failure is logged, then reported through assertTrue(false) with
			// ILLEGAL_PARAMETER and the exception text; null is returned only if that call
			// returns.
			AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, e.toString());
			return null;
		}
	}

	@Override
	public DigitalGuangDongDTO getNoticeDocumentAboutCasePerson(GDNoticeDocumentRequestDTO requestDTO) {
		// The whole DubboResult, including its status, is wrapped as a success without a success
		// check, rather than just its data.
		DubboResult<ArrayList<GDNoticeDocumentDTO>> returnData = gongdaoPushApi.getNoticeDocuments(requestDTO);
		return DigitalGuangDongDTO.success(returnData);
	}
}
