/*
 * Wraps the remote case APIs (mediation case, third-party pull, Suqian pull, law case import and
 * the FeiSu push) behind CaseDubboService and unpacks each DubboResult for callers. Several lookup
 * and insert methods log the request and result, return the data on success, and return null when
 * the remote result fails or the call throws. Update-style methods instead report failure through
 * AssertUtils and rethrow from their catch blocks. Dispute and personnel edits reload the case
 * with getMediation and may then push the change through pushFeiSuApi. Trashing and deleting check
 * the JWT user against the case creator, and deleteCase only accepts a case whose status is the
 * trash code, so trashCase must run first on that path.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.SuqianCasePullApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.SuqianCaseInfoDTO;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingDTO;
import com.dravivan.odr.referee.dto.SuqianCaseMeetingResultDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * The only fields are injected API clients and services, so methods share no mutable state and can
 * be called in any order, apart from the trash-then-delete order that deleteCase's status check
 * needs.
 */
@Service
@Slf4j
public class CaseDubboServiceImpl implements CaseDubboService {

    /**
     * 第三方对案件获取节点
     */
    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;

    /**
     * 第三方对案件获取节点
     */
    @Resource
    private SuqianCasePullApi suqianCasePullApi;

    /**
     * 案件节点
     */
    @Resource
    private MediationCaseApi mediationCaseApi;

    /**
     * Supplies the operator name from the current JWT when trashCase, deleteCase and
     * deleteCaseForSuperAdmin build the OperatorReqDTO.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * Loads the case view, with its progress code, status, creator type and creator id, that
     * trashCase and deleteCase check before changing anything; both pass false for its two flags.
     */
    @Resource
    private MediationInfoBackService mediationInfoBackService;

    /**
     * Used only by saveImportCaseDataList to save imported law case rows.
     */
    @Resource
    private LawCaseImportApi lawCaseImportApi;


    /**
     * Receives edit notifications when a case qualifies for the FeiSu push, decided either by
     * UserRoleEnum.getIsFeiSu or by a non-blank cite case id.
     */
    @Resource
    private PushFeiSuApi pushFeiSuApi;

