package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.referee.dto.SupervisionCaseListDTO;
import com.dravivan.odr.referee.dto.SupervisionWarningCaseDTO;
import com.dravivan.odr.user.api.dto.SupervisionDataDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 督促预警相关案件
 */
public interface SupervisionWarningCaseService {
	/**
	 * getSupervisionCase:(查询督促预警相关案件). <br/>
	 *
	 * @param supervisionCaseListDTO
	 * @return PageInfo<SupervisionWarningCaseDTO>
	 */
	PageInfo<SupervisionWarningCaseDTO> getSupervisionWarningCase(
			SupervisionCaseListDTO supervisionCaseListDTO);


	
	/**
	 * supervise:(督促). <br/>
	 * 
	 * @param superviseDTO
	 */
	void supervise(SupervisionDataDTO superviseDTO);
	
	/**
	 * urge:(催促). <br/>
	 * 
	 * @param superviseDTO
	 */
    void urge(SupervisionDataDTO superviseDTO);
	
	/**
	 * reply:(回复督促). <br/>
	 * 
	 * @param superviseDTO
	 */
	void reply(SupervisionDataDTO superviseDTO);
	/**
	 * superviseList:(督促列表). <br/>
	 * @param superviseDTO
	 */
    List<SupervisionDataDTO> superviseList(SupervisionDataDTO superviseDTO);
}
