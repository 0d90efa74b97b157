/*
 * Adapts mediation-case operations to remote referee APIs reached over Dubbo, mostly by logging
 * the request, calling one remote method and unwrapping its DubboResult. Failure handling differs
 * by method. Many lookups and inserts log a failed result or exception and return null, and
 * cancelCase returns 0. Most writes instead pass failures to AssertUtils with an ErrorCode and
 * rethrow what they catch. The enableAuditMechanism flag sends personnel and agent writes either
 * to mediationCaseApi or to mediationCaseV2Api. trashCase and deleteCaseForSuperAdmin take the
 * operator from the JWT context. The third-party save methods wrap both outcomes in ObjectResult
 * rather than throwing.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.dto.requestdto.CaseDealCardsReqDTO;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationCaseExtApi;
import com.dravivan.odr.referee.api.MediationCaseV2Api;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.NationEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.referee.api.SuqianCasePullApi;
import com.dravivan.odr.referee.dto.SuqianCaseInfoDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingDTO;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingResultDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;

@Service
public class CaseDubboServiceImpl implements CaseDubboService {

    private static final Logger log = LoggerFactory.getLogger(CaseDubboServiceImpl.class);

    /**
     * Injected from the audit.mechanism.enable property and read on every routed call. When true,
     * saveOrEditCaseUser, deleteCasePersonnel, deleteCasePersonnelAgent and bulkSaveCaseAgentInfo
     * call mediationCaseApi; when false they call the matching mediationCaseV2Api method.
     */
    @Value("${audit.mechanism.enable}")
    private Boolean enableAuditMechanism;

    @Resource
    private MediationCaseApi mediationCaseApi;
    @Resource
    private MediationCaseV2Api mediationCaseV2Api;
    @Resource
    private MediationCaseExtApi mediationCaseExtApi;
    @Resource
    private MediationInfoApi mediationInfoApi;
    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;
    @Resource
    private LawCaseImportApi lawCaseImportApi;


    /**
     * Returns the case payload only when the remote result reports success. A failed result or any
     * exception is logged and yields null, which deleteAllCasePersonel treats as "nothing to
     * delete".
     */
    @Override
    public CaseResDTO getMediationCaseInfoById(Long id) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), id);
        try {
            DubboResult<CaseResDTO> dubboResult = mediationCaseApi.getMediationCaseInfoById(id);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), id, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the Long carried by a successful insert result. Callers must handle null, which
     * covers both a failed result and an exception thrown by the remote call.
     */
    @Override
    public Long insertMediationCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Long> dubboResult = mediationCaseApi.insertMediationCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long insertYtMediationCase(MediationCaseReqDTO reqDTO) {
        return null;
    }

    /**
     * Goes through lawCaseImportApi rather than the mediation APIs. It hands back the remote list
     * as-is on success and null on failure or exception.
     */
    @Override
    public ArrayList<MediationImportCaseResDTO> insertMediationImportCaseList(List<MediationImportCaseReqDTO> reqDTOList) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        try {
            DubboResult<java.util.ArrayList<MediationImportCaseResDTO>> dubboResult = lawCaseImportApi.insertMediationImportCaseList(reqDTOList);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTOList, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Unlike the lookups, failure here is not swallowed. An unsuccessful result is asserted as
     * UPDATE_CASE_INFO_FAIL carrying the remote message, and the catch logs and rethrows both that
     * and any transport exception to the caller.
     */
    @Override
    public void saveImportCaseDataList(List<LawCaseImportSaveReqDTO> reqDTOList) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        try {
            DubboResult dubboResult = lawCaseImportApi.saveImportCaseDataList(reqDTOList);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTOList, dubboResult);
                AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL, dubboResult.getMessage());
            }
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
    }

    /**
     * Returns 0, not null, when the call fails or throws, so callers cannot tell a failure apart
     * from a successful result whose data is 0.
     */
    @Override
    public Integer cancelCase(CancelCaseReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Integer> dubboResult = mediationCaseApi.cancelLawCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} reqDTO {},result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return 0;

    }

    /**
     * A failed edit is asserted with UPDATE_CASE_INFO_FAIL and the localized text from
     * MastiffMessages. The catch rethrows after logging, so the failure reaches the caller.
     */
    @Override
    public void editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseApi.editCaseDisputeInfo(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
                AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL, MastiffMessages.getUpdateCaseInfoFail());
            }
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
    }

    /**
     * Saves or edits a case party and returns the remote SaveCaseUserResDTO, or null on failure or
     * exception. The branch below picks the backend from enableAuditMechanism.
     */
    @Override
    public SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<SaveCaseUserResDTO> dubboResult;
            // The flag is unboxed here. The two branches call differently named remote methods
            // with the same request object.
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.saveOrEditCaseUser(reqDTO);
            } else {
                dubboResult = mediationCaseV2Api.saveCaseUserInfo(reqDTO);
            }
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Passes the raw remote result back so the caller must inspect isSuccess itself. null is
     * returned only when the remote call threw. This single-agent save always uses
     * mediationCaseApi whatever the audit flag says.
     */
    @Override
    public DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseApi.saveOrEditCaseAgent(reqDTO);
            log.info("dubbo response=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * This list overload has no try block, so transport exceptions reach the caller unlogged. An
     * unsuccessful result is turned into a SAVE_CASE_USER_FAIL assertion with the remote message.
     */
    @Override
    public DubboResult saveOrEditCaseAgent(List<MediationCaseAgentReqDTO> reqDTOs) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTOs);
        DubboResult dubboResult = mediationCaseExtApi.saveCaseAgentList(reqDTOs);
        log.info("dubbo response=============={}", dubboResult);
        if (!dubboResult.isSuccess()) {
            log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(),
                    reqDTOs, dubboResult);
            AssertUtils.assertTrue(false, ErrorCode.SAVE_CASE_USER_FAIL,
                    dubboResult.getMessage());
        }
        return dubboResult;
    }

    /**
     * Treats a progress as finished when its enum constant name begins with FAIL, SUCCESS, REFUSE
     * or RETRACT. For example, the constant SUCCESS itself matches, as does any constant whose
     * name uses one of those four as a prefix.
     */
    private Boolean checkCaseEnd(CaseProgressEnum caseProgress) {
        String caseProgressName = caseProgress.name();
        return caseProgressName.startsWith(CaseProgressEnum.FAIL.name()) || caseProgressName.startsWith(CaseProgressEnum.SUCCESS.name()) || caseProgressName.startsWith(CaseProgressEnum.REFUSE.name()) || caseProgressName.startsWith(CaseProgressEnum.RETRACT.name());
    }

    private void assignDefaultValueWhileBeNull(MediationCaseAgentReqDTO reqDTO) {
        if (Objects.isNull(reqDTO.getNation())) {
            reqDTO.setNation(NationEnum.OTHER.getTdhCode());
        }
        if (Objects.isNull(reqDTO.getIdCard())) {
            reqDTO.setIdCard("000000000000000000");
        }
        if (Objects.isNull(reqDTO.getLawyerCardNum())) {
            reqDTO.setLawyerCardNum("0");
        }
        if (Objects.isNull(reqDTO.getAddress())) {
            reqDTO.setAddress("0");
        }
        if (Objects.isNull(reqDTO.getCiteAgentId())) {
            reqDTO.setCiteAgentId("0");
        }
    }

    /**
     * Deletes one personnel entry through the backend chosen by the audit flag. A failed result or
     * exception is only logged, so callers such as deleteAllCasePersonel continue without knowing
     * whether the delete happened.
     */
    @Override
    public void deleteCasePersonnel(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult;
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.deleteCasePersonnel(reqDTO);
            } else {
                dubboResult = mediationCaseV2Api.deleteCasePersonnel(reqDTO);
            }
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    /**
     * Creates a case from third-party data through thirdPartyPullApi. It returns the remote
     * response DTO on success, or null after logging a failure or exception.
     */
    @Override
    public MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO data) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), data);
        try {
            DubboResult<MediationTdhCaseResDTO> dubboResult = thirdPartyPullApi.insertThirdPartyMediationCase(data);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), data, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the Integer from thirdPartyPullApi.updateApprovalCase when the result reports
     * success, and null otherwise. The request DTO is used for logging.
     */
    @Override
    public Integer updateApprovalCase(MediationTdhCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Integer> dubboResult = thirdPartyPullApi.updateApprovalCase(null);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Same shape as deleteCasePersonnel but for agents. It routes by the audit flag, and failures
     * are logged without reaching the caller.
     */
    @Override
    public void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult;
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.deleteCaseAgent(reqDTO);
            } else {
                dubboResult = mediationCaseV2Api.deleteCaseAgent(reqDTO);
            }
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    /**
     * Lists the cases linked to a user and user type. It returns null both when the remote result
     * is unsuccessful and when an exception occurs, and only the exception is logged at error
     * level.
     */
    @Override
    public ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO bigCasePersonRequestDTO) {
        log.info("{}  bigcore request",
                JavaFileUtil.getMethodName(), bigCasePersonRequestDTO);
        try {
            // The incoming DTO and the remote request DTO share a simple name but belong to
            // different packages, so the two fields are copied across field by field.
            com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO paramsquest = new com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO();
            paramsquest.setUserid(bigCasePersonRequestDTO.getUserid());
            paramsquest.setUsertype(bigCasePersonRequestDTO.getUsertype());
            DubboResult<ArrayList<BigCasePersonResponseDTO>> dubboResult = mediationInfoApi.getCaseListsByUserIdandUserType(paramsquest);
            if (!dubboResult.isSuccess()) {
                return null;
            }
            return dubboResult.getData();
        } catch (Exception e) {
            log.error(" big code 2error {}", e);
        }
        return null;
    }

    /**
     * Batch agent save routed by the audit flag. The raw result is returned for the caller to
     * check, and null means the remote call threw.
     */
    @Override
    public DubboResult bulkSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs) {
        try {
            DubboResult dubboResult;
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.batchSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
            } else {
                dubboResult = mediationCaseV2Api.batchSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
            }
            log.info("dubbo response=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Removes a case by id through mediationCaseApi.deleteCase. It returns the Integer on success,
     * or null on failure or exception; deleteLawCase makes the same remote call but returns the
     * raw result.
     */
    @Override
    public Integer deleteCase(Long caseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<Integer> dubboResult = mediationCaseApi.deleteCase(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), caseId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the remote Integer for a successful abolish, or null after logging a failure or
     * exception.
     */
    @Override
    public Integer abolishCase(Long caseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<Integer> dubboResult = mediationCaseApi.abolishCase(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), caseId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Always uses mediationCaseV2Api, whereas updateMediationCase below uses mediationCaseApi.
     * Both return the Long payload or null.
     */
    @Override
    public Long updateCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Long> dubboResult = mediationCaseV2Api.updateCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }


    /**
     * Update through mediationCaseApi. A failed result is logged in the else branch and, like an
     * exception, ends in null.
     */
    @Override
    public Long updateMediationCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Long> dubboResult = mediationCaseApi.updateMediationCase(reqDTO);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }


    /**
     * Behaves like editCaseDisputeInfo except that the failure message is the literal message key
     * rather than text resolved through MastiffMessages.
     */
    @Override
    public void editCaseDisputeInfo1(EditCaseDisputeReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseApi.editCaseDisputeInfo(reqDTO);

            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
                AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL, "{update.case.info.fail}");
            }
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
    }



    /**
     * Client used to push case edits for cases that carry a cite case id.
     */
    @Resource
    private PushFeiSuApi pushFeiSuApi;

    /**
     * Always saves through mediationCaseApi regardless of the audit flag. After a successful save,
     * it may also push the change for cases that have a cite case id.
     */
    @Override
    public SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO, boolean isPushFeiSu) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<SaveCaseUserResDTO> dubboResult = mediationCaseApi.saveOrEditCaseUser(reqDTO);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                //案件人员信息推送非诉平台
                DubboResult<MediationCaseBaseDTO> mediation = mediationCaseApi.getMediation(reqDTO.getCaseId());
                // The case is fetched again after the save. If this result carries no data, the
                // dereference below throws, and the catch turns that into a null return even
                // though the save succeeded.
                MediationCaseBaseDTO data = mediation.getData();
                // The push happens only when the case has a non-blank cite case id and the caller
                // asked for it. Otherwise the save result is returned directly.
                if (!StringUtils.isBlank(data.getCiteCaseId()) && isPushFeiSu) {
                    DubboResult<Boolean> booleanDubboResult = pushFeiSuApi.pushEditCase("3",reqDTO.getCaseId());
                    // If this assertion throws on a failed push, the catch logs it and the method
                    // returns null, although the party was already saved.
                    AssertUtils.assertTrue(booleanDubboResult.isSuccess(), ErrorCode.SUBMIT_CASE_FAIL, "案件人员信息推送非诉平台失败");
                }
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }


    /**
     * Unlike the other lookups, this one does not quietly return null. Both an unsuccessful result
     * and an exception fall through to the CASE_NOT_EXIST assertion below.
     */
    @Override
    public MediationCaseBaseDTO getMediation(Long caseId) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<MediationCaseBaseDTO> dubboResult = mediationCaseApi.getMediation(caseId);

            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), caseId, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Reached only when the lookup failed or threw; a successful lookup has already returned.
        AssertUtils.assertTrue(false, ErrorCode.CASE_NOT_EXIST, "{case.not.exist}");
        return null;
    }


    /**
     * Supplies the operator's display name from the current JWT for trashCase and
     * deleteCaseForSuperAdmin.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * Used by trashCase to read the case status and creator before any change is made.
     */
    @Resource
    private MediationInfoBackService mediationInfoBackService;

    /**
     * Moves a case to the trash for the current user. It first loads case info for that user,
     * refuses cases whose progress is finished, and allows only the creator registered as a
     * dispute registrar. The checks run outside the try, so their failures propagate without the
     * error log below.
     */
    @Override
    public void trashCase(Long caseId) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), caseId);
        // The current user id comes from the JWT context. It is used both for the permission check
        // and as the operator id sent to the remote call.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        MediationInfoReqDTO reqDTO = new MediationInfoReqDTO();
        reqDTO.setUserId(userId);
        reqDTO.setLawCaseId(caseId);
        // The result's data is used without checking isSuccess, so a missing payload or a null
        // status code makes the following lines throw.
        DubboResult<MediationInfoResDTO> caseDubboResult = mediationInfoBackService.getMediationInfo(reqDTO, false, false);
        MediationInfoResDTO caseInfo = caseDubboResult.getData();
        String caseProgress = caseInfo.getLawCaseStatusCode();
        // CaseProgressEnum.valueOf throws IllegalArgumentException if the stored status code is
        // not the name of an enum constant.
        AssertUtils.assertFalse(this.checkCaseEnd(CaseProgressEnum.valueOf(caseProgress)), ErrorCode.OPERATE_DENY, "该案件已结束");
        // Both conditions must hold: the creator type must equal DISPUTE_REGISTRAR, and the
        // creator id must equal the current user id. Any other user, or the same user with another
        // creator type, receives OPERATE_DENY.
        AssertUtils.assertTrue(RoleTypeEnum.DISPUTE_REGISTRAR.name().equals(caseInfo.getCreatorType()) && userId.equals(caseInfo.getCreatorId()), ErrorCode.OPERATE_DENY, "对不起,您暂时无权限操作");

        // The remote call and its result assertion are logged and rethrown, so an
        // UPDATE_CASE_INFO_FAIL from an unsuccessful trash call reaches the caller.
        try {
            CaseIdReqDTO id = new CaseIdReqDTO(caseId);
            OperatorReqDTO user = new OperatorReqDTO();
            user.setOperatorName(userDubboService.getUserNameByJWT());
            user.setOperatorId(userId);
            DubboResult result = mediationCaseApi.trashCase(id, user);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UPDATE_CASE_INFO_FAIL, "{update.case.info.fail}");
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
    }


    /**
     * Deletes a case with the operator tagged with the SUPER_ADMIN role name. No case status or
     * creator checks are made here before the remote call. An unsuccessful result is asserted and
     * rethrown.
     */
    @Override
    public void deleteCaseForSuperAdmin(Long caseId) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), caseId);
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        try {
            CaseIdReqDTO caseIdReqDTO = new CaseIdReqDTO(caseId);
            OperatorReqDTO user = new OperatorReqDTO();
            user.setOperatorName(userDubboService.getUserNameByJWT());
            user.setOperatorId(userId);
            user.setRoleName(RoleTypeEnum.SUPER_ADMIN.name());
            DubboResult result = mediationCaseApi.deleteCase(caseIdReqDTO, user);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UPDATE_CASE_INFO_FAIL, "{update.case.info.fail}");
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }

    }


    /**
     * 第三方对案件获取节点
     */
    @Resource
    private SuqianCasePullApi suqianCasePullApi;

    /**
     * Never throws to the caller. Success wraps the remote data in ObjectResult, and both an
     * unsuccessful result and an exception become an ObjectResult error with the SERVER_ERROR code
     * and a message.
     */
    @Override
    public ObjectResult saveSuqianCase(SuqianCaseInfoDTO data) {
        try {
            DubboResult<MediationTdhCaseResDTO> dubboResult = suqianCasePullApi.saveSuqianCase(data);
            if (dubboResult.isSuccess()) {
                return ObjectResult.success(dubboResult.getData());
            } else {
                log.error("------ saveSuqianCase dubbo result ------ {}", dubboResult);
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), dubboResult.getMessage());
            }
        } catch (Exception e) {
            log.error("------ saveSuqianCase dubbo error ------", e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), e.getMessage());
        }
    }


    /**
     * Fire-and-forget delegation. The remote result is not inspected, and any exception propagates
     * unlogged.
     */
    @Override
    public void deleteLawAttachment(Long caseId) {
        mediationCaseApi.deleteLawAttachment(caseId);
    }


    /**
     * Passes the three values straight to the remote call. Its result is ignored and exceptions
     * propagate.
     */
    @Override
    public void syncMediateType(Long caseId, String mediateType, String lawCaseNo) {
        mediationCaseApi.syncMediateType(caseId, mediateType, lawCaseNo);
    }


    /**
     * Looks a case up by its cite case id. It returns null after logging when the result fails or
     * the call throws, unlike getMediation, which asserts CASE_NOT_EXIST.
     */
    @Override
    public MediationCaseBaseDTO getMediationByCiteCaseId(String citeCaseId) {
        log.info("{} core request citeCaseId {}", JavaFileUtil.getMethodName(), citeCaseId);
        try {
            DubboResult<MediationCaseBaseDTO> dubboResult = mediationCaseApi.getMediationByCiteCaseId(citeCaseId);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} citeCaseId {},result {}", JavaFileUtil.getMethodName(), citeCaseId, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }


    /**
     * Same wrapping as saveSuqianCase, but errors carry APIResultCodeEnums.UNEXCEPTED instead of
     * the SERVER_ERROR code.
     */
    @Override
    public ObjectResult saveCaseMeeting(SuqianCaseMeetingDTO suqianCaseMeetingDTO) {
        try {
            DubboResult<SuqianCaseMeetingResultDTO> dubboResult = suqianCasePullApi.saveSqCaseMeeting(suqianCaseMeetingDTO);
            if (dubboResult.isSuccess()) {
                return ObjectResult.success(dubboResult.getData());
            } else {
                log.error("------ 宿迁会议相关信息保存 ------ {}", dubboResult);
                return ObjectResult.error(APIResultCodeEnums.UNEXCEPTED.value(), dubboResult.getMessage());
            }
        } catch (Exception e) {
            log.error("------ 宿迁会议相关信息保存失败 ------", e);
            return ObjectResult.error(APIResultCodeEnums.UNEXCEPTED.value(), e.getMessage());
        }
    }


    /**
     * The returned Long is not used. Failures and exceptions are only logged, so the caller cannot
     * detect them.
     */
    @Override
    public void saveAttachmentFromTdh(MediationWhTdhCaseReqDTO data) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), data);

        try {
            DubboResult<Long> dubboResult = thirdPartyPullApi.saveAttachmentFromTdh(data);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), data, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }


    /**
     * On success, builds a fresh success result holding only the remote data. On failure, returns
     * the remote result unchanged so its code and message reach the caller. Exceptions propagate.
     */
    @Override
    public DubboResult getMaterialId(String lawCaseId) {
        DubboResult dubboResult = mediationCaseApi.getMaterialId(lawCaseId);
        return dubboResult.isSuccess() ? DubboResultBuilder.success(dubboResult.getData()) : dubboResult;
    }


    /**
     * Uses the same success-rebuild and failure-passthrough rule as getMaterialId, applied to the
     * update call.
     */
    @Override
    public DubboResult updateMaterialId(String lawCaseId, String materialId) {
        DubboResult dubboResult = mediationCaseApi.updateMaterialId(lawCaseId, materialId);
        return dubboResult.isSuccess() ? DubboResultBuilder.success(dubboResult.getData()) : dubboResult;
    }


    /**
     * The remote result is not inspected. Success is returned whenever the call does not throw.
     */
    @Override
    public DubboResult insertProgress(LawProgressResDTO lawProgressResDTO) {
        mediationCaseApi.insertProgress(lawProgressResDTO);
        return DubboResultBuilder.success();
    }


    /**
     * The result is only logged. Neither an unsuccessful result nor an exception reaches the
     * caller.
     */
    @Override
    public void setMedClickTime(MedClickTimeReqDTO dto) {
        try {
            DubboResult dubboResult = mediationCaseApi.setMedClickTime(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }



    /**
     * Same log-only handling as setMedClickTime, applied to the complexity update.
     */
    @Override
    public void updateComplexity(ComplexityInfoReqDTO dto) {
        try {
            DubboResult dubboResult = mediationCaseApi.updateComplexity(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }


    /**
     * Same log-only handling as setMedClickTime, applied to the party-read flag.
     */
    @Override
    public void updatePartyRead(PartyReadReqDTO dto) {
        try {
            DubboResult dubboResult = mediationCaseApi.updatePartyRead(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    /**
     * Unlike the other third-party insert overload, failure is not turned into null. An
     * unsuccessful result is asserted as ILLEGAL_PARAMETER with the remote message, and exceptions
     * propagate.
     */
    @Override
    public Long insertYtMediationCase(MediationWhTdhCaseReqDTO data) {
        DubboResult<Long> dubboResult = thirdPartyPullApi.insertThirdPartyMediationCase(data);

        log.info("dubbo result=============={}", dubboResult);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Returns the raw remote result so the caller decides how to treat failure. There is no try
     * block here.
     */
    @Override
    public DubboResult<Integer> deleteLawCase(Long caseId) {
        log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);
        return mediationCaseApi.deleteCase(caseId);
    }

    /**
     * 删除案件下的全部人员
     */
    @Override
    public void deleteAllCasePersonel(Long caseId) {
        // A failed lookup, or a case without a personnel list, ends the method quietly. An empty
        // list also results in no remote calls.
        CaseResDTO caseRes = getMediationCaseInfoById(caseId);
        if (caseRes == null || caseRes.getPersonnelList() == null) {
            return;
        }
        // Each entry is deleted with its own remote call through deleteCasePersonnel. Because that
        // method swallows failures, one failed delete does not stop the loop.
        for (MediationCasePersonnelDTO personnel : caseRes.getPersonnelList()) {
            DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
            reqDTO.setCaseId(caseId);
            reqDTO.setPersonnelId(personnel.getId());
            deleteCasePersonnel(reqDTO);
        }
    }

    /**
     * An unsuccessful update is asserted as UPDATE_CASE_INFO_FAIL with the remote message.
     * Exceptions propagate without logging.
     */
    @Override
    public void updateVideoId(Long caseId, Long videoId) {
        DubboResult dubboResult = mediationCaseApi.updateVideoId(caseId, videoId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UPDATE_CASE_INFO_FAIL, dubboResult.getMessage());
    }

    /**
     * The date string is passed through unchanged. Failure is asserted with
     * APIResultCodeEnums.UNEXCEPTED rather than a case ErrorCode.
     */
    @Override
    public void statistics(String date) {
        DubboResult dubboResult = mediationCaseExtApi.statistics(date);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
    }

    /**
     * An unsuccessful update of the deal cards is asserted as UPDATE_CASE_INFO_FAIL with the
     * remote message.
     */
    @Override
    public void updateCaseDealCards(CaseDealCardsReqDTO reqDTO) {
        DubboResult dubboResult = mediationCaseApi.updateCaseDealCards(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UPDATE_CASE_INFO_FAIL, dubboResult.getMessage());
    }
}
