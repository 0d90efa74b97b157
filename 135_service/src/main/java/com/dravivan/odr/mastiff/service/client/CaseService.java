/*
 * Declares the write operations on mediation cases. These cover saving cases, editing dispute
 * info, adding, editing and deleting parties and their agents, retracting or aborting, copying,
 * batch import from an uploaded file, follow persons and mediator invitations. The return types
 * are mixed, so callers must handle each form: response DTOs, void, Integer, String, APIResult and
 * untyped DubboResult.
 */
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
import com.dravivan.odr.referee.enums.TerminationTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface CaseService {

    /**
     * 保存非预登记案件
     *
     * @param reqDTO mediation case info
     * @return mediation case info
     */
    MediationCaseResponseDTO saveCase(MediationCaseRequestDTO reqDTO, boolean sysnTaskFlag);//sysnTaskFlag当为true的时候同步处理任务

    /**
     * saveYtCase takes the same request type as saveCase but has no task flag.
     */
    MediationCaseResponseDTO saveYtCase(MediationCaseRequestDTO reqDTO);

    /**
     * 修改纠纷信息
     *
     * @param reqDto 编辑纠纷信息请求参数
     */
    void editCaseDisputeInfo(EditCaseDisputeRequestDTO reqDto);

    /**
     * 保存当事人
     *
     * @param reqDto
     * @return
     */
    SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO reqDto);

    /**
     * 保存当事人代理人信息
     *
     * @param reqDTO 代理人信息
     */
    void saveOrEditCaseAgent(SaveCaseAgentRequestDTO reqDTO);

    /**
     * Saves a list of case users wrapped in one request DTO, while saveOrEditCaseUser handles a
     * single user and returns a response.
     */
    void saveCaseUserList(SaveCaseUserListRequestDTO saveCaseUserRequestDTOList);

    void deleteCasePersonnel(DeleteCaseUserRequestDTO deleteCaseUserRequestDTO);

    /**
     * Retracting and aborting share this one method, and the TerminationTypeEnum chooses between
     * them; the outcome comes back as an Integer.
     */
    Integer retraceOrAbortCase(CaseIdRequestDTO reqDTO, TerminationTypeEnum type);

    void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO deleteCaseUserRequestDTO);

    /**
     * The result is declared as a concrete ArrayList rather than a List.
     */
    ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO bigCasePersonRequestDTO);

    /**
     * Copies the case with the given id; the caller supplies a file source type, and the result is
     * a String.
     */
    String copyCase(Long caseId, Integer fileSourceType);

    /**
     * 批量案件导入
     *
     * @param file file
     * @return APIResult
     */
    APIResult caseBatchImport(MultipartFile file);

    APIResult addFollowPerson(AddFollowPersonRequestDTO addFollowPersonRequestDTO);

    /**
     * 邀请其他人作为调解人加入
     *
     * @param inviteMediatorRequestDTO 邀请其他人作为调解人请求实体类
     * @return
     */
    APIResult inviteMediator(InviteMediatorRequestDTO inviteMediatorRequestDTO);

    /**
     * Agents are saved in bulk here, and the result is an untyped DubboResult, whereas
     * saveOrEditCaseAgent saves a single agent and returns nothing.
     */
    DubboResult batchSaveCaseAgent(List<SaveCaseAgentRequestDTO> reqDTOs);
}
