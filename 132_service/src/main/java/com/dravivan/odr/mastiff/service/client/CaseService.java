/*
 * Declares the operations on mediation cases: saving a case, importing cases from uploaded files,
 * and saving, batch-saving or deleting case personnel. It also declares withdrawing a case,
 * editing dispute information, inviting mediators, and linking to and pushing progress for cases
 * identified by a case number.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RetractCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface CaseService {

	/**
	 * 保存调解案件
	 * @param reqDTO
	 * @return
	 */
	MediationCaseResponseDTO saveCase(MediationCaseRequestDTO reqDTO);
	
	/**
	 * 报文类案件导入
	 * @param fileList 
	 */
	ImportCaseResDTO saveImportCase(List<MultipartFile> fileList, MediationImportCaseFilesRequestDTO reqDTO);

	/**
	 * 添加或修改调解案件-人员信息
	 * 
	 * @param reqDTO
	 * @return
	 */
	SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO reqDTO);

	/**
	 * 批量保存案件人员
	 * 
	 * @param reqDTO
	 */
	void saveCaseUserList(SaveCaseUserListRequestDTO reqDTO);

	/**
	 * 删除案件人员信息
	 * 
	 * @param reqDTO
	 */
	void deleteCasePersonnel(DeleteCaseUserRequestDTO reqDTO);

	/**
	 * 撤回案件
	 */
	Integer cancelCase(RetractCaseRequestDTO reqDTO);
	
	/**
	 * Updates a case's dispute information from the request.
	 */
	void editCaseDisputeInfo(EditCaseDisputeRequestDTO reqDTO);
	
	/**
	 * Takes an organization id and a list of string ids and answers with a Boolean.
	 */
	Boolean checkCaseId(Long orgId,List<String> ids);

	/**
	 * Takes the same request type as editCaseDisputeInfo, as a separate entry point.
	 */
	void feiSueditCaseDisputeInfo(EditCaseDisputeRequestDTO reqDTO);

    /**
     * An overload of cancelCase keyed by a case id request instead of a retract request; both
     * return an Integer.
     */
    Integer cancelCase(CaseIdRequestDTO reqDTO);

	/**
	 * 关联案件邀请法院调解员
	 * @param inviteMediatorRequestDTO
	 * @return 
	 */
	APIResult inviteMediator(InviteMediatorRequestDTO inviteMediatorRequestDTO);

	/**
	 * 查询调解员求助中相关案件信息
	 * @param mediatorId
	 * @return
	 */
	APIResult queryMediatorHelp(Long mediatorId);

	/**
	 * Returns the persons of a case, looked up by case id and wrapped in an APIResult.
	 */
	APIResult getLawCasePerson(Long caseId);

	/** 
	 *  根据甘榆系统案号
	 * @param no 赣0723人特调20190724004
	 */
	APIResult getLawCasePersonList(String no);


	/** 
	 *  查询是否存在甘榆系统的关联案件
	 * @param no 赣0723人特调20190724004
	 */
	APIResult getMaterialId(String no);

	/** 
	 *  更新是否存在甘榆系统的关联案件
	 * @param no 案号
	 */
	APIResult updateMaterialId(String no, String caseId);

	/** 
	 *  推送法院进度
	 * @param progressDTO 调解进度实体类
	 */
	APIResult insertProgress(LawProgressResDTO progressDTO);
}
