/*
 * Static helpers for capacity-assessment jobs: one reformats eight-character dates, two map
 * different mediation statistics rows into RefereeMediateStatiscsResDTO lists, and one packs such
 * a list with paging data and a query type into a CapacityAssessmentTaskListReqDTO.
 */
package com.dravivan.odr.admin.schedule.handler;

import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationAssistStatisticsResDTO;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;

import java.util.ArrayList;
import java.util.List;

public class CapacityAssessmentJobHandler {

	/**
	 * Inserts dashes only when the input is exactly 8 characters, e.g. "20181111" becomes
	 * "2018-11-11"; null or any other length is returned unchanged, and the characters are not
	 * checked to be digits.
	 */
	public static String convertDateFormat(String yyyyMMddDate){

		if(yyyyMMddDate != null && yyyyMMddDate.length() == 8){
			return yyyyMMddDate.substring(0, 4) + "-" + yyyyMMddDate.substring(4, 6) + "-" + yyyyMMddDate.substring(6, 8);
		}
		return yyyyMMddDate;
	}

	public static void main(String[] args) {

		System.out.println(convertDateFormat("20181111"));

	}
	
	/**
	 * Copies counts and org id one row at a time into a new list; docAddressNum is set to 0 for
	 * every row, and a null list throws NullPointerException.
	 */
	public static List<RefereeMediateStatiscsResDTO> convertRefereeResultToReqData(ArrayList<MediateStatisticsResDTO> list){
		
		List<RefereeMediateStatiscsResDTO> newList = new ArrayList<RefereeMediateStatiscsResDTO>();
		for(MediateStatisticsResDTO bean : list){
			RefereeMediateStatiscsResDTO reqDto = new RefereeMediateStatiscsResDTO();
			reqDto.setFailNum(bean.getFailNum());
			// The mediator id is copied only when present, leaving the new DTO's default
			// otherwise.
			if(bean.getMediatorId() != null){
				reqDto.setMediatorId(bean.getMediatorId());
			}
			reqDto.setOrgId(bean.getOrgId());
			reqDto.setStartNum(bean.getStartNum());
			reqDto.setSuccessNum(bean.getSuccessNum());
			reqDto.setDocAddressNum(0);
			newList.add(reqDto);
		}
		return newList;
	}
	
	/**
	 * Maps assist rows, turning null counts into 0 and using mediatorHelpId as the mediator id;
	 * orgId and failNum are not set here.
	 */
	public static List<RefereeMediateStatiscsResDTO> convertRefereeOrgManageResultToReqData(ArrayList<MediationAssistStatisticsResDTO> list){
		
		List<RefereeMediateStatiscsResDTO> newList = new ArrayList<RefereeMediateStatiscsResDTO>();
		for(MediationAssistStatisticsResDTO bean : list){
			RefereeMediateStatiscsResDTO reqDto = new RefereeMediateStatiscsResDTO();
			reqDto.setDocAddressNum(bean.getDocAddressNum() == null ? 0 : bean.getDocAddressNum());
			reqDto.setMediatorId(bean.getMediatorHelpId());
			reqDto.setStartNum(bean.getMediatorHelpNum() == null ? 0 : bean.getMediatorHelpNum());
			reqDto.setSuccessNum(bean.getMediatorHelpSuccessNum() == null ? 0 : bean.getMediatorHelpSuccessNum());
			newList.add(reqDto);
		}
		return newList;
	}
	
	public static CapacityAssessmentTaskListReqDTO buildCapacityAssessmentTaskListReqDTO(Integer count,int pageIndex,int pageSize,boolean isFirst,List<RefereeMediateStatiscsResDTO> list,ApplicableObjectEnums type){
		
		CapacityAssessmentTaskListReqDTO req = new CapacityAssessmentTaskListReqDTO();
		req.setCounts(count);
		req.setPageIndex(pageIndex);
		req.setPageSize(pageSize);
		req.setIsFirst(isFirst);
		req.setResults(list);
		req.setQueryType(type);
		
		return req;
		
	}
}
