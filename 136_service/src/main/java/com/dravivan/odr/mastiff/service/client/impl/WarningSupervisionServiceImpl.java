/*
 * Passes warning-supervision and supervision requests through to WarningSupervisionBackService and
 * returns only the data of each result. The calls cover paged lists of warning supervisions and
 * supervisions, adding a supervision, showing the supervisions of one law case, counting them and
 * replying to one. Each method makes exactly one call and never checks the success flag or
 * message, so a failed remote call is not turned into an exception here.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.service.backend.referee.WarningSupervisionBackService;
import com.dravivan.odr.mastiff.service.client.WarningSupervisionService;
import com.dravivan.odr.referee.dto.requestdto.AddSupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WarningSupervisionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplaySupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.WarningSupervisionResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WarningSupervisionServiceImpl implements WarningSupervisionService {

	/**
	 * The only dependency; each method below makes exactly one call on it with its argument passed
	 * unchanged.
	 */
	@Resource
	private WarningSupervisionBackService warningSupervisionBackService;

	@Override
	public PageInfo<WarningSupervisionResDTO> getWarningSupervisionList(WarningSupervisionReqDTO dto) {
		DubboResult<PageInfo<WarningSupervisionResDTO>> dubboResult = warningSupervisionBackService.getWarningSupervisionList(dto);
		// The page info is handed back as received, without any local paging or filtering.
		return dubboResult.getData();
	}

	@Override
	public Integer addSupervision(AddSupervisionReqDTO dto) {
		DubboResult<Integer> dubboResult = warningSupervisionBackService.addSupervision(dto);
		// The Integer returned by the back service is passed through as is.
		return dubboResult.getData();
	}

	@Override
	public ArrayList<DisplaySupervisionResDTO> displaySupervision(Long lawCaseId) {
		// The law case id is passed straight on; no null check is made here.
		DubboResult<ArrayList<DisplaySupervisionResDTO>> dubboResult = warningSupervisionBackService.displaySupervision(lawCaseId);
		return dubboResult.getData();
	}

	@Override
	public SupervisionCountResDTO getSupervisionCount() {
		// Takes no arguments, so the count comes entirely from the back service.
		DubboResult<SupervisionCountResDTO> dubboResult = warningSupervisionBackService.getSupervisionCount();
		return dubboResult.getData();
	}

	@Override
	public PageInfo<SupervisionResDTO> getSupervisionList(SupervisionReqDTO dto) {
		DubboResult<PageInfo<SupervisionResDTO>> dubboResult =warningSupervisionBackService.getSupervisionList(dto);
		return dubboResult.getData();
	}

	@Override
	public Integer replySupervision(SupervisionReplyReqDTO dto) {
		// As with addSupervision, the Integer result is returned without checking whether the call
		// succeeded.
		DubboResult<Integer> integerDubboResult = warningSupervisionBackService.replySupervision(dto);
		return integerDubboResult.getData();
	}
}
