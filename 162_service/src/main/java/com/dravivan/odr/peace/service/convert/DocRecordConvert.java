/*
 * Maps, field by field, between this service's clerk record DTOs and the document service's
 * request and response DTOs, using static methods with no shared state. Get and save requests are
 * turned into document requests, and document responses come back as clerk responses. The two
 * save-request mappers differ only in where the creator comes from: the current user's token or
 * the request itself. The suspect-report mapper carries only the meeting id.
 */
package com.dravivan.odr.peace.service.convert;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonalResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.peace.domain.dto.ClerkPersonalDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SuspectReportRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 * <p>Title: DocRecordConvert </p>
 * Description：笔录接口对象与文书接口对象之间的转换
 */
public class DocRecordConvert {
	
	/**
	 * <p>Title: convertDocRecordGetReqDTO </p>
	 * 笔录获取请求 转化为 文书获取请求
	 */
	public static DocRecordGetReqDTO convertDocRecordGetReqDTO(ClerkRecordGetRequestDTO requestDTO) {
		// Only the three ids are copied, and the clerk field meetId becomes meetingId.
		DocRecordGetReqDTO reqDTO = new DocRecordGetReqDTO();
		reqDTO.setBizId(requestDTO.getBizId());
		reqDTO.setDocId(requestDTO.getDocId());
		reqDTO.setMeetingId(requestDTO.getMeetId());

		return reqDTO;
	}

	/**
	 * <p>Title: convertClerkRecordGetResponseDTO </p>
	 * 文书获取响应 转化为 笔录获取响应
	 */
	public static ClerkRecordGetResponseDTO convertClerkRecordGetResponseDTO(DocRecordGetResDTO resDTO) {

		// Scalar fields are copied one to one; participants and selected persons need conversion
		// below.
		ClerkRecordGetResponseDTO responseDTO = new ClerkRecordGetResponseDTO();

		responseDTO.setDocId(resDTO.getDocId());
		responseDTO.setBizId(resDTO.getBizId());
		responseDTO.setBizNo(resDTO.getBizNo());
		responseDTO.setOrgId(resDTO.getOrgId());
		responseDTO.setOrgName(resDTO.getOrgName());
		responseDTO.setDisputeType(resDTO.getDisputeType());
		responseDTO.setTime(resDTO.getTime());
		responseDTO.setLocation(resDTO.getLocation());
		responseDTO.setRemark(resDTO.getRemark());
		responseDTO.setContent(resDTO.getContent());
		responseDTO.setSendStatus(resDTO.getSendStatus());

		List<DocPersonalResDTO> docperResDTOLst = resDTO.getDocPersonals();

		// Starting from an empty list means clerkPersonal is never null, even when the document
		// has no personals.
		List<ClerkPersonalDTO> clerkPersonal = Lists.newArrayList();

		if (CollectionUtils.isNotEmpty(docperResDTOLst)) {
			// Each document personal is converted by DocPersonalConvert, keeping list order.
			clerkPersonal = docperResDTOLst.stream()
					.map(DocPersonalConvert::convertClerkPersonalDTO)
					.collect(Collectors.toList());
		}

		responseDTO.setClerkPersonal(clerkPersonal);
		responseDTO.setUserInfo(resDTO.getUserInfo());
		
		// selectPersons is a JSON array string parsed into Long ids, so "[3,7]" becomes [3, 7].
		// When it is null, selectPersonIds is left unset.
		if(null!=resDTO.getSelectPersons()){
			responseDTO.setSelectPersonIds(JSONObject.parseArray(resDTO.getSelectPersons(), Long.class));			
		}

		return responseDTO;

	}

