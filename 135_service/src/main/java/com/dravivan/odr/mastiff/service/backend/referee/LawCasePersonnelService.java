package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.util.ArrayList;
import java.util.List;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

/**
 * Personnel and approval checks. authorityCheck and authorityCheckByUserId return void. The caller
 * passes in the ResultCode and message tied to the check. updateLawCasePersonnelWithModifyOpt is
 * overloaded on LawCasePersonnelReqDTO and Long, so a bare null argument does not compile. isAgent
 * is a boxed Boolean and may be passed as null.
 */
public interface LawCasePersonnelService {

    /**
     * 审批流权限验证
     * @param caseId
     * @param casePersonAuthorityEnum
     * @param resultCode
     * @param resultMsg
     */
    void authorityCheck(Long caseId,
                                 CasePersonAuthorityEnum casePersonAuthorityEnum,
                                 ResultCode resultCode,
                                 String resultMsg);

    /**
     * 审批流权限验证
     * @param caseId
     * @param userId
     * @param casePersonAuthorityEnum
     * @param resultCode
     * @param resultMsg
     */
    void authorityCheckByUserId(Long caseId, Long userId,
                               CasePersonAuthorityEnum casePersonAuthorityEnum,
                               ResultCode resultCode,
                               String resultMsg);

    /**
     * 分割并修改调解当事人数据
     * @param caseProtocolPersonnelRequestDTO
     */
    void updatePartyData(CaseProtocolPersonnelRequestDTO caseProtocolPersonnelRequestDTO);

    /**
     * 统一客户中心数据交互，根据调解信息表审批过的申请书 得到新数据状态
     * @param caseId
     * @param businessDataId
     * @param isAgent
     */
    void updateLawCasePersonnelWithNewOpt(Long caseId, Long businessDataId, Boolean isAgent);

    /**
     * 统一客户中心数据交互，根据调解信息表审批过的申请书 得到更新数据状态
     * @param lawCasePersonnelRequestDTO
     */
    void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO lawCasePersonnelRequestDTO);

    /**
     * 统一客户中心数据交互，根据调解信息表审批过的申请书 得到删除数据状态
     * @param caseId
     * @param businessDataId
     * @param isAgent
     */
    void updateLawCasePersonnelWithDelOpt(Long caseId, Long businessDataId, Boolean isAgent);


    /**
     * 统一客户中心数据交互，根据业务数据更新状态
     * @param businessDataId
     */
	void updateLawCasePersonnelWithModifyOpt(Long businessDataId);

    /**
     * 邀请调解员协助调解
     * @param caseId
     * @param mediatorIds
     * @return
     */
    DubboResult inviteMediatorHelp(Long caseId, List<Long> mediatorIds);

    /**
     * 查询当前案件的调解员、评估专家
     * @param caseId
     * @param personnelTypeEnum
     * @return
     */
    List<PersonnelInfoDTO> getMediatorHelpOrAsessmentExpertList(Long caseId, CaseUserTypeEnum personnelTypeEnum);

	/**
	 * Returns a concrete ArrayList of MediationCasePersonnelDTO built from a CasePersonReqDTO.
	 */
	ArrayList<MediationCasePersonnelDTO> getPersonList(CasePersonReqDTO casePersonReqDTO);

    ArrayList<CaseProtocolPersonnelResDTO> getPersonList(Long caseId);

    void authorityCheck(Long caseId, List<CasePersonAuthorityEnum> casePersonAuthorityEnums,
                        ResultCode resultCode, String resultMsg);

    void authorityCheckByUserId(Long caseId, Long userId, List<CasePersonAuthorityEnum> casePersonAuthorityEnums,
                                ResultCode resultCode, String resultMsg);


    /**
     * @Title: inviteGuideJudge 
     * @Description: 邀请指导法官 
     * @param inviteJudgeRequestDTO
     */
    DubboResult inviteGuideJudge(InviteJudgeRequestDTO inviteJudgeRequestDTO);


    /**
     * 导入案件
     *
     * @param caseImportedSearchReqDTO
     * @return com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO
     **/
    CaseImportedRetDTO listCaseImported(CaseImportedSearchReqDTO caseImportedSearchReqDTO);


    /**
     * 验证当前案件的当事人信息是否拥有操作权限
     *
     * @param caseId     案件ID
     * @param personList 需验证的当事人列表
     * @param authority  需验证的操作权限
     * @param resultCode 验证不通过异常抛出异常码
     * @param msg        提示信息
     */
    void authorityCheck(Long caseId, ArrayList<CaseProtocolPersonnelResDTO> personList, CasePersonAuthorityEnum authority, ResultCode resultCode, String msg);


    /**
     * 获取主持人、协助人员
     *
     * @param mediationId
     * @return
     */
    List<PersonnelInfoDTO> getMediatorHelpList(Long mediationId);


    /**
     * 根据案件id和手机号码获取当事人信息
     *
     * @param phone  手机号码
     * @param caseId 案件id
     * @return 当事人信息
     */
    DubboResult getLawCasePerson(Long caseId, String phone);

    MediationCasePersonnelDTO getMediatorByRedistribution(CommonIdReqDTO commonIdReqDTO);

    DubboResult<ArrayList<LawCasePersonResDTO>> getCasePersonList(CasePersonnelReqDTO reqDTO);
}
