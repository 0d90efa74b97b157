/*
 * Creates mediation cases on behalf of the Foshan admin role and updates a case's deal-cards type
 * through the referee backend. saveCase validates the agent (when present), applicant and
 * respondent lists, rejects repeat submissions, and stores any users not yet saved. It then
 * converts the request and stamps it with the creator, status, progress, SMS setting and a
 * generated case number before inserting it. updateCaseDealCards copies the case id, order id and
 * deal-cards type into a backend request and forwards it.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FoshanCaseDealCardsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FoshanMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FoshanService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.mastiff.service.utils.CheckUserInfoUtils;
import com.dravivan.odr.referee.dto.requestdto.CaseDealCardsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FoshanServiceImpl implements FoshanService {

    private static final Logger log = LoggerFactory.getLogger(FoshanServiceImpl.class);
    @Resource
    private UserDubboService userDubboService;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private CaseUtil caseUtil;

    @Override
    public Long saveCase(FoshanMediationCaseRequestDTO mediationCaseRequestDTO) {

        // 判断信息必填
        if (mediationCaseRequestDTO.getPetitionAgentDTO() != null) {
            // The agent check receives both party lists, so the agent is validated against the
            // applicants and respondents rather than on its own.
            CheckUserInfoUtils.checkPetitionAgentInfo(mediationCaseRequestDTO.getPetitionAgentDTO(),
                    mediationCaseRequestDTO.getApplyUserList(), mediationCaseRequestDTO.getRespondentUserList());
        }

        // The required-field and repeat checks run before any user is stored, so a rejected
        // request writes nothing.
        CheckUserInfoUtils.checkApplicantRequired(mediationCaseRequestDTO.getApplyUserList());

        CheckUserInfoUtils.checkRespondentRequired(mediationCaseRequestDTO.getRespondentUserList());

        // 不允许同一个申请人/被申请人提交两次相同的案件
        CheckCaseUserUtils.checkRepeat(mediationCaseRequestDTO.getApplyUserList(), mediationCaseRequestDTO.getRespondentUserList());

        // 用户信息处理:不存在则落库
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Applicants and respondents are saved before conversion, so the case can refer to users
        // who already exist.
        caseUtil.insertUserNotExist(mediationCaseRequestDTO.getApplyUserList());
        caseUtil.insertUserNotExist(mediationCaseRequestDTO.getRespondentUserList());

        MediationCaseReqDTO mediationCaseReqDTO = MediationCaseConvert.getMediationCaseReqConvert(mediationCaseRequestDTO);

        // 设置创建人ID
        mediationCaseReqDTO.setCreatorId(creatorId);

        // 获取当前的用户名称
        String currentUserName = userDubboService.getUserNameByJWT();

        // 创建人（非用户id）
        mediationCaseReqDTO.setCreateUser(currentUserName);
        mediationCaseReqDTO.setUpdateUser(currentUserName);

        // 短信开关
        mediationCaseReqDTO.setSmsOff(mediationCaseRequestDTO.getSmsOff() == null ? SendSMSTypeEnum.NORMAL_SEND.getCode() : mediationCaseRequestDTO.getSmsOff().getCode());
        //foshanAdmin
        mediationCaseReqDTO.setCreatorType(UserRoleEnum.FOSHAN_ADMIN);
        mediationCaseReqDTO.setOrigin(mediationCaseRequestDTO.getOrigin());
        mediationCaseReqDTO.setAreaLevel(mediationCaseRequestDTO.getAreaLevel());
        
        mediationCaseReqDTO.setOrgAreaCode(mediationCaseRequestDTO.getOrgAreaCode());

        // A new case always starts as a submitted application, whatever the request holds.
        mediationCaseReqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        mediationCaseReqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());

        // The case number is generated here rather than taken from the request.
        mediationCaseReqDTO.setCaseNo(getCaseNo());
        
        mediationCaseReqDTO.setOrderId(mediationCaseRequestDTO.getOrderId());

        Long caseId = caseDubboService.insertMediationCase(mediationCaseReqDTO);

        // A null id from the insert is treated as a failed submission and raised with
        // SUBMIT_CASE_FAIL.
        AssertUtils.assertNotNull(caseId,
                ErrorCode.SUBMIT_CASE_FAIL,
                "{submit.case.fail}");

        return caseId;
    }

    /**
     * Builds the case number from the uppercase hex of the current epoch milliseconds plus a
     * two-digit random suffix. For example, 1000 ms gives "3E8", and a random value of 0.5 gives
     * (int)(45) + 10 = 55, so the result is "3E855".
     */
    private synchronized String getCaseNo() {
        try {
            // Because the method is synchronized and waits a millisecond, back-to-back calls on
            // this instance see different timestamps.
            TimeUnit.MILLISECONDS.sleep(1);
        } catch (InterruptedException e) {
            // An interrupted wait is only logged, and the number is still produced.
            log.error("getCaseNo {}", e);
        }
        Calendar create = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        String date = Long.toHexString(create.getTimeInMillis()).toUpperCase();
        // Math.random() lies in [0,1), so the cast gives 0..89, and adding 10 keeps the suffix at
        // exactly two digits, from 10 to 99.
        String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
        return date + freeRandom;
    }

    @Override
    public void updateCaseDealCards(FoshanCaseDealCardsRequestDTO dealCardsRequestDTO) {
        log.info("FoshanServiceImpl.updateCaseDealCards @dto", dealCardsRequestDTO);
        CaseDealCardsReqDTO dealCardsReqDTO = new CaseDealCardsReqDTO();
        dealCardsReqDTO.setId(dealCardsRequestDTO.getCaseId());
        dealCardsReqDTO.setOrderId(dealCardsRequestDTO.getOrderId());
        // The deal-cards type must be non-null, because its enum name is read here and sent as a
        // string.
        dealCardsReqDTO.setDealCardsType(dealCardsRequestDTO.getDealCardsType().name());
        caseDubboService.updateCaseDealCards(dealCardsReqDTO);
    }

}
