/*
 * Gateway-side service for user notices. It forwards create, list, delete and view requests to the
 * remote UserNoticeServiceApi and converts the returned notice DTOs into QureyNoticeResponseDTO,
 * replacing the stored type with a display name from NoticTypeEnum when lists are built. Save and
 * delete turn the remote Integer count into an APIResult success or failure, while both views
 * return success with or without data.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.user.api.UserNoticeServiceApi;
import com.dravivan.odr.user.api.common.enums.NoticTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.SaveAndPushUserNoticeReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.QureyNoticeResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.PersonalUserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SaveAndPushUserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserNoticeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.QureyNoticeResponseDTO;
import com.dravivan.odr.usergateway.service.UserNoticeService;

import java.util.ArrayList;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserNoticeServiceImpl implements UserNoticeService {

	
	/**
	 * The only dependency; every method delegates to it.
	 */
	@Autowired
	UserNoticeServiceApi userNoticeServiceApi;
	
	
	@Override
	public APIResult saveAndPushUserNotice(SaveAndPushUserNoticeRequestDTO requestDTO) {
		
		
		SaveAndPushUserNoticeReqDTO savaAndPushUserNoticeReqDto = new SaveAndPushUserNoticeReqDTO();
		// BeanUtils.copyProperties copies the properties whose names match between the two DTOs;
		// type is then set explicitly from the request.
		BeanUtils.copyProperties(requestDTO, savaAndPushUserNoticeReqDto);
		savaAndPushUserNoticeReqDto.setType(requestDTO.getType());
		DubboResult<Integer> result = userNoticeServiceApi.saveAndPushUserNotice(savaAndPushUserNoticeReqDto);
		// A remote count of 0 means nothing was stored and gives the failure "add failed"; any
		// other value, e.g. 1, counts as success.
		if (result.getData()!=0) {
			return APIResult.success();
		}else {
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"add failed");
		}
	}

	@Override
	public ArrayList<QureyNoticeResponseDTO> qureyNoticeLists() {
		DubboResult<ArrayList<QureyNoticeResDTO>> arrayListDubboResult = userNoticeServiceApi.qureyNoticeLists();
		ArrayList<QureyNoticeResponseDTO> resultList = new ArrayList<>();
		arrayListDubboResult.getData().forEach(e->{
			QureyNoticeResponseDTO temp = new QureyNoticeResponseDTO();
			temp.setContent(e.getContent());
			temp.setCreateTime(e.getCreateTime());
			temp.setId(e.getId());
			temp.setTitle(e.getTitle());
			temp.setDraft(e.getDraft());
			// valueOf needs the stored type to equal an enum constant name exactly, otherwise it
			// throws IllegalArgumentException; the response gets that constant's getName text
			// instead of the raw value.
			temp.setType(NoticTypeEnum.valueOf(e.getType()).getName());
			resultList.add(temp);
		});
		return resultList;
	}

	@Override
	public APIResult delUserNotice(UserNoticeRequestDTO requestDTO) {
		DubboResult<Integer> result = userNoticeServiceApi.delUserNotice(requestDTO.getId());
		// Same rule as saving: a count of 0 gives a failure, and anything else gives success.
		if(result.getData()!=0) {
			return APIResult.success();
		}else {
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"failed");
		}
	}

	@Override
	public APIResult adminView(UserNoticeRequestDTO requestDTO) {
		DubboResult<QureyNoticeResDTO> result = userNoticeServiceApi.adminView(requestDTO.getId());
		// When no notice is found, success is still returned but without a body, so callers must
		// check for data rather than status.
		if(result.getData()!=null) {
			QureyNoticeResponseDTO temp = new QureyNoticeResponseDTO();
			BeanUtils.copyProperties(result.getData(), temp);
			return APIResult.success(temp);
		}else {
			return APIResult.success();
		}
	}

	@Override
	public APIResult peronalView(PersonalUserNoticeRequestDTO requestDTO) {
		DubboResult<ArrayList<QureyNoticeResDTO>> result = userNoticeServiceApi.peronalView(requestDTO.getUserId());
		ArrayList<QureyNoticeResponseDTO> apiResult = new ArrayList<>();
		// Null data leaves the list empty, and it is still returned as success.
		if(result.getData()!=null) {
			result.getData().forEach(e->{
				QureyNoticeResponseDTO temp = new QureyNoticeResponseDTO();
				BeanUtils.copyProperties(e, temp);
				// Type and createTime are set after copyProperties, so these two fields hold the
				// converted type name and the source time whatever the copy did.
				temp.setType(NoticTypeEnum.valueOf(e.getType()).getName());
				temp.setCreateTime(e.getCreateTime());
				apiResult.add(temp);
			});
		}
		return APIResult.success(apiResult);
	}

}
