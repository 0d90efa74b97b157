/*
 * Guards selected client service methods with case-personnel permission checks that run before the
 * method body. Three pointcuts group the methods by the role they require and by the type of their
 * first argument. Each advice casts args[0] to the matching request DTO, takes the case id from it
 * and calls LawCasePersonnelService.authorityCheck with a role rule, an error code and a message
 * key. An exception from the cast or the check stops the call before the target runs.
 */
package com.dravivan.odr.mastiff.aspect;

import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseIdRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;

import javax.annotation.Resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 案件人员权限校验
 */
@Aspect
@Component
public class PersonnelAuthorityAspect {

    private static final Logger log = LoggerFactory.getLogger(PersonnelAuthorityAspect.class);

    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    /**
     * Covers methods whose first argument is a CaseIdRequestDTO and which admit the applicant, the
     * respondent or an agent.
     */
    @Pointcut("execution(* com.dravivan.odr.mastiff.service.client.CaseMeetingService.queryCaseMeetingList(..))" +
          "|| execution(* com.dravivan.odr.mastiff.service.client.MediationService.getMediatorDocuments(..))")
    public void pointcutCasePersonnelByCaseId() {
    }

    /**
     * Uses the same role rule, but these methods take a LawCaseIdRequestDTO first, so they need
     * their own advice.
     */
    @Pointcut("execution(* com.dravivan.odr.mastiff.service.client.MediationService.getMediationProgress(..))" +
          "|| execution(* com.dravivan.odr.mastiff.service.client.MediationService.getMediationInfo(..))" +
          "|| execution(* com.dravivan.odr.mastiff.service.client.MediationService.getMediationInfoDraft(..))" +
          "|| execution(* com.dravivan.odr.mastiff.service.client.MediationService.getMediationWorkbenchs(..))")
    public void pointcutCasePersonnelByLawCaseId() {
    }


    /**
     * Covers case-editing methods that admit only the applicant or an agent, a narrower rule than
     * the other two pointcuts.
     */
    @Pointcut("execution(* com.dravivan.odr.mastiff.service.client.CaseService.editCaseDisputeInfo(..))" +
          "|| execution(* com.dravivan.odr.mastiff.service.client.CaseService.saveCaseUserList(..))")
    public void pointcut() {
    }

    @Before("pointcutCasePersonnelByCaseId()")
    public void checkCasePersonnelByCaseId(JoinPoint point) {
        Object[] args = point.getArgs();
        // The cast assumes the matched method's first parameter is this DTO. An empty argument
        // list or a different type throws before the check.
        CaseIdRequestDTO requestDTO = (CaseIdRequestDTO) args[0];

        //判断登陆用户是否为案件的申请人或被申请人或代理人
        lawCasePersonnelService.authorityCheck(requestDTO.getCaseId(),
              CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT,
              ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,
              "{user.must.applicant.or.respondent.or.agent}");
    }

    @Before("pointcutCasePersonnelByLawCaseId()")
    public void checkCasePersonnelByLawCaseId(JoinPoint point) {
        Object[] args = point.getArgs();
        // The id comes from getLawCaseId here, not getCaseId, matching the DTO type of these
        // methods.
        LawCaseIdRequestDTO requestDTO = (LawCaseIdRequestDTO) args[0];

        //判断登陆用户是否为案件的申请人或被申请人或代理人
        lawCasePersonnelService.authorityCheck(requestDTO.getLawCaseId(),
              CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT,
              ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,
              "{user.must.applicant.or.respondent.or.agent}");
    }

    @Before("pointcut()")
    public void checkApplicant(JoinPoint point) {
        Object[] args = point.getArgs();
        CaseIdRequestDTO requestDTO = (CaseIdRequestDTO) args[0];

        //判断登陆用户是否为案件的申请人或代理人
        lawCasePersonnelService.authorityCheck(requestDTO.getCaseId(),
              CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_AGENT,
              ErrorCode.USER_MUST_APPLICANT_OR_AGENT,
              "{user.must.applicant.or.agent}");
    }

}
