/*
 * Adds, edits and deletes the people on a mediation case and their agents. Save handlers first run
 * CaseUtil checks chosen by the party's role, applicant or respondent. Only then do they hand the
 * DTO to CaseUserService, so a failing check stops the write. Each endpoint carries an Access
 * annotation naming user roles; the list save and the case-user deletion name only MEDIATOR.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.CaseUserService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/case")
@RestController
public class CaseUserController {


    @Resource
    private CaseUserService caseUserService;

    @Resource
    private CaseUtil caseUtil;

    /**
     * 新增或修改案件人
     *
     * @param caseUserRequestDTO
     * @return
     */
    @Access(authorities = {UserRoleEnum.GRASSROOTS,UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "新增或修改案件人", notes = "新增或修改案件人")
    @RequestMapping(value = "/saveCaseUser", method = RequestMethod.POST)
    public APIResult saveCaseUser(@RequestBody SaveCaseUserRequestDTO caseUserRequestDTO) {
        // Wraps the single DTO in a one-element list so the list-based CaseUtil checks can be
        // reused.
        List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
        list.add(caseUserRequestDTO);
        // A type that is neither APPLICANT nor RESPONDENT, or null, skips both checks and goes
        // straight to saving.
        if(CaseUserTypeEnum.APPLICANT.equals(caseUserRequestDTO.getCaseUserType())){
            caseUtil.checkApplicantRequired(list);
        }
        if(CaseUserTypeEnum.RESPONDENT.equals(caseUserRequestDTO.getCaseUserType())){
            caseUtil.checkRespondentRequired(list);
        }
        // Unlike the other save endpoints, this one returns the service's response DTO to the
        // caller.
        SaveCaseUserResponseDTO result = caseUserService.saveOrEditCaseUser(caseUserRequestDTO);
        return APIResult.success(result);
    }

    /**
     * 新增或修改代理人
     *
     * @param caseAgentRequestDTO
     * @return
     */
    @Access(authorities = {UserRoleEnum.GRASSROOTS,UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "新增或修改代理人", notes = "新增或修改代理人")
    @RequestMapping(value = "/saveCaseAgent", method = RequestMethod.POST)
    public APIResult saveCaseAgent(@RequestBody SaveCaseAgentRequestDTO caseAgentRequestDTO) {

        // Unlike saveCaseUser, every type other than APPLICANT, null included, falls to the
        // respondent-agent check; both checks also receive the litigant's name.
        if(CaseUserTypeEnum.APPLICANT.equals(caseAgentRequestDTO.getLitigantCaseUserType())){
            caseUtil.checkApplicantAgent(caseAgentRequestDTO,caseAgentRequestDTO.getLitigantName());
        }else{
            caseUtil.checkRespondentAgent(caseAgentRequestDTO,caseAgentRequestDTO.getLitigantName());
        }
        caseUserService.saveOrEditCaseAgent(caseAgentRequestDTO);
        return APIResult.success();
    }

    /**
     * 新增或者修改案件人
     * @param caseUserRequestDTO
     * @return
     */
    @Access(authorities = UserRoleEnum.MEDIATOR)
    @ApiOperation(value = "新增或修改多个案件人", notes = "新增或修改多个案件人")
    @RequestMapping(value = "/saveCaseUserList", method = RequestMethod.POST)
    public APIResult saveCaseUserList(@RequestBody @Valid SaveCaseUserListRequestDTO caseUserRequestDTO) {
        // Only the first entry's type picks the check, which then runs over the whole list, so a
        // mixed list is validated under one role's rules; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        List<SaveCaseUserRequestDTO> list = caseUserRequestDTO.getList();
        //校验案件人
        SaveCaseUserRequestDTO req = list.get(0);
        if(CaseUserTypeEnum.APPLICANT.equals(req.getCaseUserType())){
            caseUtil.checkApplicantRequired(list);
        }
        if(CaseUserTypeEnum.RESPONDENT.equals(req.getCaseUserType())){
            caseUtil.checkRespondentRequired(list);
        }
        // The whole request DTO is passed on, not the extracted list.
        caseUserService.saveCaseUserList(caseUserRequestDTO);
        return APIResult.success();
    }

    /**
     * 删除案件人
     *
     * @param deleteCaseUserRequestDTO
     * @return
     */
    @Access(authorities = UserRoleEnum.MEDIATOR)
    @ApiOperation(value = "删除案件人", notes = "删除案件人")
    @RequestMapping(value = "/deleteCaseUser", method = RequestMethod.POST)
    public APIResult deleteCasePersonnel(@RequestBody @Valid DeleteCaseUserRequestDTO deleteCaseUserRequestDTO) {
        // There is no check here beyond @Valid on the body; the removal itself is left to the
        // service.
        caseUserService.deleteCasePersonnel(deleteCaseUserRequestDTO);
        return APIResult.success();
    }

    /**
     * 删除案件代理人
     *
     * @param deleteCaseUserRequestDTO
     * @return
     */
    @Access(authorities = {UserRoleEnum.MEDIATOR,UserRoleEnum.GRASSROOTS})
    @ApiOperation(value = "删除案件代理人", notes = "删除案件代理人")
    @RequestMapping(value = "/deleteCaseAgent", method = RequestMethod.POST)
    public APIResult deleteCaseAgent(@RequestBody @Valid DeleteCaseUserRequestDTO deleteCaseUserRequestDTO) {
        // Shares the delete DTO with deleteCasePersonnel but calls the agent removal instead.
        caseUserService.deleteCasePersonnelAgent(deleteCaseUserRequestDTO);
        return APIResult.success();
    }

}
