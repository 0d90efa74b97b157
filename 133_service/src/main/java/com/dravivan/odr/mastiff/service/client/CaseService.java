/*
 * Declares the case operations offered to clients: creating a case, with a flag for whether the
 * caller is logged in, or from the separate data-entry path, and editing dispute details. It also
 * covers adding, editing, batch-adding and deleting parties and their agents, and cancelling or
 * copying a case. Other operations import cases from an uploaded file, add a follower and invite a
 * mediator. Some methods return domain DTOs or nothing, while others hand back framework APIResult
 * or DubboResult wrappers for the caller to interpret.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddFollowPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseCancelRequestDTO;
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

/**
 * 案件信息
 */
public interface CaseService {

	/**
	 * 申请创建案件
	 * 
	 * @return
	 */
	MediationCaseResponseDTO saveCase(MediationCaseRequestDTO requestDTO, boolean hasLogin);

	/**
	 * 鹰瞳大脑录入数据
	 * @param requestDTO 
	 * @return
	 */
	MediationCaseResponseDTO saveYtCase(MediationCaseRequestDTO requestDTO);
	
	/**
	 * 编辑案件争议事项
	 * @param requestDTO
	 */
	void editCaseDisputeInfo(EditCaseDisputeRequestDTO requestDTO);
	
	/**
	 * 新增或编辑当事人
	 * @param requestDTO
	 */
	SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO requestDTO);
	
	/**
	 * 添加或者编辑代理人代表人等
	 * @param requestDTO
	 */
	void saveOrEditCaseAgent(SaveCaseAgentRequestDTO requestDTO);
	
	/**
	 * 批量添加当事人
	 * @param requestDTO
	 */
	void saveCaseUserList(SaveCaseUserListRequestDTO requestDTO);

	/**
	 * 删除案件人员
	 * @param requestDTO
	 */
	void deleteCasePersonnel(DeleteCaseUserRequestDTO requestDTO);
	
	/**
	 * 案件撤案
	 * @param requestDTO
	 * @return
	 */
	Integer cancelCase(CaseCancelRequestDTO requestDTO);
	
	/**
	 * 删除代理人
	 * @param requestDTO
	 */
	void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO requestDTO);

	/**
	 * Looks up a person's cases from a BigCasePersonRequestDTO and returns a concrete ArrayList of
	 * the referee module's BigCasePersonResponseDTO.
	 */
	ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO requestDTO);
	
	/**
	 * 复制案件
	 * @param id
	 * @param copyTimes
	 * @return
	 */
	String copyCase(Long id, Integer copyTimes);
	
	/**
	 * 调解宝第三方批量导入案件
	 * @return
	 */
	APIResult caseBatchImport(MultipartFile file);
	
	/**
	 * 兼听小程序:跟进案件
	 * @param requestDTO
	 * @return
	 */
	APIResult addFollowPerson(AddFollowPersonRequestDTO requestDTO);

	/**
	 * 邀请调解员
	 * @param requestDTO
	 * @return
	 */
	APIResult inviteMediator(InviteMediatorRequestDTO requestDTO);

	/**
	 * Batch form of saveOrEditCaseAgent: it takes a list of agent requests and returns an untyped
	 * DubboResult rather than nothing.
	 */
	DubboResult batchSaveCaseAgent(List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList);
	
}
