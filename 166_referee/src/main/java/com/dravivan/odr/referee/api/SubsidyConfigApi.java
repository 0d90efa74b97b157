/*
 * Declares the remote contract for maintaining difficulty-level subsidy configurations by area. It
 * covers saving a configuration (create or edit), deleting one, fetching one, paging through
 * matches and looking up area levels by keyword. Results come wrapped in DubboResult; save returns
 * a Long and delete a Boolean.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonKeywordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.subsidy.SubsidyConfigQueryReqDTO;
import com.dravivan.odr.referee.dto.requestdto.subsidy.SubsidyConfigSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.subsidy.DifficultyLevelResDTO;
import com.dravivan.odr.referee.dto.responsedto.subsidy.SubsidyConfigInfoResDTO;

import javax.validation.Valid;

@Valid
public interface SubsidyConfigApi {

	
	/******************************************地区维护start*******************************************************/
	
	/**
	 * 新增/编辑难度等级补贴地区
	 * @param reqDTO
	 */
	DubboResult<Long> saveSubsidyConfig(@Valid SubsidyConfigSaveReqDTO reqDTO);
	
	/**
	 * 删除难度等级补贴地区
	 * @param reqDTO
	 */
	DubboResult<Boolean> delSubsidyConfig(@Valid CommonIdReqDTO reqDTO);
	
	/**
	 * 查询难度等级补贴详情
	 * @param reqDTO
	 */
	DubboResult<SubsidyConfigInfoResDTO> getSubsidyConfig(@Valid CommonIdReqDTO reqDTO);

	/**
	 * 查询难度等级补贴配置
	 * @param reqDTO
	 */
	DubboResult<PageInfo<SubsidyConfigInfoResDTO>> querySubsidyConfig(@Valid SubsidyConfigQueryReqDTO reqDTO);
	
	/**
	 * 查询难度等级补贴区域层级
	 */
	DubboResult<DifficultyLevelResDTO> queryDifficultyLevel(@Valid CommonKeywordReqDTO reqDTO);
	
	/******************************************地区维护end*******************************************************/
	
}
