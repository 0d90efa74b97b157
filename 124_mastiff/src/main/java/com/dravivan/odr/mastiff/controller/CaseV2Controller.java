/*
 * Exposes the HTTP POST endpoints under /mastiff/case/v2 for submitting, drafting, voiding and
 * deleting mediation cases, saving case agents, assigning assessment experts, pre-selecting
 * mediation, and changing mediation type, difficulty level or party type. Each handler checks or
 * reshapes the request body, takes the caller's id or name from the JWT context where needed, and
 * hands the work to CaseServiceV2, wrapping what comes back in an APIResult. Submit and draft run
 * the same party and agent checks and differ only in the draft flag set before the save-or-update
 * choice. Most endpoints carry an @Access list of user roles; saveCaseAgent and bulkSaveCaseAgent
 * have none.
 */
package com.dravivan.odr.mastiff.controller;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AbolishCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PreMediationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorDetailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorThreeApplicationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseServiceV2;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.CaseUtilV2;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.requestdto.CommonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DifficultyLevelRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @基本描述：调解案件
 */

@RestController
@RequestMapping("/mastiff/case/v2")
public class CaseV2Controller {

    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(CaseV2Controller.class);

    /**
     * Used only by abolishCase, to read the stored case and see whether a mediator is already set.
     */
    @Resource
    LawCaseApi lawCaseApi;

    /**
     * Supplies the required-field checks for the applicant and respondent lists in saveCase and
     * draftCase.
     */
    @Resource
    private CaseUtil caseUtil;

    /**
     * Supplies the agent check that runs when a request carries agent details.
     */
    @Resource
    private CaseUtilV2 caseUtilV2;

    /**
     * Supplies the caller's name for preMediation and modifyMediationType, which do not use
     * JWTContextUtil for the name.
     */
    @Resource
    private UserDubboService userDubboService;
    
    /**
     * Does the persisting work behind every endpoint in this controller.
     */
    @Resource
    private CaseServiceV2 caseServiceV2;





