/*
 * Returns a case's elements with a completion percentage. Elements already stored for the case are
 * preferred; otherwise the element list from queryElementList is converted and used. Saving is a
 * single conversion followed by one remote call.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GetElementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveUpdatElementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ElementContextResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseElementBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.ElementConvert;
import com.dravivan.odr.mastiff.service.client.LawCaseElementService;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseElementListResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 案件要素：案件已填写的要素（没有时取纠纷类型的要素模板）及填写百分比
 */
@Service
public class LawCaseElementServiceImpl implements LawCaseElementService {

	@Resource
	private LawCaseElementBackService lawCaseElementBackService;

	@Override
	public ElementResponseDTO queryElementList(GetElementRequestDTO dto) {
		// Looks up stored elements by case id first. A null result or an empty list sends the code
		// to the fallback branch instead.
		CaseElementListResDTO caseElement = lawCaseElementBackService.queryCaseElementList(new CommonIdReqDTO(dto.getCaseId()));
		ArrayList<ElementContextResponseDTO> list = caseElement != null && !CollectionUtils.isEmpty(caseElement.getCaseElementList())
				? ElementConvert.caseElementConvert(caseElement.getCaseElementList())
				: ElementConvert.contextConvert(lawCaseElementBackService.queryElementList(dto));
		// An element counts as answered when its answer collection is non-null and non-empty.
		long answered = list.stream().filter(e -> !CollectionUtils.isEmpty(e.getAnswer())).count();
		ElementResponseDTO response = new ElementResponseDTO();
		response.setList(list);
		// Integer division truncates: 2 answered out of 3 gives 200 / 3 = 66, shown as "66". An
		// empty list gives "0" and avoids division by zero.
		response.setPercentage(list.isEmpty() ? "0" : String.valueOf(answered * 100 / list.size()));
		return response;
	}

	@Override
	public Boolean saveAndUpdateElement(SaveUpdatElementRequestDTO dto) {
		return lawCaseElementBackService.saveAndUpdatElement(ElementConvert.saveAndUpdatElementConvert(dto));
	}
}
