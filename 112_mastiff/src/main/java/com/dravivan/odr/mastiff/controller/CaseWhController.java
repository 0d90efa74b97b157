/*
 * Exposes POST endpoints under /mastiff/caseWh for creating mediation cases, for adding, editing
 * and deleting the people on a case, and for moving a case through workflow steps such as
 * acceptance, rejection, mediator assignment, organisation transfer and success or failure. Party
 * lists are checked in this controller first. checkApplicantRequired and checkRespondentRequired
 * validate each entry and also stamp it with its case-user type, and only then is the work handed
 * to CaseService or MediationMeetingService. Workflow endpoints pass the caller's id and name,
 * taken from the JWT context, to the meeting service, and the success and failure endpoints then
 * push the outcome on through SysncTdhCaseInfoUtil. Two endpoints first ask
 * MediationService.checkAccess about the case and return an access-denied result when it refuses.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SysncTdhCaseResultRequest;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.utils.SysncTdhCaseInfoUtil;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.dravivan.odr.referee.enums.UserRoleEnum;

/**
 * @Description:案件
 */
@RequestMapping("/mastiff/caseWh")
@RestController
public class CaseWhController {

    /**
     * Handles case persistence: saving cases and case users, deleting case users, editing dispute
     * info and retracting cases all go through this service.
     */
    @Resource
    private CaseService caseService;
    /**
     * Pushes mediation outcomes onward after mediateSuccess and mediateFail, and serves the
     * sysncTdhCaseResult endpoint directly.
     */
    @Resource
    private SysncTdhCaseInfoUtil sysncTdhCaseInfoUtil;
    /**
     * Performs the workflow transitions; each call here receives the caller id parsed from the JWT
     * and the caller name from userDubboService.
     */
    @Resource
    private MediationMeetingService mediationMeetingService;
    /**
     * Supplies the caller's name through getUserNameByJWT for every workflow call.
     */
    @Resource
    private UserDubboService userDubboService;
    /**
     * Used only for checkAccess, before dispute edits and before mediator reallocation requests.
     */
    @Resource
    private MediationService mediationService;


    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {
        // The petition agent is checked before the party lists, and its phone is compared against
        // every applicant and respondent phone and agent phone; the whole check is skipped when no
        // agent is sent.
        if(dto.getPetitionAgentDTO()!=null) {
            checkPetitionAgentInfo(dto.getPetitionAgentDTO(),dto.getApplyUserList(),dto.getRespondentUserList());
        }
        // These checks overwrite caseUserType on every entry, so applyUserList entries are tagged
        // APPLICANT and respondentUserList entries RESPONDENT whatever the client sent, and
        // caseService.saveCase only runs after both checks.
        this.checkApplicantRequired(dto.getApplyUserList());
        this.checkRespondentRequired(dto.getRespondentUserList());
        MediationCaseResponseDTO responseDTO = caseService.saveCase(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "新增或修改案件人", notes = "新增或修改案件人")
    @RequestMapping(value = "/saveCaseUser", method = RequestMethod.POST)
    public APIResult saveCaseUser(@RequestBody SaveCaseUserRequestDTO dto) {
        // The single person is wrapped in a one-element list so the list-based checks can be
        // reused; with i = 1, a blank name is reported as party 1.
        List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
        list.add(dto);
        // Only APPLICANT and RESPONDENT types trigger a check; a null or any other caseUserType
        // reaches saveOrEditCaseUser without these validations.
        if (CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
            this.checkApplicantRequired(list);
        }
        if (CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType())) {
            this.checkRespondentRequired(list);
        }
        SaveCaseUserResponseDTO result = caseService.saveOrEditCaseUser(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "新增或修改多个案件人", notes = "新增或修改多个案件人")
    @RequestMapping(value = "/saveCaseUserList", method = RequestMethod.POST)
    public APIResult saveCaseUserList(@Valid @RequestBody SaveCaseUserListRequestDTO dto) {

        // The first entry's caseUserType decides which check runs for the whole list, so the list
        // is treated as all applicants or all respondents, and every entry is then re-stamped with
        // that type. get(0) needs at least one entry and throws IndexOutOfBoundsException on an
        // empty list.
        List<SaveCaseUserRequestDTO> list = dto.getList();
        SaveCaseUserRequestDTO req = list.get(0);
        if (CaseUserTypeEnum.APPLICANT.equals(req.getCaseUserType())) {
            this.checkApplicantRequired(list);
        }
        if (CaseUserTypeEnum.RESPONDENT.equals(req.getCaseUserType())) {
            this.checkRespondentRequired(list);
        }
        caseService.saveCaseUserList(dto);
        return APIResult.success();
    }


    @ApiOperation(value = "删除案件人", notes = "删除案件人")
    @RequestMapping(value = "/deleteCaseUser", method = RequestMethod.POST)
    public APIResult deleteCasePersonnel(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
        // Delegates the request straight to the service; this method makes no checks of its own.
        caseService.deleteCasePersonnel(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "编辑案件纠纷信息", notes = "编辑案件纠纷信息")
    @RequestMapping(value = "/editCaseDisputeInfo", method = RequestMethod.POST)
    public APIResult editCaseDisputeInfo(@Valid @RequestBody EditCaseDisputeRequestDTO dto) {
        // A MediationInfoRequestDTO holding only the case id is built just for checkAccess. On
        // refusal the method returns an ACCESS_DENIED result instead of throwing, and the edit is
        // not performed.
        MediationInfoRequestDTO resDTO=new MediationInfoRequestDTO();
        resDTO.setLawCaseId(dto.getCaseId());
        if(!mediationService.checkAccess(resDTO))
        {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED,APIResultCodeEnums.ACCESS_DENIED.desc());
        }

        caseService.editCaseDisputeInfo(dto);
        return APIResult.success();
    }


    @ApiOperation(value = "撤回调解案件", notes = "撤回调解案件", response = Integer.class)
    @RequestMapping(value = "/retractCase", method = RequestMethod.POST)
    @Access(authorities = {UserRoleEnum.COMMON})
    public APIResult retractCase(@Valid @RequestBody CaseIdRequestDTO dto) {
        // The Integer returned by cancelCase becomes the response data unchanged.
        Integer result=caseService.cancelCase(dto);
        return APIResult.success(result);
    }


    @ApiOperation(value = "调解成功", notes = "调解成功")
    @RequestMapping(value = "/mediateSuccess", method = RequestMethod.POST)
    public APIResult mediateSuccess(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {
        // Long.valueOf needs the JWT user id to be a decimal string, or NumberFormatException
        // propagates before the service is called. The string returned by mediationSuccess is
        // passed unchanged, with the detail reason, to the sync step, which runs only after the
        // status change.
        String result = mediationMeetingService.mediationSuccess(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        sysncTdhCaseInfoUtil.sysncTdhCaseResultSuccess(result, requestDTO.getDetailRason());
        return APIResult.success();
    }

    @ApiOperation(value = "调解失败", notes = "调解失败")
    @RequestMapping(value = "/mediateFail", method = RequestMethod.POST)
    public APIResult mediateFail(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {
        // Mirrors mediateSuccess: mediationFail runs first, and its returned string and the detail
        // reason then go to sysncTdhCaseResultFailed.
        String result = mediationMeetingService.mediationFail(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        sysncTdhCaseInfoUtil.sysncTdhCaseResultFailed(result, requestDTO.getDetailRason());
        return APIResult.success();
    }

    @ApiOperation(value = "申请重新分配调解员", notes = "申请重新分配调解员")
    @RequestMapping(value = "/assignMediatorAgain", method = RequestMethod.POST)
    public APIResult assignMediatorAgain(@RequestBody @Valid MediationReallocateRequestDTO requestDTO) {
        // Applies the same access gate as editCaseDisputeInfo, keyed on the request's case id,
        // before any reallocation is attempted.
        MediationInfoRequestDTO resDTO=new MediationInfoRequestDTO();
        resDTO.setLawCaseId(requestDTO.getCaseId());
        if(!mediationService.checkAccess(resDTO))
        {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED,APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        String result = mediationMeetingService.reallocate(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        // The returned string is both the value asserted null and the assertion message under
        // ErrorCode.TRANSFER_BUSINESS, so any non-null reply from the service is surfaced as the
        // failure text.
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "分配调解员", notes = "分配调解员")
    @RequestMapping(value = "/assignMediator", method = RequestMethod.POST)
    public APIResult assignMediator(@RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {
        // Follows the assignMediatorAgain pattern without the checkAccess step: the caller id and
        // name go to reMediatorApplication, and a non-null reply is treated as the failure
        // message.
        String result = mediationMeetingService.reMediatorApplication(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "受理调解", notes = "受理调解")
    @RequestMapping(value = "/acceptCase", method = RequestMethod.POST)
    public APIResult acceptCase(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
        // Only the id from CommonIdRequestDTO is passed to accept, and the reply is asserted null
        // as in the other workflow endpoints.
        String result = mediationMeetingService.accept(requestDTO.getId(), Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "不受理调解", notes = "不受理调解")
    @RequestMapping(value = "/rejectCase", method = RequestMethod.POST)
    public APIResult rejectCase(@RequestBody @Valid CaseDeclinedRequestDTO requestDTO) {
        // caseDeclined receives the whole request with the caller id and name, and a non-null
        // reply becomes the error message.
        String result = mediationMeetingService.caseDeclined(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "转移调解机构", notes = "转移调解机构")
    @RequestMapping(value = "/changeOrg", method = RequestMethod.POST)
    public APIResult changeOrg(@RequestBody @Valid TransferMediationRequestDTO requestDTO) {
        // transferMediation gets the full request plus the caller identity, and its reply is
        // asserted null like the other transitions.
        String result = mediationMeetingService.transferMediation(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }


    /**
     * 申请人
     */
    private void checkApplicantRequired(List<SaveCaseUserRequestDTO> list) {
        // Each entry is stamped APPLICANT as it is checked. i is the one-based position and is
        // used only in the blank-name message, because there the name itself is missing.
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            int i = j + 1;
            dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + i + "名称为空");
            // At least one of phone and telephone must be non-blank, but only phone is ever
            // format-checked; telephone is accepted as sent.
            AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(dto.getPhone())) {
                // phone may be an 11-digit mobile, a 1, then a digit from 3 to 9, then nine more
                // digits (13812345678 matches). It may also be a landline of 3 to 4 digits, a
                // hyphen and 7 to 8 digits (010-12345678 matches).
                AssertUtils.assertTrue(dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")||dto.getPhone().matches("^(\\d{3,4})-(\\d{7,8})$"),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号不正确，可以填写手机号/固话");
            }
            if (StringUtils.isNotBlank(dto.getIdCard())) {
                // The format is 6 digits, an optional 18, 19 or 20, a 2-digit year, a month from
                // 01 to 12, a day from 01 to 31, 3 digits, and a final digit or X or x. Both 18-
                // and 16-character forms pass, e.g. 12345619900115123X. Month and day are only
                // range-checked, so a day of 31 passes for any month.
                AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中身份证格式不正确");
            }

            if (StringUtils.isNotBlank(dto.getCreditCode())) {
                // One branch takes 18 characters of digits and capitals other than I, O, Z, S and
                // V, with the third to eighth all digits. The others take exactly 15 or 18 plain
                // digits. String.matches requires the whole value to fit one branch.
                AssertUtils.assertTrue(dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})|(^\\d{18})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码格式不正确");
            }

            if (StringUtils.isNotBlank(dto.getIdCard()) && dto.getSex() != null) {
                // Sex is cross-checked against the ID only when both are given; the comparison is
                // left to SexUtils.checkSex, using the enum constant's name.
                AssertUtils.assertTrue(SexUtils.checkSex(dto.getSex().name(), dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中性别与身份证不符");
            }

            // Each type adds its own requirements. Natural persons need sex and ID, juridical
            // persons a credit code and corporation, and unincorporated organisations a
            // corporation; a null or other userType adds nothing.
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中性别为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中身份证为空");
            }
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
            }

            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
            }

            // Unlike respondents, every applicant needs a complete address whatever the type, and
            // this failure is raised with ErrorCode.UNEXCEPTED rather than ILLEGAL_PARAMETER.
            boolean addressFlag = checkAddress(dto);
            AssertUtils.assertTrue(addressFlag, ErrorCode.UNEXCEPTED, "申请人" + dto.getUserName() + "信息中常住地址为空");

            // Because && binds tighter than ||, an agent name counts only together with an agent
            // user type, while an agent phone, ID or file id alone is enough. Once triggered,
            // name, a mobile-only phone (the landline form is rejected), ID, sex matching that ID
            // and the authorisation file are all required.
            if ((dto.getAgentUserType() != null && StringUtils.isNotBlank(dto.getAgentName())) || StringUtils.isNotBlank(dto.getAgentPhone()) ||
                    StringUtils.isNotBlank(dto.getAgentIdCard()) || StringUtils.isNotBlank(dto.getAgentFileId())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "代理人姓名为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAgentPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人" + dto.getUserName() + "代理人手机号为空");
                AssertUtils.assertTrue(dto.getAgentPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人" + dto.getUserName() + "代理人手机号格式不正确");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人" + dto.getUserName() + "代理人身份证为空");
                AssertUtils.assertTrue(dto.getAgentIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人" + dto.getUserName() + "代理人身份证格式不正确");
                AssertUtils.assertTrue(dto.getAgentSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人" + dto.getUserName() + "代理人性别为空");
                AssertUtils.assertTrue(SexUtils.checkSex(dto.getAgentSex().name(), dto.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人" + dto.getUserName() + "代理人性别不正确");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAgentFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人" + dto.getUserName() + "代理人授权委托书不能为空");
            }
        }
    }

    /**
     * 被申请人
     */
    private void checkRespondentRequired(List<SaveCaseUserRequestDTO> list) {
        // Uses the same loop and stamping as the applicant check, here with RESPONDENT and with
        // looser rules below.
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO dto = list.get(j);
            int i = j + 1;
            dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");
            // The same either-phone rule as for applicants; as there, telephone is never
            // format-checked.
            AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(dto.getPhone())) {
                AssertUtils.assertTrue(dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
                        ||dto.getPhone().matches("^(\\d{3,4})-(\\d{7,8})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中手机号不正确，可以填写手机号/固话");
            }
            if (StringUtils.isNotBlank(dto.getIdCard())) {
                AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中身份证格式不正确");
            }
            if (StringUtils.isNotBlank(dto.getCreditCode())) {
                AssertUtils.assertTrue(dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})|(^\\d{18})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中信用代码格式不正确");
            }

            if (StringUtils.isNotBlank(dto.getIdCard()) && dto.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(dto.getSex().name(), dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中性别与身份证不符");
            }

            // Natural-person respondents need a sex but, unlike applicants, no ID number.
            if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中性别为空");
            }
            if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中统一社会信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中法定代表人为空");
                // An address is required only for juridical persons and unincorporated
                // organisations, and a missing one fails with ILLEGAL_PARAMETER.
                boolean flag = checkAddress(dto);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中单位住所为空");
            }

            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中机构代表人为空");
                boolean flag = checkAddress(dto);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中单位住所为空");
            }

            // Uses the same trigger as for applicants, but only the agent phone then becomes
            // required, in mobile format only; agent name and file id stay optional.
            if ((dto.getAgentUserType() != null && StringUtils.isNotBlank(dto.getAgentName()))
                    || StringUtils.isNotBlank(dto.getAgentPhone())
                    || StringUtils.isNotBlank(dto.getAgentIdCard())
                    || StringUtils.isNotBlank(dto.getAgentFileId())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAgentPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人" + dto.getUserName() + "代理人手机号为空");
                AssertUtils.assertTrue(dto.getAgentPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人" + dto.getUserName() + "代理人手机号格式不正确");
            }

            // Agent ID format and agent sex are validated whenever an agent ID is supplied,
            // whether or not the trigger above fired.
            if (StringUtils.isNotBlank(dto.getAgentIdCard())) {
                AssertUtils.assertTrue(dto.getAgentIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人" + dto.getUserName() + "代理人身份证格式不正确");
            }
            if (StringUtils.isNotBlank(dto.getAgentIdCard()) && dto.getAgentSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(dto.getAgentSex().name(), dto.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人" + dto.getUserName() + "代理人性别不正确");
            }
        }
    }

    /**
     * 校验地址
     */
    private boolean checkAddress(SaveCaseUserRequestDTO req) {
        // Returns true only when all eight of the prov, city, area and street code and name fields
        // are non-blank; a single blank one, e.g. streetName, gives false.
        boolean flag = false;
        if (StringUtils.isNotBlank(req.getProvCode()) && StringUtils.isNotBlank(req.getCityCode()) && StringUtils.isNotBlank(req.getAreaCode())
                && StringUtils.isNotBlank(req.getStreetCode()) && StringUtils.isNotBlank(req.getProvName()) &&
                StringUtils.isNotBlank(req.getCityName()) && StringUtils.isNotBlank(req.getAreaName()) &&
                StringUtils.isNotBlank(req.getStreetName())) {
            flag = true;
        }
        return flag;
    }

    private void checkPetitionAgentInfo(PetitionAgentRequestDTO dto, List<SaveCaseUserRequestDTO> appList,
                                        List<SaveCaseUserRequestDTO> resList) {
        // The petition agent's name, sex, phone, ID and proxy file are all required, and unlike
        // party phones its phone must be in mobile format.
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人姓名不能为空");
        AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人性别不能为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话不能为空");
        AssertUtils.assertTrue(dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话格式不正确");
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号不能为空");
        AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号格式不正确");
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getProxyFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人授权委托书不能为空");

        // The agent's phone must differ from each applicant's phone and from each non-blank
        // applicant agent phone. The comparison is exact String.equals on raw values, so a null
        // party phone never counts as a match.
        for (SaveCaseUserRequestDTO requestDTO : appList) {
            AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请人" + requestDTO.getUserName() + "重复");
            AssertUtils.assertFalse(StringUtils.isNotBlank(requestDTO.getAgentPhone()) && dto.getPhone().equals(requestDTO.getAgentPhone())
                    , APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方" + requestDTO.getUserName() + "的代理人重复");
        }

        // The same two duplicate checks then run against every respondent and respondent agent.
        for (SaveCaseUserRequestDTO requestDTO : resList) {
            AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请人" + requestDTO.getUserName() + "重复");
            AssertUtils.assertFalse(StringUtils.isNotBlank(requestDTO.getAgentPhone()) && dto.getPhone().equals(requestDTO.getAgentPhone()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方" + requestDTO.getUserName() + "的代理人重复");
        }
    }

    @ApiOperation(value = "案件调解结果回馈通达海", notes = "案件调解结果回馈通达海")
    @RequestMapping(value = "/sysncTdhCaseResult", method = RequestMethod.POST)
    public APIResult sysncTdhCaseResult(@RequestBody @Valid SysncTdhCaseResultRequest requestDTO) {
        // Delegates the whole request to the sync util; unlike mediateSuccess and mediateFail, no
        // mediation status change runs first.
        sysncTdhCaseInfoUtil.sysncTdhCaseResult(requestDTO);
        return APIResult.success();
    }

}
