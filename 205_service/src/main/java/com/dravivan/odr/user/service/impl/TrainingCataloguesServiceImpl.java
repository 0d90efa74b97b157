/*
 * Passes a training catalogue request to TrainingCataloguesMapper after putting the configured
 * traningcatalog.imgUrl value on it. The API layer reads the same property.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.odr.user.api.dto.requestdto.TrainingCataloguesReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;
import com.dravivan.odr.user.dao.mapper.TrainingCataloguesMapper;
import com.dravivan.odr.user.service.TrainingCataloguesService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TrainingCataloguesServiceImpl implements TrainingCataloguesService {

	private static final Logger log = LoggerFactory.getLogger(TrainingCataloguesServiceImpl.class);

	@Resource
	private TrainingCataloguesMapper trainingCataloguesMapper;

	@Value("${traningcatalog.imgUrl}")
	private String imgUrl;

	@Override
	public List<TrainingCataloguesResDTO> queryTrainingAttachmentList(TrainingCataloguesReqDTO trainingCataloguesReqDTO) {
		// This changes the caller's request object, so the imgUrl value stays on that DTO after
		// the call.
		trainingCataloguesReqDTO.setImgUrl(imgUrl);
		return trainingCataloguesMapper.queryTrainingAttachmentList(trainingCataloguesReqDTO);
	}

}
