/*
 * REST endpoints under /mastiff/case that check input and then hand each request on to CaseService
 * or MediationMeetingService. The mediation workflow handlers (success, fail, suspend, reallocate,
 * accept, decline, transfer, withdraw, resolve end) share one pattern. They read the caller's id
 * from JWTContextUtil and the caller's name from UserDubboService, pass both with the DTO, and
 * treat any non-null String returned by the service as an error message. AssertUtils turns that
 * message into a failed response carrying an ErrorCode. The batch variants run every item first
 * and then fail once with all messages joined by ";". The only state is the injected beans, so
 * handlers have no ordering requirements between them.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CheckRealIdCardRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestPlusDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportToSuperiorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ResolveEndRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WithdrawOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.CheckUserInfoUtils;
import com.dravivan.odr.mastiff.service.utils.VerifiedUtil;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 调解案件控制器controller
 */
@RequestMapping("/mastiff/case")
@Api(value = "调解案件控制器controller", tags = {"调解案件控制器controller"})
@RestController
public class CaseController {

    // Handles case storage: saving, editing, cancelling, imports, video copying, download signing
    // and judge invitations.
    @Resource
    private CaseService caseService;
    // Drives the mediation state transitions; most of its methods return null on success or an
    // error text that the handlers below reject.
    @Resource
    private MediationMeetingService mediationMeetingService;
    // Resolves the current caller's display name from the JWT; it is called once per workflow
    // request, and once per item in the batch loops.
    @Resource
    private UserDubboService userDubboService;
    // Localized message constants; in this controller they are read only by il8nTest.
    @Resource
    private MastiffMessages mastiffMessages;
    // Remote dictionary lookup that returns DictDTO entries sharing a code prefix.
    @Resource
    private DictServiceApi dictServiceApi;
    // Supplies the mandatory-party checks that saveCase runs before anything is stored.
    @Resource
    private CaseUtil caseUtil;
    // Performs the name plus ID-number verification used by checkRealIdCard.
    @Resource
    private VerifiedUtil verifiedUtil;

