/*
 * Declares the arbitration-case operations of the referee service. Reads cover case detail, the
 * paged case list, case progress, case info and the cause-of-action dictionary. Writes cover
 * registration updates, confirmation of the mediation book, arbitrator selection, attachment
 * upload and consultation saving. Every method wraps its payload in DubboResult: write calls
 * declare a Long, yes/no checks a Boolean, and paging uses the framework's PageInfo. List results
 * are declared as the concrete ArrayList, so implementations must return that class, not just any
 * List.
 */
package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ArbitrationBookConfirReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.StenographerReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UploadArbitAttReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import java.util.ArrayList;
import com.dravivan.odr.referee.dto.responsedto.AyDictDTO;
import com.dravivan.odr.referee.dto.ArbitrationListRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.ArbitrationResponseDTO;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.ArbitrationCaseRequestDTO;
import com.dravivan.odr.referee.dto.LitigationCaseProgress;

/**
 * getArbitrationProgress and getArbitrationInfo share ArbitrationCaseRequestDTO, while the list
 * query takes its own ArbitrationListRequestDTO. confirmArbitration reuses the request type of
 * arbitrationBookConfir, but it returns a Boolean instead of a Long.
 */
public interface ArbitrationCaseApi {
	
	/**
	 * 
	 * 获取案件详情
	 * @param reqDTO
	 * @return
	 */
	DubboResult<MediationInfoResDTO> getArbitrationCase(MediationInfoReqDTO reqDTO);
	
	/**
	 * 
	 * 更新案件登记信息
	 * @param mediationCaseReqDTO
	 * @return
	 */
	DubboResult<Long> updateArbitrationCase(MediationCaseReqDTO mediationCaseReqDTO);
	
	/**
	 * 
	 * 提交确认仲裁调解书信息
	 * @param arbitrationBookConfirReqDTO
	 * @return
	 */
	DubboResult<Long> arbitrationBookConfir(ArbitrationBookConfirReqDTO arbitrationBookConfirReqDTO);
	
	/**
	 * 
	 * 选定仲裁员
	 * @param reapportionMediatorApplicationReqDTO
	 * @return
	 */
	DubboResult<Long> selectionArbitrators(ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO);
	
	/**
	 * 上传仲裁案件附件
	 * @return
	 */
	DubboResult<Long> uploadArbitAtt(UploadArbitAttReqDTO uploadArbitAttReqDTO);
	
	/**
	 * Returns a Boolean check result for the stenographer request, unlike the upload and update
	 * calls above, which return a Long.
	 */
	DubboResult<Boolean> checkStenographer(StenographerReqDTO stenographerReqDTO);
	
	/**
	 * 是否确认仲裁
	 * @param arbitrationBookConfirReqDTO
	 * @return
	 */
	DubboResult<Boolean> confirmArbitration(ArbitrationBookConfirReqDTO arbitrationBookConfirReqDTO);

	/**
	 * Takes a bare case id with no constraint annotation and declares the confirmation information
	 * as a String payload.
	 */
	DubboResult<String> getConfirmArbitrationInfo(Long caseId);

	/**
	 * Takes an untyped fastjson JSONObject, so only the implementation fixes the expected keys and
	 * callers get no compile-time check of field names.
	 */
	DubboResult<Long> saveArbitrationConsult(JSONObject param);

	/**
	 * 获取案由字典表
	 * @return
	 */
	DubboResult<ArrayList<AyDictDTO>> getAy();

	/**
	 * 获取仲裁案件列表
	 * @param requestDTO
	 * @return
	 */
	DubboResult<PageInfo<ArbitrationResponseDTO>> getArbitrationListPage(ArbitrationListRequestDTO requestDTO);

	/**
	 * 获取仲裁案件进展
	 * @param requestDTO
	 * @return
	 */
	DubboResult<ArrayList<LitigationCaseProgress>> getArbitrationProgress(ArbitrationCaseRequestDTO requestDTO);

	/**
	 * 获取仲裁案件信息
	 * @param requestDTO
	 * @return
	 */
	DubboResult<ArbitrationResponseDTO> getArbitrationInfo(ArbitrationCaseRequestDTO requestDTO);
}