    /**
     * Submits a case as final (draft flag 0) after the agent and party checks; a failing check
     * stops the request before anything is saved.
     */
    @ApiOperation(value = "提交案件-->纠纷登记|新建调解|新建评估", notes = "提交案件-->纠纷登记|新建调解|新建评估", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = APPLICATION_JSON_VALUE)
    @Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.COMMON_DIV_FINANCIAL, UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO requestData) {
        // Stays null only if neither branch below runs, which cannot happen, so a service result
        // is always returned.
        MediationCaseResponseDTO responseData = null;
        // A blank applyTime such as "" or "  " becomes null, so the service gets no time rather
        // than an empty string.
        if (StringUtils.isBlank(requestData.getApplyTime())) {
            requestData.setApplyTime(null);
        }

        // 委托代理人校验
        if (requestData.getPetitionAgentDTO() != null) {
            // The agent is checked against both party lists, and only when agent details were
            // sent.
            caseUtilV2.checkPetitionAgentInfo(requestData.getPetitionAgentDTO(), requestData.getApplyUserList(), requestData.getRespondentUserList());
        }
        // 申请人必录项
        caseUtil.checkApplicantRequired(requestData.getApplyUserList());
        // 被申请人必录项
        caseUtil.checkRespondentRequired(requestData.getRespondentUserList());
        // 不是草稿
        requestData.setDraft(0);

        // A present caseId means an existing case, for example a saved draft, is updated;
        // otherwise a new case is created. Both calls pass true as the second argument.
        if (requestData.getCaseId() != null) {
            responseData = caseServiceV2.updateCase(requestData,true);
        } else {
            responseData = caseServiceV2.saveCase(requestData,true);
        }
        return APIResult.success(responseData);
    }

    /**
     * Saves the same request shape as saveCase but marks it as a draft (flag 1), logging the whole
     * request as pretty-printed JSON first.
     */
    @ApiOperation(value = "纠纷案件保存-->草稿", notes = "纠纷案件保存-->草稿", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/draftCase", method = RequestMethod.POST, produces = APPLICATION_JSON_VALUE)
    @Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.COMMON_DIV_FINANCIAL, UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult draftCase(@RequestBody @Valid MediationCaseRequestDTO requestData) {
        log.info("draftCase dto:{}", JSON.toJSONString(requestData, true));
        // Same blank-to-null rule for applyTime as in saveCase.
        if (StringUtils.isBlank(requestData.getApplyTime())) {
            requestData.setApplyTime(null);
        }

        MediationCaseResponseDTO responseData = null;

        // 委托代理人校验
        if (requestData.getPetitionAgentDTO() != null) {
            caseUtilV2.checkPetitionAgentInfo(requestData.getPetitionAgentDTO(), requestData.getApplyUserList(), requestData.getRespondentUserList());
        }
        // 申请人必录项
        caseUtil.checkApplicantRequired(requestData.getApplyUserList());
        // 被申请人必录项
        caseUtil.checkRespondentRequired(requestData.getRespondentUserList());
        requestData.setCaseType(requestData.getCaseType());
        // 是草稿
        requestData.setDraft(1);
        // Same update-or-create choice by caseId as in saveCase.
        if (requestData.getCaseId() != null) {
            responseData = caseServiceV2.updateCase(requestData,true);
        } else {
            responseData = caseServiceV2.saveCase(requestData,true);
        }
        return APIResult.success(responseData);
    }

    /**
     * Voids a case only while no mediator is set on it. Otherwise it returns a failed APIResult
     * instead of throwing, so the caller gets a normal response carrying an error code.
     */
    @ApiOperation(value = "纠纷案件作废--", notes = "纠纷案件作废--", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/abolishCase", method = RequestMethod.POST, produces = APPLICATION_JSON_VALUE)
    @Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.COMMON_DIV_FINANCIAL, UserRoleEnum.DISPUTE_REGISTRAR })
    public APIResult abolishCase(@RequestBody @Valid AbolishCaseRequestDTO requestData) {
        LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(requestData.getCaseId());
        if (lawCase.getMediatorId() != null) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "案件已经分配办案秘书！");
        }
        // Reached only when the stored case has a null mediatorId; the service's Integer result is
        // returned as is.
        Integer result = caseServiceV2.abolishCase(requestData);
        return APIResult.success(result);
    }

    /**
     * Passes the request straight to the service with no mediator check, unlike abolishCase.
     */
    @ApiOperation(value = "纠纷案件删除--", notes = "纠纷案件删除--", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/deleteCase", method = RequestMethod.POST, produces = APPLICATION_JSON_VALUE)
    @Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.COMMON_DIV_FINANCIAL, UserRoleEnum.DISPUTE_REGISTRAR })
    public APIResult deleteCase(@RequestBody @Valid DeleteCaseRequestDTO requestData) {
        Integer result = caseServiceV2.deleteCase(requestData);
        return APIResult.success(result);
    }

    @ApiOperation(value = "新增或修改代理人", notes = "新增或修改代理人")
    @RequestMapping(value = "/saveCaseAgent", method = RequestMethod.POST)
    public APIResult saveCaseAgent(@RequestBody SaveCaseAgentRequestDTO saveCaseAgentDTO) {
        caseServiceV2.saveCaseAgent(saveCaseAgentDTO);
        return APIResult.success(true);
    }

    /**
     * Expands one request into one SaveCaseAgentRequestDTO per id in serialCaseIds. For example,
     * ids [10, 11] give two DTOs that are alike except lawCaseId 10 and 11.
     */
    @ApiOperation(value = "批量新增或修改代理人", notes = "新增或修改代理人")
    @RequestMapping(value = "/bulkSaveCaseAgent", method = RequestMethod.POST)
    public APIResult bulkSaveCaseAgent(@RequestBody BigSaveCaseAgentRequestDTO reqDto)
    {
        List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList  = new ArrayList<SaveCaseAgentRequestDTO> ();
        for (Long caseId : reqDto.getSerialCaseIds())
        {
            SaveCaseAgentRequestDTO dto = new SaveCaseAgentRequestDTO();
            // Copies reqDto's properties onto each DTO by matching name before the per-case fields
            // are set.
            BeanUtils.copyProperties(reqDto,dto);
            dto.setLawCaseId(caseId);
            // The delegate tick list is set after the copy, so each DTO carries the list from the
            // request.
            dto.setDelegateTickList(reqDto.getDelegateTickList());
            caseAgentRequestDTOList.add(dto);
        }
        // All expanded DTOs go to the service in a single call.
        caseServiceV2.bulkSaveCaseAgent(caseAgentRequestDTOList);
        return APIResult.success(true);
    }

    /**
     * Rejects a request that names the caller as the expert and otherwise passes the caller's JWT
     * id and name to the service.
     */
    @ApiOperation(value = "分配评估专家,有批量分配功能", notes = "分配评估专家,有批量分配功能")
    @RequestMapping(value = "/assignExpert", method = RequestMethod.POST)
    @Access(authorities = {UserRoleEnum.LEADER, UserRoleEnum.MEDIATOR })
    public APIResult assignExpert(@Valid @RequestBody ReapportionMediatorApplicationRequsetDTO requestDTO) {
        // The JWT user id is a string, so it is parsed to a Long; a non-numeric id throws
        // NumberFormatException here.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        log.info("==比较结果=,{}===", (currentUserId.intValue() == requestDTO.getCmId().intValue()));
        // Both ids are narrowed to int before comparing; a match throws APIBusinessException, so
        // nothing is assigned.
        if (currentUserId.intValue() == requestDTO.getCmId().intValue()) {
            log.info(" ======= 不允许邀请自己作为评估专家 ======= ");
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "不允许邀请自己作为评估专家");
        }
		String result = caseServiceV2.assignExpert(requestDTO, JWTContextUtil.getCurrentUserId(),
				JWTContextUtil.getCurrentUserName());

        return  APIResult.success(result);
    }

    /**
     * Pre-selects mediation for every id in caseIds, recording the caller's JWT id and the name
     * from userDubboService.
     */
    @ApiOperation(value = "预选调解", notes = "预选调解")
    @RequestMapping(value = "/preMediation", method = RequestMethod.POST)
    @Access(authorities = {UserRoleEnum.LEADER, UserRoleEnum.MEDIATOR,UserRoleEnum.DEDICATED_PERSON })
    public APIResult preMediation(@Valid @RequestBody PreMediationRequsetDTO requestDTO) {
        log.info("==入参=,{}=***，{}==", requestDTO.getCaseIds().toString (), requestDTO.getAppointment());
        // The appointment is passed on as its toString() form, and the service's Integer result is
        // returned.
        Integer result = caseServiceV2.preMediation(requestDTO.getCaseIds(), requestDTO.getAppointment().toString(),
                Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT(),
                requestDTO.getFlag(), requestDTO.getHomeTreatment());
        return  APIResult.success(result);
    }

    /**
     * Takes the same request type as preMediation but passes only the caller's name, not the id,
     * along with the appointment string, flag and homeTreatment.
     */
    @ApiOperation(value = "修改调解类型", notes = "修改调解类型")
    @RequestMapping(value = "/modifyMediationType", method = RequestMethod.POST)
    @Access(authorities = {UserRoleEnum.LEADER, UserRoleEnum.MEDIATOR,UserRoleEnum.DEDICATED_PERSON })
    public APIResult modifyMediationType(@Valid @RequestBody PreMediationRequsetDTO requestDTO) {
        Integer result = caseServiceV2.modifyMediationType(requestDTO.getCaseIds (),
                requestDTO.getAppointment().toString(), userDubboService.getUserNameByJWT(),
                requestDTO.getFlag(), requestDTO.getHomeTreatment());
        return  APIResult.success(result);
    }

    /**
     * Mapped to /saveDifficultyLevel; the service call returns nothing, so the result carries no
     * data.
     */
    @ApiOperation(value = "保存难度等级", notes = "保存难度等级")
    @PostMapping(value = "/saveDifficultyLevel")
    @Access(authorities = {UserRoleEnum.LEADER, UserRoleEnum.MEDIATOR,UserRoleEnum.DEDICATED_PERSON })
    public APIResult determineDifficultyLevel(@Valid @RequestBody DifficultyLevelRequestDTO requestDTO) {
        caseServiceV2.determineDifficultyLevel(requestDTO);
        return  APIResult.success();
    }

    @ApiOperation(value = "修改案件当事人类型", notes = "修改案件当事人类型")
    @PostMapping(value = "/modifyCasePersonType")
    @Access(authorities = {UserRoleEnum.MEDIATOR,UserRoleEnum.DEDICATED_PERSON,UserRoleEnum.MEDIATOR_HELP,UserRoleEnum.ASESSMENT_EXPERT })
    public APIResult modifyCasePersonType(@Valid @RequestBody CommonReqDTO commonReqDTO) {
        // A null code is rejected with ErrorCode.UNEXCEPTED before the service is called.
        AssertUtils.assertNotNull(commonReqDTO.getCode(),ErrorCode.UNEXCEPTED,"code值不存在！！");
        int documentNumber = caseServiceV2.modifyPersonType(commonReqDTO);
        // A positive count from modifyPersonType, say 2, returns a message saying the documents
        // must be regenerated; 0 or less returns the plain success message. Both come back as
        // success results.
        if(documentNumber > 0) {
        	return APIResult.success("文书需要重新生成！");
        }
        return  APIResult.success("修改成功");
    }

	/**
	 * Like assignExpert but for several experts at once: the request is rejected if any listed
	 * cmId belongs to the caller.
	 */
	@ApiOperation(value = "分配评估专家,一次可分配三个", notes = "分配评估专家,一次可分配三个")
	@RequestMapping(value = "/assignThreeExpert", method = RequestMethod.POST)
    @Access(authorities = {UserRoleEnum.LEADER, UserRoleEnum.MEDIATOR })
	public APIResult assignThreeExpert(@Valid @RequestBody ReapportionMediatorThreeApplicationRequestDTO requestDTO) {
		Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Collects every entry's cmId, so the check below tests the caller against all chosen
        // experts.
        List<Long> cmIds = requestDTO.getPerssonList().stream().map(ReapportionMediatorDetailRequestDTO::getCmId).collect(Collectors.toList());
        log.info("==比较结果=,{}===", (cmIds.contains(currentUserId)));
		// List.contains compares the Long values with equals, without the int narrowing used in
		// assignExpert.
		if (cmIds.contains(currentUserId)) {
			log.info(" ======= 不允许邀请自己作为评估专家 ======= ");
			throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "不允许邀请自己作为评估专家");
		}
		String result = caseServiceV2.assignThreeExpert(requestDTO, JWTContextUtil.getCurrentUserId(),
				JWTContextUtil.getCurrentUserName());
		return APIResult.success(result);
	}

}
