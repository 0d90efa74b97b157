/*
 * Validation and registration helpers for case parties and their agents, built on the checks
 * inherited from CaseUtil. Validation failures are raised through AssertUtils, and ownership
 * checks compare against the user id from the JWT context. Agent registration calls the user
 * service and writes the returned user id and register origin back onto each agent.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 案件工具类
 */
@Component
public class CaseUtilExt extends CaseUtil {
  private static final Logger log = LoggerFactory.getLogger(CaseUtilExt.class);

  /**
   * Registers agents as users in createUserInfoForAgent.
   */
  @Resource private UserDubboService userDubboService;

  @Resource private RedisSequenceFactory redisSequenceFactory;

  /**
   * 校验当前用户的代理人中是否包含指定人员
   */
  public void checkExitAgent(
      List<MediationCasePersonnelDTO> personnelList, Long personnelId) {
    // Passes only if the personnel entry for the current user has an agent whose id equals
    // personnelId. For example, if user 7 has agents 3 and 4, personnelId 4 passes and 5 fails.
    String currentUserId = JWTContextUtil.getCurrentUserId();
    boolean checkResult =
        personnelList.stream()
            .anyMatch(
                a -> {
                  boolean equals = Long.valueOf(currentUserId).equals(a.getUserId());
                  // 当前用户不匹配
                  if (!equals) {
                    return false;
                  }
                  if (!CollectionUtils.isEmpty(a.getAgentList())) {
                    return a.getAgentList().stream().anyMatch(b -> b.getId().equals(personnelId));
                  }
                  return false;
                });
    AssertUtils.assertTrue(checkResult, APIResultCodeEnums.ILLEGAL_PARAMETER, "未找到符合条件的数据");
  }

  /**
   * Checks applicants, respondents and third parties in that order, and each list stamps its own
   * case user type on its entries.
   */
  public void checkUserInfosRequired(MediationCaseRequestDTO dto) {
    checkUserRequired(dto.getApplyUserList(), CaseUserTypeEnum.APPLICANT);
    checkUserRequired(dto.getRespondentUserList(), CaseUserTypeEnum.RESPONDENT);
    checkUserRequired(dto.getThirdManList(), CaseUserTypeEnum.THIRDMAN);
  }

  /**
   * An empty or null list is only logged. Each entry's case user type is set before checking, and
   * error messages number entries from 1, so the second entry is reported as 2.
   */
  public void checkUserRequired(List<SaveCaseUserRequestDTO> list, CaseUserTypeEnum userType) {
    if (CollectionUtils.isEmpty(list)) {
      log.info("案件中没有{}人员信息", userType.getName());
      return;
    }
    for (int j = 0; j < list.size(); j++) {
      SaveCaseUserRequestDTO dto = list.get(j);
      int i = j + 1;
      dto.setCaseUserType(userType);
      AssertUtils.assertTrue(
          StringUtils.isNotBlank(dto.getUserName()),
          APIResultCodeEnums.ILLEGAL_PARAMETER,
          userType.getName() + i + "名称为空");
      checkPublicField(dto, userType.getName());
      List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
      if (!CollectionUtils.isEmpty(agentList)) {
        agentList.forEach(a -> checkPublicAgent(a, dto.getUserName(), userType.getName()));
      }
    }
  }

  /**
   * Rejects an empty list. Each agent must belong to the current user, otherwise ACCESS_DENIED is
   * raised, before the shared agent checks run with the litigant's name and type name.
   */
  public void checkAgentrequired(List<SaveCaseAgentRequestDTO> dtos) {
    AssertUtils.assertFalse(CollectionUtils.isEmpty(dtos), APIResultCodeEnums.ILLEGAL_PARAMETER, "数据为空");
    dtos.forEach(
        a -> {
          checkUpdateAgent(a);
          String userId = JWTContextUtil.getCurrentUserId();
          AssertUtils.assertTrue(
              Long.valueOf(userId).equals(a.getLitigantId()), APIResultCodeEnums.ACCESS_DENIED, "无法添加他人的代理人");
          checkPublicAgent(a, a.getLitigantName(), CaseUserTypeEnum.getNameWithValue(a.getLitigantCaseUserType()));
        });
  }

  /**
   * A null or empty list does nothing. Success is asserted before the user id is read.
   * Auto-registered users are marked REGISTER_PLATFORM and others REGISTER_SELF.
   */
  public void createUserInfoForAgent(List<SaveCaseAgentRequestDTO> agentList) {
    if (!CollectionUtils.isEmpty(agentList)) {
      agentList.stream()
          .forEach(
              agent -> {
                CaseUserRegisterReqDTO caseAgentRegisterReqDTO =
                    MediationCaseConvert.getCaseAgentRegisterReqDTO(agent);
                DubboResult<CaseUserRegisterResDTO> dubboResultAgent =
                    userDubboService.caseUserRegister(caseAgentRegisterReqDTO);
                CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
                AssertUtils.assertTrue(
                    dubboResultAgent.isSuccess(),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
                agent.setUserId(agentReqDTO.getUserId());
                if (agentReqDTO.getIsAutoRegist()) {
                  agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                } else {
                  agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
                }
              });
    }
  }

  /**
   * Each phone and id card is checked before it is added, so the first occurrence passes and a
   * repeat fails. Every case id must be positive, and all agents must share exactly one case id:
   * ids 5 and 6 give a set of size 2 and are rejected, and an empty list gives size 0 and is also
   * rejected.
   */
  public void checkRepeatForAgent(List<SaveCaseAgentRequestDTO> dtos) {
    HashSet<String> appAgentPhoneList = Sets.newHashSet();
    HashSet<String> appAgentIdCardList = Sets.newHashSet();
    HashSet<String> caseIdList = Sets.newHashSet();
    dtos.stream()
        .forEach(
            a -> {
              AssertUtils.assertFalse(
                  appAgentPhoneList.contains(a.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人手机号重复");
              AssertUtils.assertFalse(
                  appAgentIdCardList.contains(a.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人证件号码重复");
              Long lawCaseId = a.getLawCaseId();
              AssertUtils.assertFalse(
                  Objects.isNull(lawCaseId) || lawCaseId <= 0L, APIResultCodeEnums.ILLEGAL_PARAMETER, "参数异常");
              caseIdList.add(lawCaseId.toString());
              appAgentPhoneList.add(a.getPhone());
              appAgentIdCardList.add(a.getIdCard());
            });
    AssertUtils.assertFalse(caseIdList.size() != 1, APIResultCodeEnums.ILLEGAL_PARAMETER, "参数异常");
  }
}
