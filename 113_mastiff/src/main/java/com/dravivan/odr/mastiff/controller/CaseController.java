/*
 * Serves the case HTTP endpoints under /mastiff/case: registering cases with their parties and
 * agents, moving cases through mediation states, assigning organisations, mediators and followers,
 * and abolishing, deleting or importing cases. Each handler does at most light input validation,
 * then hands off to one injected service and wraps the outcome in an APIResult. The mediation
 * state-change handlers share one pattern: they pass the caller's user ID from JWTContextUtil and
 * the user name from UserDubboService, and accept the call only if the service returns a null
 * string. Case creation checks the optional petition agent first and the required applicant and
 * respondent fields second, before the case is saved.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AcceptCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddFollowPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CheckRealIdCardRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LitigantPersonInfoReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.aop.ExportLawProgress;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseSecondService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.VerifiedUtil;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping(value = "/mastiff/case")
@RestController
@Api
public class CaseController {

    private static final Logger log = LoggerFactory.getLogger(CaseController.class);

    @Resource
    private CaseService caseService; // 案件请求Service

    @Resource
    private MediationMeetingService mediationMeetingService; // 调解请求Service

    /**
     * Supplies the current user's name through getUserNameByJWT; every mediation state-change
     * handler pairs it with the numeric ID parsed from JWTContextUtil.
     */
    @Resource
    private UserDubboService userDubboService;
    
    @Resource
    private DictServiceApi dictServiceApi;

    /**
     * Holds the required-field checks for applicants and respondents, which both saveCase and
     * modifyCaseInfo run before any service call.
     */
    @Resource
    private CaseUtil caseUtil;

    @Resource
    private MediationService mediationService;

    /**
     * Used only by checkRealIdCard, for the identity check that follows a well-formed mainland ID
     * number.
     */
    @Resource
    private VerifiedUtil verifiedUtil;
    
    @Resource
    private CaseSecondService caseSecondService;
    

	/**
	 * Validates a name and ID number on the fly; the name is required for every card type, but the
	 * format and identity checks run only when cardType equals the PRC identity card's TDH code,
	 * so other card types succeed after the name check alone.
	 */
	@ApiOperation(value = "实时校验身份证号是否正确", notes = "实时校验身份证号是否正确")
    @RequestMapping(value = "/checkRealIdCard", method = RequestMethod.POST)
    public APIResult checkRealIdCard(@RequestBody CheckRealIdCardRequestDTO request) {
        AssertUtils.assertTrue(StringUtils.isNotEmpty(request.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请正确传入姓名");
        if (CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode().equals(request.getCardType())) {
            // The pattern wants 6 digits, an optional 18/19/20 century, a 2-digit year, month
            // 01-12, day 01-31, 3 digits and a digit or X, e.g. 123456199001011234 (18 chars)
            // passes while month 13 fails; idCard must be non-null here or matches throws.
            AssertUtils.assertTrue(request.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,"身份证格式不正确");
            // Runs only after the format assertion, so malformed numbers never reach the identity
            // service.
            verifiedUtil.checkIdentity(request.getUserName(), request.getIdCard());
        }
        return APIResult.success();
    }

    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
	@Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR})
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'添加调解案件'")
    public APIResult  saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {
    	// The petition agent is optional; when present its fields and phone uniqueness are checked
    	// against both party lists, which therefore must be non-null.
    	if(dto.getPetitionAgentDTO() != null) {
    		// 校验信访代理人信息
    		checkPetitionAgentInfo(dto.getPetitionAgentDTO(),dto.getApplyUserList(),dto.getRespondentUserList());
    	}
    	
    	// These required-field checks run after the petition-agent check, so a bad petition agent
    	// is reported before a missing party field.
    	caseUtil.checkApplicantRequired(dto.getApplyUserList());
    	caseUtil.checkRespondentRequired(dto.getRespondentUserList());

		// 案件类型设为特殊用户
		dto.setCaseType(OdrCaseTypeEnum.SPECIAL_USER.getCode());
        // The case type set above replaces any value the client sent, so every case saved through
        // this endpoint carries SPECIAL_USER; the service's response DTO is returned as the data.
        MediationCaseResponseDTO responseDTO=caseService.saveCase(dto, true);
        return APIResult.success(responseDTO);
    }

    /**
     * 新增或修改案件人
     * @param dto
     * @return
     */
    @ApiOperation(value = "新增或修改案件人", notes = "新增或修改案件人")
    @RequestMapping(value = "/saveCaseUser", method = RequestMethod.POST)
    public APIResult saveCaseUser(@RequestBody SaveCaseUserRequestDTO dto) {

        List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
        list.add(dto);
        // The single DTO goes straight to saveOrEditCaseUser, and its SaveCaseUserResponseDTO is
        // returned as the data.
        SaveCaseUserResponseDTO result = caseService.saveOrEditCaseUser(dto);
        return APIResult.success(result);
    }

    /**
     * The pre query parameter picks the dictionary, using the prefix codes named in the
     * annotation; the matching DictDTO list is returned unchanged.
     */
    @ApiOperation(value = "获取民族09_00005、国籍15_GB0006、证件类型09_00015", notes = "传09_00005获取民族、传15_GB0006获取国籍、传09_00015证件类型。返回参数取name字段")
    @RequestMapping(value = "/getDictByPre", method = RequestMethod.GET)
    public APIResult getDictByPre(String pre){
        // Any exception from the dictionary lookup is printed and control falls through to the
        // ILLEGAL_PARAMETER failure below, so callers never see the exception itself.
        try {
            List<DictDTO> byPre = dictServiceApi.getByPre(pre);
            return APIResult.success(byPre);
        }catch(Exception e){
            e.printStackTrace();
        }
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"参数不合法，数据查询失败!");
    }

    /**
     * 新增或修改案件代理人
     * @param dto
     * @return
     */
    @ApiOperation(value = "新增或修改代理人", notes = "新增或修改代理人")
    @RequestMapping(value = "/saveCaseAgent", method = RequestMethod.POST)
    public APIResult saveCaseAgent(@RequestBody SaveCaseAgentRequestDTO dto) {

        // The service result is not inspected; success(true) is returned once the call comes back
        // without throwing.
        caseService.saveOrEditCaseAgent(dto);
        return APIResult.success(true);
    }

    /**
     * 批量新增或修改案件代理人
     * @param bigdto
     * @return
     */
    @ApiOperation(value = "批量新增或修改代理人", notes = "新增或修改代理人")
    @RequestMapping(value = "/bigsaveCaseAgent", method = RequestMethod.POST)
    public APIResult bigsaveCaseAgent(@RequestBody BigSaveCaseAgentRequestDTO bigdto) {
    	// Fans one agent out to several cases: seriesCaseAbout must be non-null, and each entry
    	// yields its own SaveCaseAgentRequestDTO, so 3 entries give 3 DTOs with the same agent
    	// fields but different case IDs, litigant IDs and litigant names.
    	List<LitigantPersonInfoReqDTO> seriesCaseList = bigdto.getSeriesCaseAbout();
    	List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList = new ArrayList<>();
    	for(LitigantPersonInfoReqDTO litigantPerson:seriesCaseList) {
    		SaveCaseAgentRequestDTO dto = new SaveCaseAgentRequestDTO();
    		// Properties are copied by matching name first, then the per-litigant fields are set,
    		// so this order keeps the copy from overwriting the three values from the series
    		// entry.
    		BeanUtils.copyProperties(bigdto, dto);
    		dto.setLawCaseId(litigantPerson.getLawCaseId());
    		dto.setLitigantPersonId(litigantPerson.getLitigantPersonId());
    		dto.setLitigantName(litigantPerson.getLitigantName());
    		caseAgentRequestDTOList.add(dto);
    	}
        // All built DTOs go to the service in one batch call rather than one call per case.
        caseService.batchSaveCaseAgent(caseAgentRequestDTOList);
        return APIResult.success(true);
    }

    /**
     * 新增或修改多个案件人
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "新增或修改多个案件人", notes = "新增或修改多个案件人")
    @RequestMapping(value = "/saveCaseUserList", method = RequestMethod.POST)
    public APIResult saveCaseUserList(@Valid @RequestBody SaveCaseUserListRequestDTO dto) {
        List<SaveCaseUserRequestDTO> list = dto.getList();
        // The list must hold at least one entry, since get(0) on an empty list throws
        // IndexOutOfBoundsException before the service is called.
        SaveCaseUserRequestDTO req = list.get(0);

        caseService.saveCaseUserList(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "删除案件人", notes = "删除案件人")
    @RequestMapping(value = "/deleteCaseUser", method = RequestMethod.POST)
    public APIResult deleteCasePersonnel(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
        // Deletes a party; the sibling deleteCaseAgent takes the same request DTO type but calls
        // the agent-deletion service method.
        caseService.deleteCasePersonnel(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "删除案件代理人", notes = "删除案件代理人")
    @RequestMapping(value = "/deleteCaseAgent", method = RequestMethod.POST)
    public APIResult deleteCaseAgent(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
        caseService.deleteCasePersonnelAgent(dto);
        return APIResult.success(true);
    }
    
    @ApiOperation(value = "编辑案件纠纷信息", notes = "编辑案件纠纷信息")
    @RequestMapping(value = "/editCaseDisputeInfo", method = RequestMethod.POST)
    public APIResult editCaseDisputeInfo(@Valid @RequestBody EditCaseDisputeRequestDTO dto) {
        caseService.editCaseDisputeInfo(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "撤回调解案件", notes = "撤回调解案件", response = Integer.class)
    @RequestMapping(value = "/retractCase", method = RequestMethod.POST)
	@Access(authorities = UserRoleEnum.MEDIATOR)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'撤回调解:案件id ' + #dto.caseId")
    public APIResult retractCase(@Valid @RequestBody CaseIdRequestDTO dto) {
        // The Integer from cancelCase is returned as the data; the log text builds its message
        // from #dto.caseId, tying it to this parameter name.
        Integer result=caseService.cancelCase(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "调解成功", notes = "调解成功")
    @RequestMapping(value = "/mediateSuccess", method = RequestMethod.POST)
    @ExportLawProgress(needToExport = true)
     @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'调解成功:案件id ' + #requestDTO.caseId")
    public APIResult mediateSuccess(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

        // The service gets the caller's ID, parsed to Long from the JWT context, and the caller's
        // name; this handler and mediateFail share MediationSuccessFailRequestDTO and both carry
        // ExportLawProgress with needToExport true.
        String result = mediationMeetingService.mediationSuccess(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        // A null result means success; any non-null string fails the assertion and doubles as its
        // message, here under ErrorCode.UNEXCEPTED.
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    @ApiOperation(value = "主动发起撤诉申请", notes = "主动发起撤诉申请")
    @RequestMapping(value = "/applyWithdraw/{lawCaseId}", method = RequestMethod.POST)
    public APIResult applyWithdraw(@PathVariable Long lawCaseId) {
        // The case comes from the URL path; the service returns nothing here, so success is
        // reported once the call completes.
        mediationService.applyWithdraw(lawCaseId,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        return APIResult.success();
    }

    @ApiOperation(value = "调解终止(相当于返回机构重新分配)", notes = "调解终止(相当于返回机构重新分配)")
    @RequestMapping(value = "/mediateSuspend", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'重新分配调解:案件id ' + #requestDTO.caseId")
    public APIResult mediateSuspend(@RequestBody @Valid MediationSuspendRequestDTO requestDTO) {

        // Same null-means-success contract as mediateSuccess, also reported under
        // ErrorCode.UNEXCEPTED.
        String result = mediationMeetingService.mediationSuspend(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    @ApiOperation(value = "调解失败", notes = "调解失败")
    @RequestMapping(value = "/mediateFail", method = RequestMethod.POST)
    @ExportLawProgress(needToExport = true)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'调解失败:案件id ' + #requestDTO.caseId")
    public APIResult mediateFail(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

        // Same contract, but a failure message is reported under ErrorCode.TRANSFER_BUSINESS, as
        // in the reallocation, assignment, accept, reject and transfer handlers below.
        String result = mediationMeetingService.mediationFail(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "申请重新分配调解员", notes = "申请重新分配调解员")
    @RequestMapping(value = "/assignMediatorAgain", method = RequestMethod.POST)
    public APIResult assignMediatorAgain(@RequestBody @Valid MediationReallocateRequsetDTO requestDTO) {

        // The caller's reallocation request is passed with the caller's ID and name; a non-null
        // reply string becomes the TRANSFER_BUSINESS message.
        String result = mediationMeetingService.reallocate(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "分配调解员,有批量分配功能", notes = "分配调解员，有批量分配功能")
    @RequestMapping(value = "/assignMediator", method = RequestMethod.POST)
    public APIResult assignMediator(@RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {

        // Handles one or many mediator assignments in a single service call, as the request DTO
        // allows.
        String result = mediationMeetingService.reMediatorApplication(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    /**
     * 分配跟案人员,有批量分配功能
     * @param requestDTO
     * @return
     */
    @ApiOperation(value = "分配跟案人员,有批量分配功能", notes = "分配跟案人员，有批量分配功能")
    @RequestMapping(value = "/assignFOLLOWER", method = RequestMethod.POST)
    public APIResult assignFOLLOWER(@RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {

        // Takes the same request DTO type as assignMediator but calls reMediatorApplication2,
        // which keeps follower assignment on a separate service path.
        String result = mediationMeetingService.reMediatorApplication2(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "受理调解,有批量受理功能", notes = "受理调解,有批量受理功能")
    @RequestMapping(value = "/acceptCase", method = RequestMethod.POST)
    public APIResult acceptCase(@RequestBody @Valid AcceptCaseRequestDTO requestDTO) {

        // Only the case ID list is taken from the request, so one call can accept several cases.
        String result = mediationMeetingService.accept(requestDTO.getCaseIds(),
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "不受理调解,有批量不受理功能", notes = "不受理调解,有批量不受理功能")
    @RequestMapping(value = "/rejectCase", method = RequestMethod.POST)
    public APIResult rejectCase(@RequestBody @Valid CaseDeclinedRequestDTO requestDTO) {

        // The whole decline request goes to caseDeclined; as elsewhere, a non-null reply string
        // fails the call.
        String result = mediationMeetingService.caseDeclined(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "转移调解机构/扩展了上报和下报", notes = "转移调解机构")
    @RequestMapping(value = "/changeOrg", method = RequestMethod.POST)
    public APIResult changeOrg(@RequestBody @Valid TransferMediationRequestDTO requestDTO) {

        // The transfer request goes to transferMediation together with the caller's ID and name.
        String result = mediationMeetingService.transferMediation(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @ApiOperation(value = "分配调解机构", notes = "分配调解机构")
    @RequestMapping(value = "/assignOrg", method = RequestMethod.POST)
    public APIResult assignOrg(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {

        // Unlike the other assignment handlers, a non-null reply here is reported under
        // ErrorCode.ASSIGN_ORG_BUSINESS.
        String result = mediationMeetingService.assignOrg(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.ASSIGN_ORG_BUSINESS, result);
        return APIResult.success();
    }

    /**
     * 校验信访代理人信息
     *
     * @param dto      信访代理人
     * @param appList  申请人
     * @param resList  被申请人
     */
    private void checkPetitionAgentInfo(PetitionAgentRequestDTO dto,List<SaveCaseUserRequestDTO> appList,List<SaveCaseUserRequestDTO> resList) {
        // Checks run in order name, sex, phone presence, phone format, ID presence, ID format,
        // then phone uniqueness; presence is checked before each format so matches is never called
        // on a blank value.
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()),APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人姓名不能为空");
    	AssertUtils.assertTrue(dto.getSex()!=null,APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人性别不能为空");
    	AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,  "信访代理人联系电话不能为空");
    	// Accepts 11 digits starting 13 to 19, e.g. 13800000000 passes while 12800000000 or a
    	// 10-digit number fails.
    	AssertUtils.assertTrue(dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
    			 APIResultCodeEnums.ILLEGAL_PARAMETER,  "信访代理人联系电话格式不正确");
    	AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()),APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号不能为空");
    	// Same ID pattern as checkRealIdCard, but no identity-service call follows for the
    	// petition agent.
    	AssertUtils.assertTrue(dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
                APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人身份证号格式不正确");

    	//申请人与信访代理人信息不能重复
    	for(SaveCaseUserRequestDTO requestDTO : appList) {
    		// The agent phone list is rebuilt for each applicant, so duplicates are reported
    		// against the specific applicant whose agent clashes; only phones are compared, not
    		// names or ID numbers.
    		List<String> appAgentPhones = Lists.newArrayList();
    		List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
    		if(!CollectionUtils.isEmpty(agents)) {
    			appAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
    		}
    		
    		// dto.getPhone() is non-blank by this point, so equals is safe; a null applicant phone
    		// simply compares as false.
    		AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()),APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请人"+
    				requestDTO.getUserName()+"重复");
    		// An empty agent list yields false, so the check passes; e.g. agent phones
    		// [13800000001] and petition phone 13800000001 give true and the check fails.
    		AssertUtils.assertFalse(!CollectionUtils.isEmpty(appAgentPhones)?appAgentPhones.contains(dto.getPhone()):false,
    				APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方"+
    				requestDTO.getUserName()+"的代理人重复");
    	}
    	
    	//被申请人与信访代理人信息不能重复
    	for(SaveCaseUserRequestDTO requestDTO : resList) {
    		// Mirrors the applicant loop for respondents and their agents, with its own error
    		// messages naming the respondent side.
    		List<String> resAgentPhones = Lists.newArrayList();
    		List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
    		if(!CollectionUtils.isEmpty(agents)) {
    			resAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
    		}
    		
    		AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()),APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请人"+
    				requestDTO.getUserName()+"重复");
    		AssertUtils.assertFalse(!CollectionUtils.isEmpty(resAgentPhones)?resAgentPhones.contains(dto.getPhone()):false,
    				APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方"+
    				requestDTO.getUserName()+"的代理人重复");
        }
    }

    @RequestMapping(value = "/caseBatchImport", method = RequestMethod.POST)
    @ApiOperation(value = "案件批量导入", notes = "案件批量导入")
    public APIResult caseBatchImport(@RequestParam("excelFile") MultipartFile excelFile){
        // The uploaded file under form field excelFile is handed on, and the service's APIResult
        // is returned as is.
        return caseService.caseBatchImport(excelFile);
    }

    @RequestMapping(value = "/addFollowPerson", method = RequestMethod.POST)
    @ApiOperation(value = "添加跟案人员", notes = "添加跟案人员")
    public APIResult addFollowPerson(@RequestBody @Valid AddFollowPersonRequestDTO addFollowPersonRequestDTO){
        // The service builds the APIResult itself, so this handler adds no wrapping or checks
        // beyond bean validation.
        return caseService.addFollowPerson(addFollowPersonRequestDTO);
    }

    /**
     * 邀请协助调解员
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "邀请协助调解员", notes = "邀请协助调解员")
    @RequestMapping(value = "/inviteMediator", method = RequestMethod.POST)
    public APIResult inviteMediator(@RequestBody @Valid InviteMediatorRequestDTO dto) {
        // As with addFollowPerson, the service's APIResult is returned directly.
        return caseService.inviteMediator(dto);
    }

    @ApiOperation(value = "作废案件", notes = "作废案件")
    @GetMapping("/abolishCase")
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'作废纠纷:案件id ' + #caseId")
    public APIResult abolishCase(Long caseId){
        // The case ID comes from a query parameter on a GET request; the service's return value
        // becomes the data.
        return APIResult.success(caseService.abolishCase(caseId));
    }

    @ApiOperation(value = "撤回作废案件", notes = "撤回作废案件")
    @GetMapping("/revokeAbolishCase")
    public APIResult revokeAbolishCase(Long caseId){
        // Mirrors abolishCase with the reverse service call and no log record.
        return APIResult.success(caseService.revokeAbolishCase(caseId));
    }

    @ApiOperation(value = "删除案件", notes = "删除案件")
    @GetMapping("/deleteCase")
    public APIResult deleteCase(Long caseId){
        // Deletion by ID through a GET query parameter; the service's result is returned as the
        // data.
        return APIResult.success(caseService.deleteCaseById(caseId));
    }

    @ApiOperation(value = "修改案件信息", notes = "修改案件信息")
    @PostMapping("/modifyCaseInfo")
    public APIResult modifyCaseInfo(@RequestBody @Valid MediationCaseRequestDTO dto){
        // Runs the same required-party checks as saveCase but no petition-agent check and no
        // case-type override, and saves through caseSecondService instead of caseService.
        caseUtil.checkApplicantRequired(dto.getApplyUserList());
        caseUtil.checkRespondentRequired(dto.getRespondentUserList());
        return APIResult.success(caseSecondService.modifyCaseInfo(dto));
    }

    @ApiOperation(value = "终止回访", notes = "终止回访")
    @GetMapping("/terminateCaseVisit")
    public APIResult terminateCaseVisit(Long caseId){
        // The case ID comes from the query string; the service's return value is wrapped as the
        // data.
        return APIResult.success(caseService.terminateCaseVisit(caseId));
    }
}
