package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Parameter constraints are declared here, and an implementing method must not strengthen them.
 * getPersonList and updateLawCasePersonnelWithModifyOpt are both overloaded, so a literal null
 * argument does not compile until it is cast.
 */
@Valid
public interface LawCasePersonnelApi {

    /**
     * 查询案件相关人
     *
     * @param caseId 案件id
     * @return
     */
    DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "{common.parameter.is.null}") Long caseId);

    /**
     * 判断用户是否有上传权限
     *
     * @param userId 用户id
     * @param caseId 案件id
     * @return
     */
    DubboResult checkUpload(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId, @Valid @NotNull(message = "{case.id.cannot.be.empty}") Long caseId);

    /**
     * 文件删除-校验权限
     *
     * @param delFileReqDTO
     * @return
     */
    DubboResult checkDel(@Valid DelFileReqDTO delFileReqDTO);

    /**
     * 文件下载-校验权限
     *
     * @param attachmentListReqDTO
     * @return
     */
    DubboResult checkDownload(@Valid AttachmentListReqDTO attachmentListReqDTO);

    /**
     * 修改当事人信息
     *
     * @param updatePartyDataReqDTO
     * @return
     */
    DubboResult updatePartyData(UpdatePartyDataReqDTO updatePartyDataReqDTO);

    /**
     * 查询案件中当事人的列表
     *
     * @param caseId 案件ID
     */
    DubboResult<ArrayList<NotReadNumResDTO>> getCasePersonNameList(Long caseId);

    /**
     * 更新新流程当事人代理人的信息在法院受到案件信息
     *
     * @param userId   用户ID
     * @param caseId   案件ID
     * @param flag     是否新增
     */
    void updateLawCasePersonnelWithNewOpt(Long userId, Long caseId, Boolean flag);

    /**
     * 修改案件-案件详情
     *
     * @param lawCasePersonnelReqDTO
     */
    void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO lawCasePersonnelReqDTO);

    /**
     * 案件查看-法院推送撤回，退回等情况，需要删除该案件关联的相关人员数据(新案件流程)
     */
    void updateLawCasePersonnelWithDelOpt(Long userId, Long caseId, Boolean lawCasePersonType);

    /**
     * 案件列表过滤异常当事人案件
     *
     * @param caseId
     */
    LawCaseResponseDTO selectNormal(Long caseId);

    /**
     * 修改当事人信息
     *
     * @param lawCasePersonnelReqDTO
     */
    void updateParty(LawCasePersonnelReqDTO lawCasePersonnelReqDTO);

    /**
     * This has the same signature as sendCommonYtCase in LawCaseAgentPersonnelApi. ytCaseId is a
     * primitive long, so unboxing a null Long at the call site throws NullPointerException.
     */
    void sendCommonYtCase(String ytCaseNo, String ytOrgCode, LawCaseReqDTO lawCaseDTO, long ytCaseId);

    /**
     * 修改人员信息
     *
     * @param caseId 案件ID
     */
    void updateLawCasePersonnelWithModifyOpt(Long caseId);

    /**
     * The result is a list, so one phone number can give several names.
     */
    List<String> selectNameByPhone(String phone);

    /**
     * 邀请助调
     *
     * @param userIdListReqDTO 人员参数
     * @param operatorReqDTO   操作人
     */
    DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO userIdListReqDTO, OperatorReqDTO operatorReqDTO);

    /**
     * 调解阶段查询案件当事人列表
     *
     * @param casePersonReqDTO 案件请求DTO
     */
    DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO casePersonReqDTO);

    /**
     * 查询当事人通过案件id
     *
     * @param caseId 案件id
     * @return list
     */
    List<LawCasePersonResDTO> selectPersonnelList(Long caseId);

    /**
     * Unlike selectPersonnelList, this takes a second list argument alongside caseId, with the
     * same parameter name as in selectAgentPersonnelList.
     */
    List<LawCasePersonResDTO> selectPersonnelListByUserIds(Long caseId, List<Long> normalCaseIds);

    /**
     * 查询当事人通过存储表 id
     * @param caseId 案件id
     * @param id id
     * @return DubboResult
     */
    DubboResult<LawCasePersonResDTO> selectPersonnelById(Long caseId , Long id);
}
