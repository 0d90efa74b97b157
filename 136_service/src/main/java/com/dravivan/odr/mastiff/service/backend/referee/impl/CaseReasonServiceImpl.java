/*
 * Adapts case-reason lookups to the remote CaseReasonApi: each request becomes an AnyouTypeReqDTO,
 * and each returned item is copied into a local response DTO with Spring BeanUtils.
 * getCaseReasonList copies request fields by property name and returns the full list.
 * queryCaseAdvice sets two fields by hand, fetches every matching item and pages the result in
 * memory through paging.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAdviceRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReasonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAdviceResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseReasonResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseReasonService;
import com.dravivan.odr.referee.api.CaseReasonApi;
import com.dravivan.odr.referee.dto.requestdto.AnyouTypeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AnyouTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.QueryCaseAdviceResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CaseReasonServiceImpl implements CaseReasonService {

	private static final Logger log = LoggerFactory.getLogger(CaseReasonServiceImpl.class);

	@Autowired
	CaseReasonApi caseReasonApi;

	@Override
	public ArrayList<CaseReasonResponseDTO> getCaseReasonList(CaseReasonRequestDTO reasonRequestDTO) {
		// 用于存最后返回的东西
		ArrayList<CaseReasonResponseDTO> arrayList = new ArrayList<CaseReasonResponseDTO>();
		AnyouTypeReqDTO reqDTO = new AnyouTypeReqDTO();
		// Copies only properties with matching names and compatible types; any other field of
		// reqDTO keeps its default.
		BeanUtils.copyProperties(reasonRequestDTO,reqDTO);
		DubboResult<ArrayList<AnyouTypeResDTO>> caseReasonList = caseReasonApi.getCaseReasonList(reqDTO);
		// A null result or null payload gives an empty list, so callers never receive null from
		// this method.
		if (caseReasonList == null || caseReasonList.getData() == null) {
			return arrayList;
		}

		((ArrayList) caseReasonList.getData()).forEach((Consumer<AnyouTypeResDTO>) e -> {
			CaseReasonResponseDTO temp = new CaseReasonResponseDTO();
			BeanUtils.copyProperties(e,temp);
			arrayList.add(temp);
		});
		return arrayList;
	}
	/**
	 * 根据关键字查询案件建议
	 *
	 * @param reasonRequestDTO
	 * @return PageInfo
	 */
	@Override
	public PageInfo<CaseAdviceResponseDTO> queryCaseAdvice(CaseAdviceRequestDTO reasonRequestDTO){
		ArrayList<CaseAdviceResponseDTO> tempList = new ArrayList<>();
		AnyouTypeReqDTO reqDTO = new AnyouTypeReqDTO();
		// The keyword goes to aymc and the case reason to fdm; no other request field is sent.
		reqDTO.setAymc(reasonRequestDTO.getKeyWord());
		reqDTO.setFdm(reasonRequestDTO.getCaseReason());
		DubboResult<ArrayList<QueryCaseAdviceResDTO>> arrayListDubboResult = caseReasonApi.queryCaseAdvice(reqDTO);

		if (arrayListDubboResult != null && arrayListDubboResult.getData() != null) {
			((ArrayList) arrayListDubboResult.getData()).forEach((Consumer<QueryCaseAdviceResDTO>) e -> {
				CaseAdviceResponseDTO temp = new CaseAdviceResponseDTO();
				BeanUtils.copyProperties(e,temp);
				tempList.add(temp);
			});
		}
		log.info("lists:=" + tempList.size());
		// The total is the size of the whole fetched list, while the page content is a slice of
		// it. With 25 items, page 3 and size 10, the total is 25 and the content is items 20 to
		// 24.
		return new PageInfo(paging(tempList,reasonRequestDTO.getPageIndex().intValue(), reasonRequestDTO.getPageSize().intValue()),tempList.size(),  reasonRequestDTO.getPageIndex().intValue(),reasonRequestDTO.getPageSize().intValue());
	}

	/**
	 * Uses 1-based page numbers. With size 25 and pageSize 10: pageCount is 2, page 3 gives
	 * fromIndex 20 and toIndex 30, clamped to 25, so 5 items; page 4 passes pageCount + 1 and
	 * gives an empty list. The result is a subList view backed by the input list, not a copy.
	 */
	private List paging(List<?> list, int pageNumber, int pageSize) {
		int page = pageNumber;
		int count = pageSize;
		int size = list.size();
		int pageCount = size / count;
		int fromIndex = count * (page - 1);
		int toIndex = fromIndex + count;
		if (toIndex >= size) {
			toIndex = size;
		}
		if (page > (pageCount + 1)) {
			fromIndex = 0;
			toIndex = 0;
		}
		//subList方法的参数分别是起点索引和终点索引,作用是从lists中获取{从fromIndex到toIndex}的值
		return list.subList(fromIndex, toIndex);
	}
}
