/*
 * Declares the supervision operations: paged lists of warnings and supervisions, adding a
 * supervision and replying to one, display entries for one id, and an overall count. All of its
 * request and response types come from the referee DTO package.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AddSupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SupervisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WarningSupervisionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplaySupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SupervisionResDTO;
import com.dravivan.odr.referee.dto.responsedto.WarningSupervisionResDTO;

import java.util.ArrayList;

public interface WarningSupervisionService {

	/**
	 * The query criteria travel in the request DTO, and the result is a single PageInfo page.
	 */
	PageInfo<WarningSupervisionResDTO> getWarningSupervisionList(WarningSupervisionReqDTO warningSupervisionReqDTO);

	Integer addSupervision(AddSupervisionReqDTO addSupervisionReqDTO);

	PageInfo<SupervisionResDTO> getSupervisionList(SupervisionReqDTO supervisionReqDTO);

	/**
	 * Returns a concrete ArrayList of display entries for one supervision id.
	 */
	ArrayList<DisplaySupervisionResDTO> displaySupervision(Long id);

	/**
	 * Takes no argument, so the count is not scoped by any caller input.
	 */
	SupervisionCountResDTO getSupervisionCount();

	Integer replySupervision(SupervisionReplyReqDTO supervisionReplyReqDTO);
}
