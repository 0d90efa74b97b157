/*
 * Declares the remote contract for mediation difficulty identification records. Query methods
 * download or page through records with a SubsidyIdentifyQueryReqDTO, fetch one record or its
 * approval progress by CommonIdReqDTO, and list dispute groups or major dispute types from a
 * QueryDateReqDTO. The write methods submit, approve, return and re-upload a record, each giving
 * back a Long inside DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.QueryDateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.subsidy.SubsidyIdentifyOpReqDTO;
import com.dravivan.odr.referee.dto.requestdto.subsidy.SubsidyIdentifyQueryReqDTO;
import com.dravivan.odr.referee.dto.requestdto.subsidy.SubsidyIdentifySaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.DisputeGroupResDTO;
import com.dravivan.odr.referee.dto.responsedto.subsidy.SubsidyIdentifyDownLoadResDTO;
import com.dravivan.odr.referee.dto.responsedto.subsidy.SubsidyIdentifyInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.subsidy.SubsidyProgressResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * Submit and re-upload both take SubsidyIdentifySaveReqDTO, while approve and return both take
 * SubsidyIdentifyOpReqDTO, so a change to either DTO affects both methods of its pair. Nothing in
 * this contract checks that a record is in the right state before it is approved or returned.
 * queryDisputeGroupList and queryMajorDisputesList carry the same Javadoc but return different
 * element types: DisputeGroupResDTO and DisputeTypeResDTO.
 */
@Valid
public interface SubsidyIdentifyApi {
	
	/**
	 * 营业厅-统计-调解难度认定下载
	 * @param reqDTO
	 */
	DubboResult<SubsidyIdentifyDownLoadResDTO> downloadSubsidyIdentify(@Valid SubsidyIdentifyQueryReqDTO reqDTO);
	
	/**
	 * 营业厅-统计-调解难度认定票据
	 * @param reqDTO
	 */
	DubboResult<PageInfo<SubsidyIdentifyInfoResDTO>> querySubsidyIdentify(@Valid SubsidyIdentifyQueryReqDTO reqDTO);
	
	/**
	 * 营业厅-结案统计-结案统计明细表-纠纷类型列表
	 * @param reqDTO
	 */
	DubboResult<ArrayList<DisputeGroupResDTO>> queryDisputeGroupList(@Valid QueryDateReqDTO reqDTO);
	
	/**
	 * 营业厅-结案统计-结案统计明细表-纠纷类型列表
	 * @param reqDTO
	 */
	DubboResult<ArrayList<DisputeTypeResDTO>> queryMajorDisputesList(@Valid QueryDateReqDTO reqDTO);
	
	/**
	 * 营业厅-统计-调解难度认定明细
	 * @param reqDTO
	 */
	DubboResult<SubsidyIdentifyInfoResDTO> getSubsidyIdentify(@Valid CommonIdReqDTO reqDTO);
	
	
	/**
	 * 经办人-统计-调解难度认定-资料审批进度条
	 * @param reqDTO
	 */
	DubboResult<SubsidyProgressResDTO> getSubsidyProgressList(@Valid CommonIdReqDTO reqDTO);
	
	/**
	 * 经办人-统计-调解难度认定-提交
	 * @param reqDTO
	 */
	DubboResult<Long> submitSubsidyIdentify(@Valid SubsidyIdentifySaveReqDTO reqDTO);
	
	/**
	 * 调解难度认定通过
	 * @param reqDTO
	 */
	DubboResult<Long> approveSubsidyIdentify(@Valid SubsidyIdentifyOpReqDTO reqDTO);
	
	/**
	 * 调解难度认定驳回
	 * @param reqDTO
	 */
	DubboResult<Long> returnSubsidyIdentify(@Valid SubsidyIdentifyOpReqDTO reqDTO);
	
	/**
	 * 重新上传调解难度认定数据
	 * @param reqDTO
	 */
	DubboResult<Long> reportSubsidyIdentify(@Valid SubsidyIdentifySaveReqDTO reqDTO);
}
