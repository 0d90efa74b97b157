/*
 * Serves the `/mastiff/case` HTTP endpoints for mediation cases. It covers creating, drafting,
 * submitting and deleting cases, editing case parties and dispute details, the retraction
 * workflow, dictionary lookups with localized names, and the mediation lifecycle steps (accept,
 * decline, assign, transfer, success, fail, suspend). Case and party endpoints first run
 * `CaseCheckHelper` checks on the request, then hand the DTO to `CaseService` or
 * `DisputeRegistrarService`. Lifecycle endpoints pass the DTO to `MediationMeetingService` with
 * the caller's numeric id from the JWT and the caller's name from `UserDubboService`. The returned
 * string must be null, or `AssertUtils` raises it as an error. Roles are limited by `@Access` on
 * some endpoints, and `deleteCase` also checks the JWT roles itself.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditCaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.DisputeRegistrarService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.utils.CaseCheckHelper;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.ThirdPartApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.DictReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FailCancelCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCancelApplyAuditDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every mapping below is relative to this prefix, e.g. `/mastiff/case/saveCase`.
 */
@RequestMapping("/mastiff/case")
@RestController
public class CaseController {
    @Resource
    private CaseService caseService;
    /**
     * Target of every lifecycle endpoint from `mediateSuccess` to `assignOrg`; each of its calls
     * returns a String that the caller asserts is null.
     */
    @Resource
    private MediationMeetingService mediationMeetingService;
    /**
     * Supplies the operator's display name from the current JWT, passed with the user id into each
     * lifecycle call.
     */
    @Resource
    private UserDubboService userDubboService;
    /**
     * Read only by `il8nTest`, to print a localized constant.
     */
    @Resource
    private MastiffMessages mastiffMessages;
    /**
     * Backs both dictionary endpoints; its entries have their names replaced by localized text
     * when a translation exists.
     */
    @Resource
    private DictServiceApi dictServiceApi;

    /**
     * Handles the draft path (save and update unsubmitted), submission of a draft, and deletion.
     */
    @Resource
    private DisputeRegistrarService disputeRegistrarService;

    /**
     * Used only by `syncToHngs`.
     */
    @Resource
    private ThirdPartApi thirdPartApi;


