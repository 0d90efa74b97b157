/*
 * Answers the paged training catalogue query. The rows come from TrainingCataloguesService,
 * attachments of document type get the configured traningcatalog.imgUrl prefix, and the list is
 * wrapped in a PageInfo inside a success DubboResult. queryList changes the attachment objects
 * themselves and returns the list it was given.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.TrainingCataloguesApi;
import com.dravivan.odr.user.api.common.enums.TrainingAttachmentTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.TrainingCataloguesReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TrainingAttachmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;
import com.dravivan.odr.user.service.TrainingCataloguesService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TrainingCataloguesApiImpl implements TrainingCataloguesApi {

	private static final Logger log = LoggerFactory.getLogger(TrainingCataloguesApiImpl.class);

	@Resource
	private TrainingCataloguesService trainingCataloguesService;

	@Value("${traningcatalog.imgUrl}")
	private String imgUrl;

	@Override
	public DubboResult<PageInfo<TrainingCataloguesResDTO>> queryTrainingAttachmentList(TrainingCataloguesReqDTO trainingCataloguesReqDTO) {
		List<TrainingCataloguesResDTO> list = trainingCataloguesService.queryTrainingAttachmentList(trainingCataloguesReqDTO);
		// The service result must be non-null because size() is called on it. An empty list skips
		// the prefixing step.
		if (list.size() > 0) {
			list = queryList(list);
		}

		// The total passed to PageInfo is the number of rows returned here, and page index and
		// size are echoed from the request. With 7 rows, page index 2 and page size 10, the total
		// is 7.
		PageInfo<TrainingCataloguesResDTO> pageList = new PageInfo<>(list, list.size(), trainingCataloguesReqDTO.getPageIndex(), trainingCataloguesReqDTO.getPageSize());
		return DubboResultBuilder.success(pageList);
	}

	/**
	  *<p>Description: 为文档类型附件拼接上传文档地址前缀</p>
	 */
	public List<TrainingCataloguesResDTO> queryList(List<TrainingCataloguesResDTO> list) {

		// Each catalogue's attachment list must be non-null. The prefix is prepended on every
		// call, so a list passed through twice would carry it twice. With prefix P and stored path
		// doc.pdf, the result is Pdoc.pdf.
		for (TrainingCataloguesResDTO trainingCataloguesResDTO : list) {
			List<TrainingAttachmentResDTO> trainingAttachmentResDTO = trainingCataloguesResDTO.getTrainingAttachmentResDTO();
			if (trainingAttachmentResDTO.size() > 0) {
				for (TrainingAttachmentResDTO trainingAttachmentResDTO2 : trainingAttachmentResDTO) {
					// The stored material type is compared with the DOCUMENT constant's toString.
					// Attachments of any other type keep their URL unchanged.
					if (trainingAttachmentResDTO2.getMaterialType().equals(TrainingAttachmentTypeEnum.DOCUMENT.toString())) {
						trainingAttachmentResDTO2.setUploadDocumentUrl(imgUrl + trainingAttachmentResDTO2.getUploadDocumentUrl());
					}
				}
			}
		}

		return list;
	}
}