	/**
	 * <p>Title: convertDocRecordSaveReqDTO </p>
	 * 笔录保存请求 转化为 文书保存请求
	 */
	public static DocRecordSaveReqDTO convertDocRecordSaveReqDTO(ClerkRecordSaveRequestDTO requestDTO) {
		// Creator name and id come from the current JWT context, so an authenticated caller is
		// needed. Long.parseLong throws NumberFormatException if that user id is null or not
		// numeric.
		DocRecordSaveReqDTO reqDTO = new DocRecordSaveReqDTO();

		// 调解会ID
		reqDTO.setMeetingId(requestDTO.getMeetId());
		// 文书ID
		reqDTO.setDocId(requestDTO.getDocId());
		// 笔录内容
		reqDTO.setContent(requestDTO.getContent());
		// 地点
		reqDTO.setLocation(requestDTO.getLocation());
		// 时间
		reqDTO.setTime(requestDTO.getTime());
		// 笔录内部摘要
		reqDTO.setRemark(requestDTO.getRemark());
		// 调解号
		reqDTO.setBizId(requestDTO.getBizId());
		// 纠纷号
		reqDTO.setBizNo(requestDTO.getBizNo());
		// 纠纷类型
		reqDTO.setDisputeType(requestDTO.getDisputeType());
		// 调解中心ID
		reqDTO.setOrgId(requestDTO.getOrgId());
		// 调解中心NAME
		reqDTO.setOrgName(requestDTO.getOrgName());
		// 调解员姓名
		reqDTO.setMediatorName(requestDTO.getMediatorName());
		// 文书创建人 （从token中获取）
		reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		// 文书创建人ID （从token中获取）
		reqDTO.setCreateUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
		// 设备信息
		reqDTO.setUserInfo(requestDTO.getUserInfo());
		// 设置选择当事人
		reqDTO.setSelectPersonIds(requestDTO.getSelectPersonIds());
		
		return reqDTO;
	}

	/**
	 * <p>Title: convertDocSuspectRecordSaveReqDTO </p>
	 * 取出请求中的调解会ID，生成文书保存请求
	 */
	public static DocRecordSaveReqDTO convertDocSuspectRecordSaveReqDTO(SuspectReportRequestDTO requestDTO){
		// Only the meeting id is set; every other field keeps its default.
		DocRecordSaveReqDTO reqDTO = new DocRecordSaveReqDTO();
		
		reqDTO.setMeetingId(requestDTO.getMeetId());
		
		return reqDTO;
				
	}
	
	/**
	 * <p>Title: convertClerkRecordSaveResponseDTO </p>
	 * 文书保存响应 转化为 笔录保存响应
	 */
	public static ClerkRecordSaveResponseDTO convertClerkRecordSaveResponseDTO(DocIdResDTO resDTO) {

		// Only the document id is carried over from the document response.
		return new ClerkRecordSaveResponseDTO(resDTO.getDocId(), "");
	}
	
	/**
	 * <p>Title: convertDocRecordSaveIntranetReqDTO </p>
	 * 笔录保存请求 转化为 文书保存请求
	 */
	public static DocRecordSaveReqDTO convertDocRecordSaveIntranetReqDTO(ClerkRecordSaveRequestDTO requestDTO) {
		// Same mapping as convertDocRecordSaveReqDTO, except that creator name and id come from
		// the request instead of the token, so no logged-in user context is needed.
		DocRecordSaveReqDTO reqDTO = new DocRecordSaveReqDTO();

		// 调解会ID
		reqDTO.setMeetingId(requestDTO.getMeetId());
		// 文书ID
		reqDTO.setDocId(requestDTO.getDocId());
		// 笔录内容
		reqDTO.setContent(requestDTO.getContent());
		// 地点
		reqDTO.setLocation(requestDTO.getLocation());
		// 时间
		reqDTO.setTime(requestDTO.getTime());
		// 笔录内部摘要
		reqDTO.setRemark(requestDTO.getRemark());
		// 调解号
		reqDTO.setBizId(requestDTO.getBizId());
		// 纠纷号
		reqDTO.setBizNo(requestDTO.getBizNo());
		// 纠纷类型
		reqDTO.setDisputeType(requestDTO.getDisputeType());
		// 调解中心ID
		reqDTO.setOrgId(requestDTO.getOrgId());
		// 调解中心NAME
		reqDTO.setOrgName(requestDTO.getOrgName());
		// 调解员姓名
		reqDTO.setMediatorName(requestDTO.getMediatorName());
		// 文书创建人 （从请求中获取）
		reqDTO.setCreateUser(requestDTO.getCreateUser());
		// 文书创建人ID （从请求中获取）
		reqDTO.setCreateUserId(requestDTO.getCreateUserId());
		// 设备信息
		reqDTO.setUserInfo(requestDTO.getUserInfo());
		//选择当事人
		reqDTO.setSelectPersonIds(requestDTO.getSelectPersonIds());
		return reqDTO;
	}
}
