package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 案件相关基础信息接口
 */
@Valid
public interface MediationCaseApi {

	/**
	 * 根据案件id查询案件接口
	 */
	DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);

	/**
	 * 添加案件接口
	 */
	DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO reqDTO);

	/**
	 * 插入导入案件数据接口
	 */
	DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> reqList);

	/**
	 * 修改案件接口
	 */
	DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO);

	/**
	 * 添加/编辑案件机构人员接口
	 */
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO reqDTO);

	/**
	 * 删除案件机构人员接口
	 */
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO reqDTO);

	/**
	 * 调解员结案
	 */
	DubboResult<Integer> cancelLawCase(CancelCaseReqDTO reqDTO);
    
    /**
	 * 获取案件基础属性信息
	 */
	DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);

	/**
	 * 根据案件ID获取案件基本信息
	 *
	 * @param caseId
	 * @return
	 */
	DubboResult<MediationCaseBaseDTO> getCaseBaseInfoById(Long caseId);

    /**
	 * 彻底删除案件接口
	 */
	DubboResult deleteCase(@Valid CaseIdReqDTO reqDTO, @Valid OperatorReqDTO operatorReqDTO);

    /**
	 * 回收站接口
	 */
	DubboResult trashCase(@Valid CaseIdReqDTO reqDTO, @Valid OperatorReqDTO operatorReqDTO);

	/**
	 * 保存调解录像ID
	 *
	 * @param caseId
	 * @param videoId
	 * @return
	 */
	DubboResult updateVideoId(@Valid Long caseId, Long videoId);

	/**
     * 恢复已删除的案件
     * @return
	 */
	DubboResult recoveryTrashCase(@Valid CaseIdReqDTO reqDTO, @Valid OperatorReqDTO operatorReqDTO);

}