    // A non-empty name is always required. The ID number is format-checked and verified only when
    // the card type equals the PRC identity card's TDH code, so any other card type succeeds after
    // the name check alone. Failures surface as ILLEGAL_PARAMETER through AssertUtils.
    @ApiOperation(value = "实时校验身份证号是否正确", notes = "实时校验身份证号是否正确")
    @RequestMapping(value = "/checkRealIdCard", method = RequestMethod.POST)
    public APIResult checkRealIdCard(@RequestBody CheckRealIdCardRequestDTO request) {
        AssertUtils.assertTrue(StringUtils.isNotEmpty(request.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请正确传入姓名");
        if (CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode().equals(request.getCardType())) {
            // The pattern is a 6-digit area code, an optional 18/19/20 century, a 2-digit year,
            // month 01–12, day 01–31 (not checked against the month), 3 digits and a final digit
            // or x/X; e.g. "110101" + "1990" + "01" + "15" + "123" + "X" matches as 18 characters.
            AssertUtils.assertTrue(request.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,"身份证格式不正确");
            // Runs only after the format check passes, so malformed numbers never reach the
            // identity verification.
            verifiedUtil.checkIdentity(request.getUserName(), request.getIdCard());
        }
        return APIResult.success();
    }

    /**
     * 保存调解案件
     *
     * @param dto 保存案件的参数
     * @return the API结果
     */
    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {
        // 申请人律师信息不能等于申请人信息
        if (dto.getPetitionAgentDTO() != null) {
            // The agent is compared against both the applicant and respondent lists, and only when
            // an agent was supplied.
            CheckUserInfoUtils.checkPetitionAgentInfo(dto.getPetitionAgentDTO(),
                    dto.getApplyUserList(), dto.getRespondentUserList());
        }
        // Both party lists must pass their required-field checks before the case is saved; the
        // first failure aborts the request.
        caseUtil.checkApplicantRequired(dto.getApplyUserList()); // 申请人必填
        caseUtil.checkRespondentRequired(dto.getRespondentUserList()); // 被申请人必填

        // Origin is overwritten regardless of what the client sent, so every case saved through
        // this endpoint is marked personal.
        dto.setOrigin(CaseOriginEnum.PERSONAL);
        // 把案件类型目前默认为 普通案件
        dto.setCaseType(String.valueOf(OdrCaseTypeEnum.COMMON_CASE.getCode()));

        // The saved case's response DTO becomes the success payload.
        MediationCaseResponseDTO responseDTO = caseService.saveCase(dto, true);
        // 将请求结果返回前端

        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "获取民族09_00005、国籍15_GB0006、证件类型09_00015", notes = "传09_00005获取民族、传15_GB0006获取国籍、传09_00015证件类型。返回参数取name字段")
    @RequestMapping(value = "/getDictByPre", method = RequestMethod.GET)
    public APIResult getDictByPre(String pre) {
        // Each returned entry is mutated in place and the same list is returned, so the response
        // carries the localized names.
        List<DictDTO> byPre = dictServiceApi.getByPre(pre);
        for (DictDTO item : byPre) {
            // For example, code "01" gives the key "referee.gh_dict.code.01".
            String key = "referee.gh_dict.code." + item.getCode();
            String value = MastiffMsgUtils.get(key);
            // A lookup that comes back equal to its own key is treated as "no translation", and
            // the dictionary's original name is kept.
            if (!value.equals(key)) {
                item.setName(value);
            }
        }
        return APIResult.success(byPre);
    }

    /**
     * 更改案件难易程度
     */
    @ApiOperation(value = "更改案件难易程度", notes = "更改案件难易程度")
    @RequestMapping(value = "/updateComplexity", method = RequestMethod.POST)
    public APIResult updateComplexity(@RequestBody ComplexityInfoReqDTO dto) {
        // Pure delegation: the DTO goes to the service unchanged and success carries no payload.
        caseService.updateComplexity(dto);
        return APIResult.success();
    }

    /**
     * 调解员点开案件详情时间
     */
    @ApiOperation(value = "调解员点开案件详情时间", notes = "调解员点开案件详情时间")
    @RequestMapping(value = "/setMedClickTime", method = RequestMethod.POST)
    public APIResult setMedClickTime(@RequestBody MedClickTimeReqDTO dto) {
        // Records when a mediator opened the case details; no check is made here, so any
        // validation lives in the service.
        caseService.setMedClickTime(dto);
        return APIResult.success();
    }

    /**
     * 当事人已打开纠纷详情
     */
    @ApiOperation(value = "当事人已打开纠纷详情", notes = "当事人已打开纠纷详情")
    @RequestMapping(value = "/updatePartyRead", method = RequestMethod.POST)
    public APIResult updatePartyRead(@RequestBody PartyReadReqDTO dto) {
        // Marks the dispute as read by a party; like the neighbouring handlers it only delegates.
        caseService.updatePartyRead(dto);
        return APIResult.success();
    }

    /**
     * 编辑案件纠纷信息
     *
     * @param dto 要编辑纠纷信息的参数
     * @return the api result
     */
    @ApiOperation(value = "编辑案件纠纷信息", notes = "编辑案件纠纷信息")
    @RequestMapping(value = "/editCaseDisputeInfo", method = RequestMethod.POST)
    public APIResult editCaseDisputeInfo(@Valid @RequestBody EditCaseDisputeRequestDTO dto) {
        // Bean validation on the DTO runs before this call, so the service receives only requests
        // that passed @Valid.
        caseService.editCaseDisputeInfo(dto);
        return APIResult.success();
    }

    /**
     * 编辑案件额外的信息
     *
     * @param dto 要编辑额外的信息的参数
     * @return the api result
     */
    @ApiOperation(value = "编辑案件额外的信息", notes = "编辑案件额外的信息")
    @RequestMapping(value = "/editCaseExtraInfo", method = RequestMethod.POST)
    public APIResult editCaseExtraInfo(@Valid @RequestBody EditCaseExtraRequestDTO dto) {
        // Same shape as the dispute edit, but for the case's extra information.
        caseService.editCaseExtraInfo(dto);
        return APIResult.success();
    }

    /**
     * 撤回调解案件
     *
     * @param dto 撤回 接收的数据
     * @return the API结果
     */
    @ApiOperation(value = "撤回调解案件", notes = "撤回调解案件", response = Integer.class)
    @RequestMapping(value = "/retractCase", method = RequestMethod.POST)
    @Access(authorities = {UserRoleEnum.COMMON})
    public APIResult retractCase(@Valid @RequestBody CaseIdRequestDTO dto) {

        // The Integer returned by cancelCase is passed straight back as the payload.
        Integer result = caseService.cancelCase(dto);

        return APIResult.success(result);
    }


    /**
     * 调解成功
     *
     * @param requestDTO 要调解成功的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "调解成功", notes = "调解成功")
    @RequestMapping(value = "/mediateSuccess", method = RequestMethod.POST)
    public APIResult mediateSuccess(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

        // The user id from the JWT context is parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException before the service runs.
        String result = mediationMeetingService.mediationSuccess(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());


        // A non-null result means the service refused, and its text becomes the UNEXCEPTED error
        // message.
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 批量调解成功
     *
     * @param lists 请求参数列表
     * @return the api result
     */
    @ApiOperation(value = "批量调解成功", notes = "批量调解成功")
    @RequestMapping(value = "/bigMediateSuccess", method = RequestMethod.POST)
    public APIResult bigMediateSuccess(@RequestBody @Valid ArrayList<MediationSuccessFailRequestDTO> lists) {

        // Holds one entry per request item, in input order, with null standing for success.
        List<String> result = new ArrayList<>();

        lists.forEach(e -> {
            // The caller's id and name are looked up again for every element, so a batch of n
            // items makes n name lookups.
            String re = mediationMeetingService.mediationSuccess(e, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
            result.add(re);
        });

        // Each loop pass adds exactly one entry, so the sizes match unless the loop was cut short
        // by an exception.
        AssertUtils.assertTrue((lists.size() == result.size()), ErrorCode.RESULT_IS_NULL, "");
        // Nulls are dropped and the remaining messages joined; results [null, "A", null, "B"] give
        // "A;B", while an all-null list gives "".
        String successErrors = result.stream().filter(Objects::nonNull).collect(Collectors.joining(";"));
        // This fails only after every item has been processed, so items that succeeded earlier in
        // the batch have already been handed to the service.
        AssertUtils.assertTrue(successErrors.isEmpty(), ErrorCode.UNEXCEPTED, successErrors);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 调解终止(相当于返回机构重新分配)
     *
     * @param requestDTO 要调解终止的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "调解终止(相当于返回机构重新分配)", notes = "调解终止(相当于返回机构重新分配)")
    @RequestMapping(value = "/mediateSuspend", method = RequestMethod.POST)
    public APIResult mediateSuspend(@RequestBody @Valid MediationSuspendRequestDTO requestDTO) {

        // Suspension follows the single-item pattern; a non-null result fails with UNEXCEPTED.
        String result = mediationMeetingService.mediationSuspend(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 调解失败
     *
     * @param requestDTO 要调解失败的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "调解失败", notes = "调解失败")
    @RequestMapping(value = "/mediateFail", method = RequestMethod.POST)
    public APIResult mediateFail(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {
        // Unlike mediateSuccess, a refusal here is reported with TRANSFER_BUSINESS.
        String result = mediationMeetingService.mediationFail(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());


        // A null result is the only success outcome; any returned text is passed on unchanged as
        // the error message.
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 批量调解失败
     *
     * @param lists 请求参数列表
     * @return the api result
     */
    @ApiOperation(value = "批量调解失败", notes = "批量调解失败")
    @RequestMapping(value = "/bigMediateFail", method = RequestMethod.POST)
    public APIResult bigMediateFail(@RequestBody @Valid ArrayList<MediationSuccessFailRequestDTO> lists) {
        // Mirrors bigMediateSuccess, but collects the results of mediationFail.
        List<String> result = new ArrayList<>();

        lists.forEach(e -> {
            String re = mediationMeetingService.mediationFail(e, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
            result.add(re);
        });
        AssertUtils.assertTrue((lists.size() == result.size()), ErrorCode.RESULT_IS_NULL, "");
        // Same joining rule as the batch success path; for example messages "X" and "Y" become
        // "X;Y".
        String failErrors = result.stream().filter(Objects::nonNull).collect(Collectors.joining(";"));
        // Failure uses TRANSFER_BUSINESS, matching the single-item fail endpoint.
        AssertUtils.assertTrue(failErrors.isEmpty(), ErrorCode.TRANSFER_BUSINESS, failErrors);


        //将请求结果返回前端
        return APIResult.success();
    }


    /**
     * 申请重新分配调解员
     *
     * @param requestDTO 要申请重新分配调解员的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "申请重新分配调解员", notes = "申请重新分配调解员")
    @RequestMapping(value = "/assignMediatorAgain", method = RequestMethod.POST)
    public APIResult assignMediatorAgain(@RequestBody @Valid MediationReallocateRequsetDTO requestDTO) {

        // Requests a new mediator; the service's error text, if any, fails the request with
        // TRANSFER_BUSINESS.
        String result = mediationMeetingService.reallocate(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());


        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 分配调解机构
     */
    @ApiOperation(value = "分配调解机构", notes = "分配调解机构")
    @RequestMapping(value = "/assignOrg", method = RequestMethod.POST)
    public APIResult assignOrg(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {


        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 国际化测试
     */
    @RequestMapping(value = "il8nTest", method = RequestMethod.POST)
    @ApiOperation(value = "国际化测试", notes = "国际化测试")
    public void il8nTest(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {
        // The locale comes from LocaleContextHolder, which Spring fills per request, so the
        // printed language follows the caller's locale resolution.
        Locale locale = LocaleContextHolder.getLocale();
        System.out.println("国际化测试,当前语言环境->" + locale.getLanguage());
        // Both lines go to standard output; the endpoint returns no body.
        System.out.println("常量->" + mastiffMessages.getParameterNotBlank());

    }

    /**
     * 分配调解员，有批量分配功能
     *
     * @param requestDTO 要分配调解员的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "分配调解员,有批量分配功能", notes = "分配调解员，有批量分配功能", response = APIResult.class)
    @RequestMapping(value = "/assignMediator", method = RequestMethod.POST)
    public APIResult assignMediator(@RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {
        // One DTO can name several cases; the service reports the outcome as one combined result
        // string, so any problem fails the whole request.
        String result = mediationMeetingService.reMediatorApplication(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }


    /**
     * 受理调解,有批量受理功能
     *
     * @param requestDTO 要受理调解的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "受理调解,有批量受理功能", notes = "受理调解,有批量受理功能", response = APIResult.class)
    @RequestMapping(value = "/acceptCase", method = RequestMethod.POST)
    public APIResult acceptCase(@RequestBody @Valid CommonIdRequestPlusDTO requestDTO) {
        // Only the list of case ids is forwarded; the rest of the DTO is not used by this handler.
        String result = mediationMeetingService.accept(requestDTO.getCaseIds(), Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 不受理调解,有批量不受理功能
     *
     * @param requestDTO 要不受理调解的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "不受理调解,有批量不受理功能", notes = "不受理调解,有批量不受理功能", response = APIResult.class)
    @RequestMapping(value = "/rejectCase", method = RequestMethod.POST)
    public APIResult rejectCase(@RequestBody @Valid CaseDeclinedRequestDTO requestDTO) {
        // Declining can cover several cases in one DTO; a non-null result fails with
        // TRANSFER_BUSINESS.
        String result = mediationMeetingService.caseDeclined(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 转移调解机构,有批量转移功能
     *
     * @param requestDTO 要转移调解机构的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "转移调解机构,有批量转移功能", notes = "转移调解机构,有批量转移功能", response = APIResult.class)
    @RequestMapping(value = "/changeOrg", method = RequestMethod.POST)
    public APIResult changeOrg(@RequestBody @Valid TransferMediationRequestDTO requestDTO) {
        // Transfer to another organization; the error handling matches the other batch-capable
        // workflow handlers.
        String result = mediationMeetingService.transferMediation(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());


        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 撤回化解案件到上级机构,有批量撤回功能
     *
     * @param requestDTO 要撤回化解案件的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "撤回化解案件到上级机构,有批量撤回功能", notes = "撤回化解案件到上级机构,有批量撤回功能", response = APIResult.class)
    @RequestMapping(value = "/withdrawOrg", method = RequestMethod.POST)
    public APIResult withdrawOrg(@RequestBody @Valid WithdrawOrgRequestDTO requestDTO) {
        // Withdraws cases to the superior organization, passing the caller's id and name like the
        // other workflow handlers.
        String result = mediationMeetingService.withdrawOrg(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());


        // The service's error text, if any, is reported under TRANSFER_BUSINESS.
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 案件批量导入
     *
     * @return the api result
     */
    @RequestMapping(value = "/caseBatchImport", method = RequestMethod.POST)
    @ApiOperation(value = "案件批量导入", notes = "案件批量导入")
    public APIResult caseBatchImport(@RequestParam("excelFile") MultipartFile excelFile) {
        // The service builds the whole APIResult, so success or failure content is decided there
        // rather than here.
        return caseService.caseBatchImport(excelFile);
    }

    /**
     * 案件批量导入
     *
     * @param excelFile 文件
     * @return the api result
     */
    @PostMapping("/bulkCaseImport")
    @ApiOperation(value = "案件批量导入", notes = "案件批量导入")
    public APIResult bulkCaseImport(@RequestParam("excelFile") MultipartFile excelFile) throws IOException {
        // An IOException from reading the upload propagates out of the handler instead of being
        // wrapped in an APIResult.
        return caseService.bulkCaseImport(excelFile);
    }

    /**
     * 案件导入列表
     *
     * @param reqDTO the req dto
     * @return the api result
     */
    @GetMapping("/caseImported")
    @ApiOperation(value = "案件导入列表", notes = "案件导入列表")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
    public APIResult listCaseImported(CaseImportedSearchReqDTO reqDTO) {
        // Restricted by @Access to area managers, organization managers and mediators; the DTO is
        // bound from query parameters.
        return APIResult.success(caseService.listCaseImported(reqDTO));
    }

    /**
     * 用于生产环境copy案件视频
     *
     * @param caseMeetingId 案件会议室id
     * @param caseIds 案件ids
     * @return the api result
     */
    @ApiOperation(value = "用于生产环境copy案件视频", notes = "用于生产环境copy视频")
    @RequestMapping(value = "/copyVideo/{caseMeetingId}", method = RequestMethod.POST)
    public APIResult copyVideo(@PathVariable Long caseMeetingId, @RequestBody String caseIds) {
        // The raw request body string is passed through unparsed, and the returned meeting-id
        // string becomes the payload.
        String meetingIds = caseService.copyVideo(caseMeetingId, caseIds);
        return APIResult.success(meetingIds);
    }

    // The caseId and currentCaseUserType request parameters are forwarded to the service.
    @ApiOperation(value = "案件材料下载签名", notes = "案件材料下载签名")
    @RequestMapping(value = "/signDownload", method = {RequestMethod.GET, RequestMethod.POST})
    public APIResult signDownload(
            Long caseId,
            String currentCaseUserType,
            String userId
    ) {
        // The user id sent to the service comes from the JWT context, not from the userId request
        // parameter.
        String currentUserId = String.valueOf(JWTContextUtil.getCurrentUserId());
        return APIResult.success(caseService.signDownload(caseId, currentUserId, currentCaseUserType));
    }

    /**
     * 邀请法官指导
     *
     * @param dto 请求参数
     * @return the api result
     */
    @ApiOperation(value = "邀请法官指导", notes = "邀请法官指导")
    @RequestMapping(value = "/inviteGuideJudge", method = RequestMethod.POST)
    public APIResult inviteGuideJudge(@RequestBody @Valid InviteJudgeRequestDTO dto) {
        // Returns the service's APIResult as is; no caller identity is passed in from this
        // handler.
        return caseService.inviteGuideJudge(dto);
    }

    /**
     * 上报（化解）案件
     *
     * @param dto 请求参数
     * @return the api result
     */
    @ApiOperation(value = "上报（化解）案件", notes = "上报（化解）案件")
    @RequestMapping(value = "/reportToSuperior", method = RequestMethod.POST)
    public APIResult reportToSuperior(@RequestBody @Valid ReportToSuperiorRequestDTO dto) {
        // Unlike the other workflow calls, neither the caller's id nor name is passed, and the
        // service's APIResult is returned directly.
        return mediationMeetingService.reportToSuperior(dto);
    }

    /**
     * 结束化解（化解成功/失败）
     *
     * @param requestDTO 请求参数
     * @return the api result
     */
    @ApiOperation(value = "结束化解（化解成功/失败）", notes = "结束化解（化解成功/失败）")
    @RequestMapping(value = "/resolveEnd", method = RequestMethod.POST)
    public APIResult resolveEnd(@RequestBody @Valid ResolveEndRequestDTO requestDTO) {
        // Id and name are resolved the same way as in the other workflow handlers before the
        // service ends the resolution.
        String result = mediationMeetingService.resolveEnd(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());


        // A non-null result fails with UNEXCEPTED, the same code as mediateSuccess and
        // mediateSuspend.
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);

        //将请求结果返回前端
        return APIResult.success();
    }
}