    @Override
    public CaseResDTO getMediationCaseInfoById(Long id) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), id);

        try {
            // A failed result and a thrown exception both end in the null returned below, so a
            // caller cannot tell a missing case from a remote error.
            DubboResult<CaseResDTO> dubboResult = mediationCaseApi.getMediationCaseInfoById(id);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {},result {}", JavaFileUtil.getMethodName(), id, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long insertMediationCase(MediationCaseReqDTO reqDTO) {

        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Returns the id produced by the remote insert, or null when the result fails or the
            // call throws.
            DubboResult<Long> dubboResult = mediationCaseApi.insertMediationCase(reqDTO);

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

    @Override
    public Long updateMediationCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Same unwrap pattern as insert: the Long from the remote update on success, otherwise
            // null with the error logged.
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

    @Override
    public ArrayList<MediationImportCaseResDTO> insertMediationImportCaseList(List<MediationImportCaseReqDTO> reqDTOList) {

        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        try {
            // The whole list goes to the remote API in one call, and the returned list is handed
            // back as is; a failure gives null rather than an empty list.
            DubboResult<ArrayList<MediationImportCaseResDTO>> dubboResult = mediationCaseApi.insertMediationImportCaseList(reqDTOList);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTOList, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public void saveImportCaseDataList(List<LawCaseImportSaveReqDTO> reqDTOList) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        try {
            // The raw DubboResult carries no data here; only its success flag and message are
            // read.
            DubboResult dubboResult = lawCaseImportApi.saveImportCaseDataList(reqDTOList);

            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTOList, dubboResult);
                // Passes the remote message into the assertion, so the caller sees the import
                // service's own error text, unlike editCaseDisputeInfo, which uses a fixed message
                // key.
                AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL, dubboResult.getMessage());
            }
        } catch (Exception e) {
            log.error("error {}", e);
            // Rethrowing after logging lets both remote exceptions and the assertion failure above
            // reach the caller.
            throw e;
        }
    }

    @Override
    public Integer cancelCase(CancelCaseReqDTO reqDTO) {

        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Unlike the other unwrap methods, failure returns 0 instead of null, so callers can
            // compare the count without a null check.
            DubboResult<Integer> dubboResult = mediationCaseApi.cancelLawCase(reqDTO);

            log.info("=====撤回调解案件===== methodName {}, reqDTO {}, dubboResult {}",
                    JavaFileUtil.getMethodName(),
                    reqDTO,
                    dubboResult
            );

            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("=====撤回调解案件操作失败！");
            }
        } catch (Exception e) {
            log.error("=====撤回调解案件，dubbo服务调用失败！", e);
        }
        return 0;
    }

    @Override
    public void editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Step one saves the dispute edit, and step two reloads the case to decide whether to
            // push it; the push depends on the saved creator type and cite case id, so the order
            // matters.
            DubboResult dubboResult = mediationCaseApi.editCaseDisputeInfo(reqDTO);

            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
                // Fixed message key, not the remote message, so the specific remote error appears
                // only in the log line above.
                AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL, "{update.case.info.fail}");
            }
            //推送案件信息修改结果到飞速或者算法一张网
            DubboResult<MediationCaseBaseDTO> mediation = mediationCaseApi.getMediation(reqDTO.getCaseId());
            // getMediation here is the raw API call, not this class's wrapper, so a failed lookup
            // is not turned into CASE_NOT_EXIST and data is used as returned.
            MediationCaseBaseDTO data = mediation.getData();
            if (UserRoleEnum.getIsFeiSu(data.getCreatorType(), data.getCiteCaseId())) {
                // The fixed "1" is the edit kind sent for dispute edits; saveOrEditCaseUser and
                // deleteCasePersonnel send "3" for personnel edits.
                DubboResult<Boolean> booleanDubboResult = pushFeiSuApi.pushEditCase("1",reqDTO.getCaseId());
                AssertUtils.assertTrue(booleanDubboResult.isSuccess(), ErrorCode.SUBMIT_CASE_FAIL, booleanDubboResult.getMessage());
            }
        } catch (Exception e) {
            log.error("error {}", e);
            // Everything in the try, including a failed push assertion, is logged and rethrown to
            // the caller.
            throw e;
        }
    }

    @Override
    public void editCaseDisputeInfo1(EditCaseDisputeReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Same save as editCaseDisputeInfo but with no reload and no push, for callers that
            // must not notify the external platform.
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

    @Override
    public SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO, boolean isPushFeiSu) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Saves or edits one case participant, then on success decides whether to push the
            // personnel change.
            DubboResult<SaveCaseUserResDTO> dubboResult = mediationCaseApi.saveOrEditCaseUser(reqDTO);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                //案件人员信息推送非诉平台
                DubboResult<MediationCaseBaseDTO> mediation = mediationCaseApi.getMediation(reqDTO.getCaseId());
                MediationCaseBaseDTO data = mediation.getData();
                // Pushes only when the case has a non-blank cite case id and the caller asked for
                // it with isPushFeiSu; unlike the other push sites, getIsFeiSu is not consulted.
                if (!StringUtils.isBlank(data.getCiteCaseId()) && isPushFeiSu) {
                    DubboResult<Boolean> booleanDubboResult = pushFeiSuApi.pushEditCase("3",reqDTO.getCaseId());
                    AssertUtils.assertTrue(booleanDubboResult.isSuccess(), ErrorCode.SUBMIT_CASE_FAIL, "案件人员信息推送非诉平台失败");
                }
                // The saved result is returned only after the push check, so a push failure here
                // is caught below and the method returns null even though the save itself went
                // through.
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Reached when the save result fails or anything in the try throws, including the push
        // assertion.
        return null;
    }

    @Override
    public void deleteCasePersonnel(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // The remote delete result is only checked for success; on failure nothing is pushed
            // and nothing is raised.
            DubboResult dubboResult = mediationCaseApi.deleteCasePersonnel(reqDTO);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                //案件人员信息推送非诉平台
                DubboResult<MediationCaseBaseDTO> mediation = mediationCaseApi.getMediation(reqDTO.getCaseId());
                MediationCaseBaseDTO data = mediation.getData();
                // Needs both the request flag getCallingInterface and a FeiSu case per
                // UserRoleEnum.getIsFeiSu before sending the "3" personnel edit.
                if (reqDTO.getCallingInterface() && UserRoleEnum.getIsFeiSu(data.getCreatorType(), data.getCiteCaseId())) {
                    DubboResult<Boolean> booleanDubboResult = pushFeiSuApi.pushEditCase("3",reqDTO.getCaseId());
                    AssertUtils.assertTrue(booleanDubboResult.isSuccess(), ErrorCode.SUBMIT_CASE_FAIL, "案件人员信息推送非诉平台失败");
                }
            }
        } catch (Exception e) {
            // Every exception, including a failed push assertion, stops here, so callers get no
            // signal that the delete or push failed.
            log.error("error {}", e);
        }
    }

    @Override
    public MediationCaseBaseDTO getMediation(Long caseId) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<MediationCaseBaseDTO> dubboResult = mediationCaseApi.getMediation(caseId);

            // Unlike the other lookups, no success log is written; only failures are logged.
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), caseId, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Both a failed result and a caught exception fall through to this assertion, so callers
        // get CASE_NOT_EXIST instead of null; the null return is reached only if the assertion
        // does not throw.
        AssertUtils.assertTrue(false, ErrorCode.CASE_NOT_EXIST, "{case.not.exist}");
        return null;
    }

    @Override
    public void trashCase(Long caseId) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), caseId);
        // The acting user comes from the JWT context, not from the request, so the creator check
        // below always refers to the logged-in user.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        MediationInfoReqDTO reqDTO = new MediationInfoReqDTO();
        reqDTO.setUserId(userId);
        reqDTO.setLawCaseId(caseId);
        // The permission checks run before the try, so their assertion failures reach the caller
        // without the error log in the catch.
        DubboResult<MediationInfoResDTO> caseDubboResult = mediationInfoBackService.getMediationInfo(reqDTO, false, false);
        MediationInfoResDTO caseInfo = caseDubboResult.getData();
        String caseProgress = caseInfo.getLawCaseStatusCode();
        // CaseProgressEnum.valueOf throws IllegalArgumentException when the status code is not an
        // exact constant name. For example, code "RETRACT" maps to RETRACT, whose name starts with
        // "RETRACT", so checkCaseEnd returns true and assertFalse refuses the trash.
        AssertUtils.assertFalse(this.checkCaseEnd(CaseProgressEnum.valueOf(caseProgress)), ErrorCode.OPERATE_DENY, "该案件已结束");
        // Only the creator may trash the case, and only when that creator was a DISPUTE_REGISTRAR;
        // both conditions must hold.
        AssertUtils.assertTrue(RoleTypeEnum.DISPUTE_REGISTRAR.name().equals(caseInfo.getCreatorType()) && userId.equals(caseInfo.getCreatorId()), ErrorCode.OPERATE_DENY, "对不起,您暂时无权限操作");

        try {
            CaseIdReqDTO id = new CaseIdReqDTO(caseId);
            OperatorReqDTO user = new OperatorReqDTO();
            user.setOperatorName(userDubboService.getUserNameByJWT());
            user.setOperatorId(userId);
            // The operator id and name go with the case id so the remote service records who
            // trashed it.
            DubboResult result = mediationCaseApi.trashCase(id, user);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UPDATE_CASE_INFO_FAIL, "{update.case.info.fail}");
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
    }

    @Override
    public void deleteCase(Long caseId) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), caseId);
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        MediationInfoReqDTO reqDTO = new MediationInfoReqDTO();
        reqDTO.setUserId(userId);
        reqDTO.setLawCaseId(caseId);
        // Same case lookup as trashCase; the progress code read below is not used by the checks in
        // this method.
        DubboResult<MediationInfoResDTO> caseDubboResult = mediationInfoBackService.getMediationInfo(reqDTO, false, false);
        MediationInfoResDTO caseInfo = caseDubboResult.getData();
        String caseProgress = caseInfo.getLawCaseStatusCode();
        // Deletion requires that the case status equals StatusEnum.TRASH's code, so a case must
        // have gone through trashCase first; any other status is refused with OPERATE_DENY.
        AssertUtils.assertTrue(StatusEnum.TRASH.getCode().equals(caseInfo.getStatus()), ErrorCode.OPERATE_DENY, "该案件已结束");
        // Same creator rule as trashCase: the JWT user must be the case creator and the creator
        // type must be DISPUTE_REGISTRAR.
        AssertUtils.assertTrue(RoleTypeEnum.DISPUTE_REGISTRAR.name().equals(caseInfo.getCreatorType()) && userId.equals(caseInfo.getCreatorId()), ErrorCode.OPERATE_DENY, "对不起,您暂时无权限操作");

        try {
            CaseIdReqDTO caseIdReqDTO = new CaseIdReqDTO(caseId);
            OperatorReqDTO user = new OperatorReqDTO();
            user.setOperatorName(userDubboService.getUserNameByJWT());
            user.setOperatorId(userId);
            DubboResult result = mediationCaseApi.deleteCase(caseIdReqDTO, user);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UPDATE_CASE_INFO_FAIL, "{update.case.info.fail}");
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }
    }

    @Override
    public void deleteCaseForSuperAdmin(Long caseId) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), caseId);
        // Skips both the trash-status check and the creator check that deleteCase applies; the
        // only difference sent to the remote call is the role name.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        try {
            CaseIdReqDTO caseIdReqDTO = new CaseIdReqDTO(caseId);
            OperatorReqDTO user = new OperatorReqDTO();
            user.setOperatorName(userDubboService.getUserNameByJWT());
            user.setOperatorId(userId);
            // Marks the operator as SUPER_ADMIN so the remote deleteCase receives the role along
            // with the operator id and name.
            user.setRoleName(RoleTypeEnum.SUPER_ADMIN.name());
            DubboResult result = mediationCaseApi.deleteCase(caseIdReqDTO, user);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UPDATE_CASE_INFO_FAIL, "{update.case.info.fail}");
        } catch (Exception e) {
            log.error("error {}", e);
            throw e;
        }

    }

    @Override
    public MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO data) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), data);

        try {
            // Maps a third-party request onto insertThirdPartyMediationCase and returns its result
            // DTO, or null on a failed result or exception.
            DubboResult<MediationTdhCaseResDTO> dubboResult = thirdPartyPullApi.insertThirdPartyMediationCase(data);

            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), data, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ObjectResult saveSuqianCase(SuqianCaseInfoDTO data) {
        try {
            DubboResult<MediationTdhCaseResDTO> dubboResult = suqianCasePullApi.saveSuqianCase(data);
            if (dubboResult.isSuccess()) {
                return ObjectResult.success(dubboResult.getData());
            } else {
                log.error("------ saveSuqianCase dubbo result ------ {}", dubboResult);
                // A failed remote result and a caught exception both map to
                // SendThirdpartyErrorEnum.SERVER_ERROR, with the remote message or the exception
                // message as text.
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), dubboResult.getMessage());
            }
        } catch (Exception e) {
            log.error("------ saveSuqianCase dubbo error ------", e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), e.getMessage());
        }
    }

    @Override
    public Long insertYtMediationCase(MediationWhTdhCaseReqDTO data) {
        DubboResult<Long> dubboResult = thirdPartyPullApi.insertThirdPartyMediationCase(data);

        log.info("dubbo result=============={}", dubboResult);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public void deleteLawAttachment(Long caseId) {
        // Plain pass-through with no logging or result check; any remote exception reaches the
        // caller.
        mediationCaseApi.deleteLawAttachment(caseId);
    }

    @Override
    public void syncMediateType(Long caseId, String mediateType, String lawCaseNo) {
        // Also a pass-through; the three arguments are forwarded unchanged.
        mediationCaseApi.syncMediateType(caseId, mediateType, lawCaseNo);
    }

    @Override
    public MediationCaseBaseDTO getMediationByCiteCaseId(String citeCaseId) {
        log.info("{} core request citeCaseId {}", JavaFileUtil.getMethodName(), citeCaseId);
        try {
            // Looks a case up by its external cite case id instead of the internal id; failures
            // give null, as in getMediationCaseInfoById.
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
     * Returns true when the status name starts with FAIL, SUCCESS, REFUSE or RETRACT, the four
     * prefixes taken from CaseProgressEnum.
     */
    private Boolean checkCaseEnd(CaseStatusEnum caseStatus) {
        String caseStatusName = caseStatus.name();
        return caseStatusName.startsWith(CaseProgressEnum.FAIL.name()) || caseStatusName.startsWith(CaseProgressEnum.SUCCESS.name()) || caseStatusName.startsWith(CaseProgressEnum.REFUSE.name()) || caseStatusName.startsWith(CaseProgressEnum.RETRACT.name());
    }

    /**
     * Same prefix test for a progress value; trashCase uses it to reject cases whose progress name
     * begins with one of the ended prefixes.
     */
    private Boolean checkCaseEnd(CaseProgressEnum caseProgress) {
        String caseProgressName = caseProgress.name();
        // Matching by prefix, not equality, means any constant whose name begins with one of these
        // four prefixes is treated as ended.
        return caseProgressName.startsWith(CaseProgressEnum.FAIL.name()) || caseProgressName.startsWith(CaseProgressEnum.SUCCESS.name()) || caseProgressName.startsWith(CaseProgressEnum.REFUSE.name()) || caseProgressName.startsWith(CaseProgressEnum.RETRACT.name());
    }

    @Override
    public ObjectResult saveCaseMeeting(SuqianCaseMeetingDTO suqianCaseMeetingDTO) {
        try {
            // Follows the same ObjectResult pattern as saveSuqianCase, but reports errors with
            // APIResultCodeEnums.UNEXCEPTED's value instead of SERVER_ERROR.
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

    @Override
    public void saveAttachmentFromTdh(MediationWhTdhCaseReqDTO data) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), data);

        try {
            // Failure is only logged: the method returns normally whether the attachment save
            // succeeded or not.
            DubboResult<Long> dubboResult = thirdPartyPullApi.saveAttachmentFromTdh(data);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), data, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public DubboResult getMaterialId(String lawCaseId) {
        DubboResult dubboResult = mediationCaseApi.getMaterialId(lawCaseId);
        // On success the data is re-wrapped in a fresh success result, and on failure the remote
        // result is returned as is, so its code and message reach the caller.
        return dubboResult.isSuccess() ? DubboResultBuilder.success(dubboResult.getData()) : dubboResult;
    }

    @Override
    public DubboResult updateMaterialId(String lawCaseId, String materialId) {
        DubboResult dubboResult = mediationCaseApi.updateMaterialId(lawCaseId, materialId);
        // Uses the same re-wrap rule as getMaterialId, applied to the update result.
        return dubboResult.isSuccess() ? DubboResultBuilder.success(dubboResult.getData()) : dubboResult;
    }

    @Override
    public DubboResult insertProgress(LawProgressResDTO lawProgressResDTO) {
        // The remote call's return value is not read, so this method reports success unless the
        // call throws.
        mediationCaseApi.insertProgress(lawProgressResDTO);
        return DubboResultBuilder.success();
    }

}
