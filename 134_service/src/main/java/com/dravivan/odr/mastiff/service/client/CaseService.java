package com.dravivan.odr.mastiff.service.client;


import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddFollowPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;
import com.dravivan.odr.referee.enums.TerminationTypeEnum;
import java.io.IOException;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RetractCaseRequestDTO;

/**
 * Case filing and editing: parties, agents, copying, importing, follow-up people, mediators, and
 * status changes such as cancel, abolish and terminate. Several of these return Integer, others
 * APIResult or DubboResult.
 */
public interface CaseService {

	/**
	 *
	 * @Title: saveCase
	 * @Description: 申请立案接口
	 * @param reqDTO
	 * @return
	 */
    MediationCaseResponseDTO saveCase(MediationCaseRequestDTO reqDTO,boolean isSendToDataCenter);

	/**
	 * Files a case from the same request type as saveCase, but without the isSendToDataCenter
	 * choice.
	 */
	MediationCaseResponseDTO saveYtCase(MediationCaseRequestDTO reqDTO);

	/**
	 *
	 * @Title: editCaseDisputeInfo
	 * @Description: 编辑案件申请人信息接口
	 * @param reqDTO
	 * @return
	 */
	 void editCaseDisputeInfo(EditCaseDisputeRequestDTO reqDTO);

	/**
	 *
	 * @Title: saveOrEditCaseUser
	 * @Description: 新增编辑案件当事人接口
	 * @param reqDTO
	 * @return
	 */
	SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO reqDTO);

	/**
	 *
	 * @Title: saveOrEditCaseAgent
	 * @Description: 编辑案件代理人接口
	 * @param reqDTO
	 * @return
	 */
	void saveOrEditCaseAgent(SaveCaseAgentRequestDTO reqDTO);

	/**
	 *
	 * @Title: saveCaseUserList
	 * @Description: 批量新增案件当事人接口
	 * @param reqDTO
	 */
	void saveCaseUserList(SaveCaseUserListRequestDTO reqDTO);

	/**
	 *
	 * @Title: deleteCasePersonnel
	 * @Description: 删除当事人
	 * @param reqDTO
	 * @return
	 */
	void deleteCasePersonnel(DeleteCaseUserRequestDTO reqDTO);

	/**
	 *
	 * @Title: cancelCase
	 * @Description: 撤销案件流转历史记录
	 * @param reqDTO
	 * @return
	 */
    Integer cancelCase(CaseIdRequestDTO reqDTO);

	/**
	 *
	 * @Title: deleteCasePersonnelAgent
	 * @Description: 删除代理人
	 * @param reqDTO
	 * @return
	 */
	void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO reqDTO);

	/**
	 * 根据案件ID和用户id查询案件信息
	 * @param reqDTO
	 * @return
	 */
    ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO reqDTO);

	/**
	 * 收复制案件到“我的回收站”
	 * @param caseId 案件id
	 * @param type 判断是纠纷复制还是案件复制 0=纠纷 1=案件
	 * @return 返回结果
	 */
    String copyCase(Long caseId, Integer type);

	/**
	 * 批量导入案件文件
	 * @param file 文件
	 * @return APIResult
	 */
	APIResult caseBatchImport(MultipartFile file);

	/**
	 * 追加跟进人
	 * @param addFollowPersonRequestDTO 请求参数
	 * @return APIResult
	 */
	APIResult addFollowPerson(AddFollowPersonRequestDTO addFollowPersonRequestDTO);

	/**
	 * 邀请调解员
	 * @param requestDTO 请求参数
	 * @return APIResult
	 */
	APIResult inviteMediator(InviteMediatorRequestDTO requestDTO);

	/**
	 * 批量编辑案件代理人接口
	 * @param reqDTO
	 * @return
	 */
	DubboResult batchSaveCaseAgent(List<SaveCaseAgentRequestDTO> reqDTO);

	/**
	 * 作废案件
	 * @param caseId
	 * @return
	 */
	Integer abolishCase(Long caseId);

	/**
	 * 撤销作废案件
	 * @param caseId
	 * @return
	 */
	Integer revokeAbolishCase(Long caseId);

	/**
	 * 根据Id删除案件信息
	 * @param caseId
	 * @return
	 */
	Integer deleteCaseById(Long caseId);

	/**
	 * 结束案件
	 * @param caseId
	 * @return
	 */
	Integer terminateCaseVisit(Long caseId);


    /**
     * A single entry point for ending a case. The TerminationTypeEnum selects between retraction
     * and abort.
     */
    Integer retraceOrAbortCase(CaseIdRequestDTO reqDTO, TerminationTypeEnum type);


	/**
	 * Unlike caseBatchImport, this import lets IOException from reading the file reach the caller.
	 */
	APIResult bulkCaseImport(MultipartFile file) throws IOException;

	
	/**
	 * Checks the given case ids against orgId. The ids are passed as strings.
	 */
	Boolean checkCaseId(Long orgId,List<String> ids);


	String copyVideo(Long caseId, String userId);


	void editCaseExtraInfo(EditCaseExtraRequestDTO request);


	/**
	 * Looks up case persons by internal case id, unlike getLawCasePersonList, which takes a case
	 * number string.
	 */
	APIResult getLawCasePerson(Long caseId);



	/** 
	 *  查询是否存在甘榆系统的关联案件
	 * @param no 赣0723人特调20190724004
	 */
	APIResult getMaterialId(String no);


	/**
	 * Failures come back inside the APIResult rather than being thrown.
	 */
	APIResult inviteGuideJudge(InviteJudgeRequestDTO requestDTO);


	/**
	 * 查询调解员求助中相关案件信息
	 * @param mediatorId
	 * @return
	 */
	APIResult queryMediatorHelp(Long mediatorId);

	
	/**
	 * 报文类案件导入
	 * @param fileList 
	 */
	ImportCaseResDTO saveImportCase(List<MultipartFile> fileList, MediationImportCaseFilesRequestDTO reqDTO);


	/**
	 * orgId is a Long while mediationId and mediationType are Strings.
	 */
	Integer signDownload(Long orgId, String mediationId, String mediationType);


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


	CaseImportedRetDTO listCaseImported(CaseImportedSearchReqDTO reqDTO);


	void setMedClickTime(MedClickTimeReqDTO request);


	void updateComplexity(ComplexityInfoReqDTO request);


	void updatePartyRead(PartyReadReqDTO request);

	Integer cancelCase(RetractCaseRequestDTO reqDTO);

    MediationCaseResponseDTO saveCase(MediationCaseRequestDTO reqDTO);

	/**
	 * Takes the same request type as editCaseDisputeInfo but is a separate entry point.
	 */
	void feiSueditCaseDisputeInfo(EditCaseDisputeRequestDTO reqDTO);

	/**
	 * 保存国商平台推送的调解案件
	 */
	MediationCaseResponseDTO saveGsCase(MediationCaseRequestDTO reqDTO);
}