    /**
     * 保存申请调解
     */
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {

        // 验证诉讼代理人：通过证件类型
        if (dto.getPetitionAgentDTO() != null) {
            // The agent check runs only when an agent is present, and it receives both party lists
            // so the agent can be checked against the applicants and respondents.
            CaseCheckHelper.checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(), dto.getRespondentUserList());
        }
        //验证申请人是否为空或被申请人是否为空
        CaseCheckHelper.checkApplicantRequired(dto.getApplyUserList());
        // Both party checks run before anything is persisted, so a missing applicant or respondent
        // stops the request before `saveCase` touches storage.
        CaseCheckHelper.checkRespondentRequired(dto.getRespondentUserList());
        // Direct submission goes through `CaseService`, while the draft-then-submit path below
        // goes through `DisputeRegistrarService`.
        MediationCaseResponseDTO responseDTO = caseService.saveCase(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "保存未提交调解案件", notes = "保存未提交调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCaseUnsubmit", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult saveCaseUnsubmit(@RequestBody MediationCaseRequestDTO dto) {

        // Unlike `saveCase`, this body has no `@Valid` and no `CaseCheckHelper` checks before it
        // reaches the service.
        MediationCaseResponseDTO responseDTO = disputeRegistrarService.saveCaseUnsubmit(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "编辑未提交调解案件", notes = "编辑未提交调解案件", response = UpdateCaseRequestDTO.class)
    @RequestMapping(value = "/updateCaseUnsubmit", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult updateCaseUnsubmit(@RequestBody UpdateCaseRequestDTO dto) {

        // Like the draft save, this update skips bean validation and party checks and returns an
        // empty success.
        disputeRegistrarService.updateCaseUnsubmit(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "提交未提交调解案件", notes = "提交未提交调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/submitThenSaveCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult submitThenSaveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {

        // 验证诉讼代理人：通过证件类型
        if (dto.getPetitionAgentDTO() != null) {
            // Same agent check as `saveCase`: it is skipped when no agent is given.
            CaseCheckHelper.checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(), dto.getRespondentUserList());
        }
        //验证申请人是否为空或被申请人是否为空
        CaseCheckHelper.checkApplicantRequired(dto.getApplyUserList());
        CaseCheckHelper.checkRespondentRequired(dto.getRespondentUserList());

        // The validation is the same as in `saveCase`, but persistence goes through
        // `DisputeRegistrarService` so a stored draft can be turned into a submitted case.
        MediationCaseResponseDTO responseDTO = disputeRegistrarService.submitThenSaveCase(dto);
        return APIResult.success(responseDTO);
    }


    @ApiOperation(value = "删除调解案件", notes = "删除调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/deleteCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult deleteCase(@RequestBody MediationCaseRequestDTO mediationCaseRequestDTO) {
        // `@Access` admits `COMMON` users too, but this check rejects any caller whose JWT roles
        // lack the `DISPUTE_REGISTRAR` name. It answers with a failed result instead of throwing,
        // and the service is not called.
        List<String> list = JWTContextUtil.getRoles();
        if (!list.contains(UserRoleEnum.DISPUTE_REGISTRAR.name())) {
            return APIResult.failed(ErrorCode.DELETE_CASE_FAIL, "删除案件失败，当前人物权限补不足");
        }
        disputeRegistrarService.deleteCase(mediationCaseRequestDTO);
        return APIResult.success();
    }


    /**
     * 新增或修改案件人
     */
    @ApiOperation(value = "新增或修改案件人", notes = "新增或修改案件人")
    @RequestMapping(value = "/saveCaseUser", method = RequestMethod.POST)
    public APIResult saveCaseUser(@RequestBody SaveCaseUserRequestDTO dto) {
        // The single DTO is wrapped in a one-element list so the list-based `CaseCheckHelper`
        // checks can be reused.
        List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
        list.add(dto);
        //验证申请人是否为空或被申请人是否为空
        if (CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
            // Only applicant and respondent types get a required-field check; any other case-user
            // type goes straight to the service unchecked.
            CaseCheckHelper.checkApplicantRequired(list);
        }
        if (CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType())) {
            CaseCheckHelper.checkRespondentRequired(list);
        }

        SaveCaseUserResponseDTO result = caseService.saveOrEditCaseUser(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取民族09_00005、国籍15_GB0006、证件类型09_00015", notes = "传09_00005获取民族、传15_GB0006获取国籍、传09_00015证件类型。返回参数取name字段")
    @RequestMapping(value = "/getDictByPre", method = RequestMethod.GET)
    public APIResult getDictByPre(String pre) {

        // `pre` comes from the query string and selects which dictionary family the referee
        // service returns.
        DictReqDTO dictReqDTO = new DictReqDTO();
        dictReqDTO.setPre(pre);
        List<DictDTO> byPre = dictServiceApi.getByPre(dictReqDTO);
        //字典code换成多语言
        for (DictDTO item : byPre) {
            // The lookup key is a fixed prefix plus the dictionary code. The comparison treats a
            // result equal to the key as "no translation", so the service's original name is kept.
            // Example: code `01` builds `referee.gh_dict.code.01`; if the lookup returns that same
            // string, `item.setName` is skipped.
            String key = "referee.gh_dict.code." + item.getCode();
            String value = MastiffMsgUtils.get(key);
            if (!value.equals(key)) {
                item.setName(value);
            }
        }
        return APIResult.success(byPre);
    }

    @ApiOperation("获取民族09_00005、国籍15_GB0006、证件类型09_00015 支持不同语言下的模糊搜索")
    @PostMapping("/getDictList")
    public APIResult getDictList(@RequestBody DictReqDTO dictReqDTO) {
        // Uses the same translation loop as `getDictByPre`, but the whole `DictReqDTO` comes from
        // a POST body, so any extra search fields reach `getByPre` unchanged.
        List<DictDTO> byPre = dictServiceApi.getByPre(dictReqDTO);
        //字典code换成多语言
        for (DictDTO item : byPre) {
            String key = "referee.gh_dict.code." + item.getCode();
            String value = MastiffMsgUtils.get(key);
            if (!value.equals(key)) {
                item.setName(value);
            }
        }
        return APIResult.success(byPre);
    }


    /**
     * 新增或修改多个案件人
     */
    @ApiOperation(value = "新增或修改多个案件人", notes = "新增或修改多个案件人")
    @RequestMapping(value = "/saveCaseUserList", method = RequestMethod.POST)
    public APIResult saveCaseUserList(@Valid @RequestBody SaveCaseUserListRequestDTO dto) {
        List<SaveCaseUserRequestDTO> list = dto.getList();
        // The first entry's case-user type decides which check runs for the whole list. For
        // example, if it is `APPLICANT`, every entry is checked with the applicant rule. If the
        // list arrives empty, `get(0)` throws `IndexOutOfBoundsException` before the service is
        // reached.
        SaveCaseUserRequestDTO req = list.get(0);

        //验证申请人是否为空或被申请人是否为空
        if (CaseUserTypeEnum.APPLICANT.equals(req.getCaseUserType())) {
            CaseCheckHelper.checkApplicantRequired(list);
        }
        if (CaseUserTypeEnum.RESPONDENT.equals(req.getCaseUserType())) {
            CaseCheckHelper.checkRespondentRequired(list);
        }
        // The service receives the wrapper DTO, not the extracted list.
        caseService.saveCaseUserList(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "删除案件人", notes = "删除案件人")
    @RequestMapping(value = "/deleteCaseUser", method = RequestMethod.POST)
    public APIResult deleteCasePersonnel(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
        // The mapped path is `/deleteCaseUser`, though the method name differs; the validated DTO
        // is passed through unchanged.
        caseService.deleteCasePersonnel(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "编辑案件纠纷信息", notes = "编辑案件纠纷信息")
    @RequestMapping(value = "/editCaseDisputeInfo", method = RequestMethod.POST)
    public APIResult editCaseDisputeInfo(@Valid @RequestBody EditCaseDisputeRequestDTO dto) {
        caseService.editCaseDisputeInfo(dto);
        return APIResult.success();
    }

    /**
     * 发起撤回案件
     */
    @ApiOperation(value = "发起撤回调解案件审核", notes = "发起撤回调解案件审核", response = Integer.class)
    @RequestMapping(value = "/startRetractCase", method = RequestMethod.POST)
    public APIResult startRetractCase(@Valid @RequestBody AuditCaseIdRequestDTO dto) {
        // Step one of the retraction workflow: a request is opened here, viewed through
        // `applyOrAuditDetail`, and decided through `auditRetractCase`. The service's Integer is
        // returned as-is.
        Integer result = caseService.startRetractCase(dto);
        return APIResult.success(result);
    }

    /**
     * 发起申请或者审核详情页面展示
     */
    @ApiOperation(value = "发起申请或者审核详情页面展示", notes = "发起申请或者审核详情页面展示", response = Integer.class)
    @RequestMapping(value = "/applyOrAuditDetail", method = RequestMethod.POST)
    public APIResult applyOrAuditDetail(@Valid @RequestBody AuditCaseIdRequestDTO dto) {
        // Returns the list of retraction apply/audit records for the case identified in the DTO,
        // for the detail page.
        ArrayList<LawCaseCancelApplyAuditDTO> result = caseService.applyOrAuditDetail(dto);
        return APIResult.success(result);
    }

    /**
     * 审核撤回调解案件
     */
    @ApiOperation(value = "撤回调解案件审核", notes = "撤回调解案件审核", response = Integer.class)
    @RequestMapping(value = "/auditRetractCase", method = RequestMethod.POST)
    public APIResult auditRetractCase(@Valid @RequestBody AuditCaseIdRequestDTO dto) {
        // Decides a pending retraction; the Integer outcome from `CaseService` goes straight into
        // the response.
        Integer result = caseService.auditRetractCase(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "撤回调解案件", notes = "撤回调解案件", response = Integer.class)
    @RequestMapping(value = "/retractCase", method = RequestMethod.POST)
    @Access(authorities = UserRoleEnum.COMMON)
    public APIResult retractCase(@Valid @RequestBody FailCancelCaseReqDTO dto) {
        // Limited to `COMMON` users. It calls `cancelCase` with a `FailCancelCaseReqDTO` directly,
        // without the apply/audit steps above.
        Integer result = caseService.cancelCase(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "syncToHngs", notes = "syncToHngs")
    @RequestMapping(value = "/syncToHngs", method = RequestMethod.POST)
    public APIResult syncToHngs(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

        // The status sent is always `FAIL_MEDIATION`, whatever the request holds; only the case
        // id, reason type and detail text come from the DTO.
        thirdPartApi.syncToHngs(requestDTO.getCaseId(), CaseStatusEnum.FAIL_MEDIATION, requestDTO.getReasonType(), requestDTO.getDetailRason());
        return APIResult.success();
    }

    @ApiOperation(value = "调解成功", notes = "调解成功")
    @RequestMapping(value = "/mediateSuccess", method = RequestMethod.POST)
    public APIResult mediateSuccess(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

        // `Long.valueOf` parses the JWT user id, so a non-numeric id throws
        // `NumberFormatException` before the service runs. The service's string is treated as
        // success only when null.
        String result = mediationMeetingService.mediationSuccess(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        // A non-null result is reported with `ErrorCode.UNEXCEPTED`, and the returned string
        // itself is the error message.
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    @ApiOperation(value = "调解终止(相当于返回机构重新分配)", notes = "调解终止(相当于返回机构重新分配)")
    @RequestMapping(value = "/mediateSuspend", method = RequestMethod.POST)
    public APIResult mediateSuspend(@RequestBody @Valid MediationSuspendRequestDTO requestDTO) {

        // Per its annotation, suspension hands the case back to the organization for reallocation.
        // Like success, it reports failures under `UNEXCEPTED`.
        String result = mediationMeetingService.mediationSuspend(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    @ApiOperation(value = "调解失败", notes = "调解失败")
    @RequestMapping(value = "/mediateFail", method = RequestMethod.POST)
    public APIResult mediateFail(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

        String result = mediationMeetingService.mediationFail(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        // Failure, reallocation, accept, decline and transfer report a non-null result under
        // `TRANSFER_BUSINESS`, so clients see a different code than for success and suspend.
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "申请重新分配调解员", notes = "申请重新分配调解员")
    @RequestMapping(value = "/assignMediatorAgain", method = RequestMethod.POST)
    public APIResult assignMediatorAgain(@RequestBody @Valid MediationReallocateRequsetDTO requestDTO) {

        // Asks for the mediator to be reassigned, using the same operator id and name arguments as
        // the other transitions.
        String result = mediationMeetingService.reallocate(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "分配调解员", notes = "分配调解员")
    @RequestMapping(value = "/assignMediator", method = RequestMethod.POST)
    public APIResult assignMediator(@RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {

        // Assigns the mediator, delegating to `reMediatorApplication` with the full request DTO.
        String result = mediationMeetingService.reMediatorApplication(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        return APIResult.success();
    }


    @ApiOperation(value = "受理调解", notes = "受理调解")
    @RequestMapping(value = "/acceptCase", method = RequestMethod.POST)
    public APIResult acceptCase(@RequestBody @Valid CommonIdRequestDTO requestDTO) {

        // Accepting needs only the case id from the generic id DTO, not a dedicated request type.
        String result = mediationMeetingService.accept(
                requestDTO.getId(),
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT()
        );
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }


    @ApiOperation(value = "不受理调解", notes = "不受理调解")
    @RequestMapping(value = "/rejectCase", method = RequestMethod.POST)
    public APIResult rejectCase(@RequestBody @Valid CaseDeclinedRequestDTO requestDTO) {

        // The declining DTO is passed whole so the service can record the details it carries.
        String result = mediationMeetingService.caseDeclined(
                requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT()
        );
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }


    @ApiOperation(value = "转移调解机构", notes = "转移调解机构")
    @RequestMapping(value = "/changeOrg", method = RequestMethod.POST)
    public APIResult changeOrg(@RequestBody @Valid TransferMediationRequestDTO requestDTO) {

        // Moves the case to another mediation organization; the outcome is checked under
        // `TRANSFER_BUSINESS`.
        String result = mediationMeetingService.transferMediation(
                requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT()
        );
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "分配调解机构", notes = "分配调解机构")
    @RequestMapping(value = "/assignOrg", method = RequestMethod.POST)
    public APIResult assignOrg(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {

        String result = mediationMeetingService.assignOrg(
                requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT()
        );
        // Organization assignment is the only transition that reports failures under
        // `ASSIGN_ORG_BUSINESS`.
        AssertUtils.assertNull(result, ErrorCode.ASSIGN_ORG_BUSINESS, result);

        return APIResult.success();
    }

    @RequestMapping(value = "il8nTest", method = RequestMethod.POST)
    @ApiOperation(value = "国际化测试", notes = "国际化测试")
    public void il8nTest(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {
        // `LocaleContextHolder` returns the locale bound to the current request thread, which
        // decides which language `MastiffMessages` resolves.
        Locale locale = LocaleContextHolder.getLocale();

        System.out.println("国际化测试,当前语言环境->" + locale.getLanguage());
        // Output goes only to standard out; the method returns void, so the HTTP response has no
        // body.
        System.out.println("常量->" + mastiffMessages.getParameterNotBlank());
    }

}
