/*
 * Pages training attachments for a user. It first looks the user up through the user service to
 * decide which training role type to send to the catalogue API. Petition-letter agents are mapped
 * to the PETITIONAGENT role type. All other users get the personType the caller passes. If either
 * remote call fails, the method returns null instead of throwing, and only a failed user lookup is
 * logged.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.TrainingCataloguesApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TrainingCataloguesReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;
import com.dravivan.odr.usergateway.common.enums.TrainingRoleTypeEnums;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TrainingCataloguesRequestDTO;
import com.dravivan.odr.usergateway.service.TrainingCataloguesService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TrainingCataloguesServiceImpl implements TrainingCataloguesService {
	
	private static final Logger log = LoggerFactory.getLogger(TrainingCataloguesServiceImpl.class);

	@Resource
    private TrainingCataloguesApi trainingCataloguesApi;
	
	@Resource
    private UserServiceApi userServiceApi;

	@Override
	public PageInfo<TrainingCataloguesResDTO> queryTrainingAttachmentList(
			TrainingCataloguesRequestDTO trainingCataloguesRequestDTO, Long userId, String personType) {
		// Stays null unless both the user lookup and the catalogue query succeed, so callers must
		// handle a null page.
		PageInfo<TrainingCataloguesResDTO> pageInfo = null;
		CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
		commonIdReqDTO.setId(userId);
		CommonUserSearchResDTO commonUserSearchRes = null;
		DubboResult<CommonUserSearchResDTO> commonUserSearchResDTO = userServiceApi.searchCommonUser(commonIdReqDTO);
		if (commonUserSearchResDTO.isSuccess()) {
			commonUserSearchRes = commonUserSearchResDTO.getData();
			TrainingCataloguesReqDTO trainingCataloguesReqDTO = new TrainingCataloguesReqDTO();
			// Only page index, page size and attachment type are copied from the gateway request;
			// the role type is decided just below.
			trainingCataloguesReqDTO.setPageIndex(trainingCataloguesRequestDTO.getPageIndex());
			trainingCataloguesReqDTO.setPageSize(trainingCataloguesRequestDTO.getPageSize());
			trainingCataloguesReqDTO.setTrainingAttachmentTypeEnum(trainingCataloguesRequestDTO.getTrainingAttachmentTypeEnum());
			// 如果是信访代理人
			if (commonUserSearchRes.getBusinessPeopleType() != null && commonUserSearchRes.getBusinessPeopleType().equals(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString())) {
				trainingCataloguesReqDTO.setTrainingRoleType(TrainingRoleTypeEnums.PETITIONAGENT.toString());
			} else {
				trainingCataloguesReqDTO.setTrainingRoleType(personType);
			}
			DubboResult<PageInfo<TrainingCataloguesResDTO>> list = 
					trainingCataloguesApi.queryTrainingAttachmentList(trainingCataloguesReqDTO);
			// A failed catalogue query leaves pageInfo null and, unlike a failed user lookup, is
			// not logged.
			if (list.isSuccess()) {
				pageInfo = list.getData();
			}
			return pageInfo;
		} else {
			// The failure is logged at info level with the remote message, and null is returned.
			log.info("培训材料查询普通用户异常：" + commonUserSearchResDTO.getMessage());
			return pageInfo;
		}
	}

}
