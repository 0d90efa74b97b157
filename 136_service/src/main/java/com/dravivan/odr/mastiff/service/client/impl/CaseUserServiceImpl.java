/*
 * Mediator-facing operations that add, edit and remove the parties and agents of a mediation case.
 * They check rights and case data locally and then hand each write to remote case services. Every
 * public method first runs the authority check that requires the logged-in user to be the case
 * mediator, then loads the case with its personnel list. Saves go through the private helpers,
 * which register the person, convert the request, stamp the current user's name as creator and
 * updater, and call the remote save. Deleting a party keeps at least one member on each side and
 * refuses to remove the case creator or a party the creator acts as agent for.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.CaseUserDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseUserService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CaseUserServiceImpl implements CaseUserService {

    private static final Logger log =  Logger.getLogger(CaseUserServiceImpl.class);

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private CaseUserDubboService caseUserDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    @Resource
    private MastiffMessages mastiffMessages;

    @Resource
    private CaseUtil caseUtil;

    /**
     * 保存案件当事人
     * @param dto
     * @return
     */
    @Override
    public SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO dto) {
        /* 操作权限验证 */
        lawCasePersonnelService.authorityCheck(dto.getCaseId(), Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_MEDIATOR), ErrorCode.UNEXCEPTED,mastiffMessages.getLoginUserNotAuthorityOperate());
        // 根据案件id查询到案件基本信息
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        // Existing personnel are split by side so that a newly added party can be numbered after
        // the others on its side.
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
        //区分当前当事人
        divideUser(dto, personnelList, applicantList, respondentList);
        // A null id marks a new party, whose order is one past the count already on its side: two
        // existing applicants give the new applicant order 3. An edit keeps whatever order the
        // request carries.
        if (Objects.isNull(dto.getId())){
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())){
                dto.setOrder(applicantList.size()+1);
                applicantList.add(dto);
            }
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())){
                dto.setOrder(respondentList.size()+1);
                respondentList.add(dto);
            }
        }
        // 保存当事人
        SaveCaseUserResponseDTO responseDTO = saveCaseUser(dto);
        // A null converted response counts as a failed save and raises SAVE_CASE_USER_FAIL.
        AssertUtils.assertNotNull(responseDTO, ErrorCode.SAVE_CASE_USER_FAIL,mastiffMessages.getSaveCaseUserFail());
        return responseDTO;
    }

    /**
     * 保存代理人
     * @param dto
     */
    @Override
    public void saveOrEditCaseAgent(SaveCaseAgentRequestDTO dto) {

        /* 操作权限验证 */
        lawCasePersonnelService.authorityCheck(dto.getLawCaseId(), Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_MEDIATOR), ErrorCode.UNEXCEPTED,mastiffMessages.getLoginUserNotAuthorityOperate());
        // 根据案件id查询到案件基本信息
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getLawCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();

        //验证当前登录用户是否有再创建代理人
        caseUtil.checkAgentRepeat(dto);

        // 保存代理人
        DubboResult result = saveCaseAgent(dto);
        // A missing result and a result flagged unsuccessful both raise SAVE_CASE_USER_FAIL, here
        // with the literal message key rather than one resolved through MastiffMessages.
        AssertUtils.assertTrue(Objects.nonNull(result) && result.isSuccess(), ErrorCode.SAVE_CASE_USER_FAIL,"{save.case.user.fail}");

    }

    /**
     *  保存案件当事人List
     * @param requestDTO
     */
    @Override
    public void saveCaseUserList(SaveCaseUserListRequestDTO requestDTO) {
        /* 操作权限验证 */
        lawCasePersonnelService.authorityCheck(requestDTO.getCaseId(), Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_MEDIATOR), ErrorCode.UNEXCEPTED,mastiffMessages.getLoginUserNotAuthorityOperate());
        List<SaveCaseUserRequestDTO> list = requestDTO.getList();
        // An empty list throws IndexOutOfBoundsException here, after the authority check but
        // before any remote save.
        SaveCaseUserRequestDTO request = list.get(0);
        // 根据案件id查询到案件基本信息
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(requestDTO.getCaseId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<SaveCaseUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveCaseUserRequestDTO> respondentList = Lists.newArrayList();
        //区分当前当事人
        divideUserList(personnelList, applicantList, respondentList);
        // Each entry is forced onto the case id of the outer request, whatever it carried, and
        // saved by its own remote call. The per-entry response is not checked, and this path
        // assigns no order number.
        for (SaveCaseUserRequestDTO dto : list){
            dto.setCaseId(requestDTO.getCaseId());
            saveCaseUser(dto);
        }
    }
    /**
     * 删除案件当事人
     * @param dto
     */
    @Override
    public void deleteCasePersonnel(DeleteCaseUserRequestDTO dto){
        /* 操作权限验证 */
        lawCasePersonnelService.authorityCheck(dto.getCaseId(), Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_MEDIATOR), ErrorCode.UNEXCEPTED,mastiffMessages.getLoginUserNotAuthorityOperate());
        // 根据案件id查询到案件基本信息
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        // A missing case stops here with RESULT_IS_NULL, before the creator id is read below.
        AssertUtils.assertNotNull(resDTO,ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());
        MediationCaseBaseDTO caseInfo = resDTO.getMediationCaseBaseResDTO();
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<MediationCasePersonnelDTO> applicantList = Lists.newArrayList();
        List<MediationCasePersonnelDTO> respondentList = Lists.newArrayList();
        // Stored personnel carry their side as a string, so it is matched against the enum names;
        // a record of any other type falls into neither list.
        for (MediationCasePersonnelDTO personal : personnelList){
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())){
                applicantList.add(personal);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())){
                respondentList.add(personal);
            }

        }
        // The request's side is an enum and is compared directly. Removing an applicant needs at
        // least two applicants, so one always remains.
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)){
            AssertUtils.assertTrue(applicantList.size()>1,ErrorCode.PERSONNEL_NOT_DELETE,mastiffMessages.getApplicantMustOne());
            // Gathers the user ids of all agents attached to the applicant being removed, picked
            // out by the personnel id.
            List<Long> agentIds = Lists.newArrayList();
            applicantList.stream()
                    .filter(app ->dto.getPersonnelId().equals(app.getId()) && !CollectionUtils.isEmpty(app.getAgentList()))
                    .forEach(app -> agentIds.addAll(app.getAgentList().stream().map(MediationCaseAgentPersonnelDTO::getUserId).collect(Collectors.toList())));
            // True when the case creator acts as an agent for the targeted applicant.
            Boolean deleteFlagAgent = agentIds.contains(caseInfo.getCreatorId());

            // True when the targeted applicant is the case creator. Example: with applicants A
            // (the creator) and B, deleting A sets this flag, and deleting B when the creator is
            // B's agent sets the agent flag. Either way the call is denied with ACCESS_DENIED.
            Boolean deleteFlag = applicantList.stream().anyMatch(a -> (dto.getPersonnelId().equals(a.getId()) && caseInfo.getCreatorId().equals(a.getUserId())));
            AssertUtils.assertFalse(deleteFlag || deleteFlagAgent,APIResultCodeEnums.ACCESS_DENIED,"{creator.cannot.be.deleted}");
        }
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)){
            // Respondents follow the same keep-at-least-one rule but have no creator check.
            AssertUtils.assertTrue(respondentList.size()>1,ErrorCode.PERSONNEL_NOT_DELETE,mastiffMessages.getRespondentMustOne());
        }
        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        // The remote delete is told which user performed it, taken from the JWT of the current
        // request.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        // No result is read from the remote delete here.
        caseUserDubboService.deleteCasePersonnel(reqDTO);
    }

    /**
     * Removes an agent with no count or creator rules; the case is loaded only to confirm it
     * exists before the remote delete.
     */
    @Override
    public void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO dto) {
        /* 操作权限验证 */
        lawCasePersonnelService.authorityCheck(dto.getCaseId(), Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_MEDIATOR), ErrorCode.UNEXCEPTED,mastiffMessages.getLoginUserNotAuthorityOperate());
        // 根据案件id查询到案件基本信息
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        AssertUtils.assertNotNull(resDTO,ErrorCode.RESULT_IS_NULL,"{result.is.null}");
        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonnelId());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseUserDubboService.deleteCasePersonnelAgent(reqDTO);
    }

    /**
     * Save case user response dto.
     *
     * @param dto the dto
     * @return the save case user response dto
     */
    private SaveCaseUserResponseDTO saveCaseUser(SaveCaseUserRequestDTO dto){
        //自然人注册
        caseUtil.caseUserRegister(dto);
        // 创建dubbo Req
        MediationCaseUserReqDTO reqDTO = MediationCaseConvert.getMediationCaseUserReqConvert(dto);
        // Registration has already run on the incoming request, so whatever it set there reaches
        // the converted request. The side is passed on as its enum name string.
        reqDTO.setCaseUserType(dto.getCaseUserType().name());
        //设置CreateUser
        String currentUserName = userDubboService.getUserNameByJWT();
        // Creator and updater are both the current JWT user's name, on new and edited records
        // alike.
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        SaveCaseUserResDTO resDTO = caseUserDubboService.saveOrEditCaseUser(reqDTO);
        // Maps the remote response back to the client DTO; saveOrEditCaseUser treats a null result
        // from this mapping as a failure.
        return MediationCaseConvert.getSaveCaseUserResponseDTO(resDTO);
    }

    /**
     * Save case agent dubbo result.
     *
     * @param dto the dto
     * @return the dubbo result
     */
    private DubboResult saveCaseAgent(SaveCaseAgentRequestDTO dto){
        //自然人注册
        caseUtil.caseUserAgentRegister(dto);
        // 创建dubbo Req
        MediationCaseAgentReqDTO reqDTO = MediationCaseConvert.getSaveCaseUserResponseDTO(dto);
        // Agent saving mirrors saveCaseUser: register, convert, copy the litigant's side and stamp
        // the current user's name.
        reqDTO.setLitigantCaseUserType(dto.getLitigantCaseUserType());
        //设置CreateUser
        String currentUserName = userDubboService.getUserNameByJWT();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        // The raw DubboResult is returned so that saveOrEditCaseAgent can check its success flag.
        return caseUserDubboService.saveOrEditCaseAgent(reqDTO);
    }
    /**
     * Turns every stored personnel record into a save request tagged with its side; records whose
     * type matches neither name are dropped.
     */
    private void divideUserList(List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        for (MediationCasePersonnelDTO personal : personnelList){
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name()) ){
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                applicantList.add(saveCaseUserRequestDTO);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name()) ){
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                respondentList.add(saveCaseUserRequestDTO);
            }
        }
    }

    /**
     * Builds the per-side lists as they would look after saving dto. The stored record with dto's
     * id is replaced by dto itself, placed on dto's side, which may differ from its stored side.
     * Every other record is converted and placed by its stored side. With a null id no record
     * matches, so the lists hold only existing parties.
     */
    private void divideUser(SaveCaseUserRequestDTO dto, List<MediationCasePersonnelDTO> personnelList, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
        for (MediationCasePersonnelDTO personal : personnelList){
            //把当前人添加到当事人列表
            if (personal.getId().equals(dto.getId())){
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())){
                    applicantList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())){
                    respondentList.add(dto);
                }
            }
            // Conversion runs for every record, including the matched one, whose copy the id
            // checks below then leave out of both lists.
            SaveCaseUserRequestDTO saveCaseUserRequestDTO = MediationCaseConvert.getSaveCaseUserRequestDTO(personal);
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())  && !personal.getId().equals(dto.getId())){
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                applicantList.add(saveCaseUserRequestDTO);

            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name()) && !personal.getId().equals(dto.getId())){
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                respondentList.add(saveCaseUserRequestDTO);
            }

        }
    }


}
