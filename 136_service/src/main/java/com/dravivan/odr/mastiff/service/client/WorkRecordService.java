/*
 * Declares the clerk workbench operations over work records and the dispute cases tied to them.
 * These are the paged workbench and dispute lists, lookups by case id or by record id, linking an
 * existing case to a record, pushing a case to the clerk, home-page statistics for a user, a
 * calendar view, and creating a record. Most of its DTOs come from the referee package.
 * WorkRecordListReqDTO, HomePageSitsResponseDTO and WorkrecordResDTO come from the mastiff domain
 * instead.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WorkRecordListReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.HomePageSitsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkrecordResDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeCaseBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PushCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordCalendarReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonalResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordCalendarResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.WrRelCaseResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 书记员平台
 *
 */
public interface WorkRecordService {

	/**
	 * 书记员工作台，数量统计
	 * 
	 * @param workRecBsListReqDTO
	 * @return
	 */
	PageInfo<WorkRecordInfoResDTO> getWorkRecBsList(WorkRecBsListReqDTO workRecBsListReqDTO);

	/**
	 * 纠纷案件列表
	 * 
	 * @param disputeCaseBsListReqDTO
	 * @return
	 */
	PageInfo<DisputeCaseResDTO> getDisputeCaseBsList(DisputeCaseBsListReqDTO disputeCaseBsListReqDTO);

	/**
	 * 根据调解案件id查询工作记录
	 * 
	 * @param id
	 * @return
	 */
	List<WorkRecordResDTO> getWorkRecordListByLawCaseId(Long id);

	/**
	 * 推案到书记员
	 * 
	 * @param pushCaseReqDTO
	 */
	void pushCase(PushCaseReqDTO pushCaseReqDTO);

	/**
	 * 关联已有案件
	 * 
	 * @param workRecordId
	 * @return
	 */
	CasePersonalResDTO relCase(Long workRecordId);

	/**
	 * 获取关联案件列表
	 * 
	 * @param wrId
	 * @return
	 */
	ArrayList<WrRelCaseResDTO> getWrRelCaseList(Long wrId);

	/**
	 * 工作记录详情
	 * 
	 * @param wrId
	 * @return
	 */
	WorkRecordResDTO getWorkRecordDetail(Long wrId);

	/**
	 * 获取统计信息
	 * 
	 * @param userId
	 * @return
	 */
	HomePageSitsResponseDTO querySourceHomePageSits(Long userId);

	/**
	 * Unlike the paged lists above, the calendar returns a plain List with no PageInfo wrapper.
	 */
	List<WorkRecordCalendarResDTO> getWorkRecordCalendar(WorkRecordCalendarReqDTO workRecordCalendarReqDTO);

	/**
	 * Returns an Integer rather than the created record DTO.
	 */
	Integer addWorkRecord(WorkRecordReqDTO workRecordReqDTO);

    /**
     * This is separate from getWorkRecordListByLawCaseId. It filters by a request DTO and returns
     * the mastiff WorkrecordResDTO, not the referee WorkRecordResDTO.
     */
    List<WorkrecordResDTO> getworkRecordList(WorkRecordListReqDTO workRecordListReqDTO);
}
