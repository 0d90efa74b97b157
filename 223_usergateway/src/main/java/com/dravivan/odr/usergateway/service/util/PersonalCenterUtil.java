package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationCityCodeResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;
import com.dravivan.odr.usergateway.service.AreaService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class PersonalCenterUtil {

  private static final Logger log = LoggerFactory.getLogger(PersonalCenterUtil.class);


  @Resource
  private RedisService redisService;
  @Resource
  private AreaService areaService;
  @Resource
  private UserEvaluateServiceApi userEvaluateServiceApi;
  @Resource
  private OrganizationServiceApi organizationServiceApi;
  @Resource
  private UserServiceApi userServiceApi;
  @Resource
  private DictionaryServiceApi dictionaryServiceApi;

  public void updatePersonRedRemind(Long userId, String subjectType) {
    PersonalRedSpotResponseDTO personalRedSpotResponseDTO = (PersonalRedSpotResponseDTO) redisService
        .hGet(UserGatewayRedisKeyEnums.PERSON_RED_REMIND, userId.toString());
    if (personalRedSpotResponseDTO == null) {
      return;
    }
    switch (subjectType) {
      case "case":
        personalRedSpotResponseDTO.setMediationListUnread(false);
        break;
      case "disputes":
        personalRedSpotResponseDTO.setConsultationListUnread(false);
        break;
      case "evaluate":
        personalRedSpotResponseDTO.setEvaluateListUnread(false);
        break;
      case "judicialConfirmation":
        personalRedSpotResponseDTO.setJudicialConfirmListUnread(false);
        break;
      case "suit":
        personalRedSpotResponseDTO.setLitigationListUnread(false);
        break;
      default:
        break;
    }
    redisService.hSet(UserGatewayRedisKeyEnums.PERSON_RED_REMIND, userId.toString(),
        personalRedSpotResponseDTO);
  }

  /**
   * 根据areaCode获取级别
   */
  public Integer getAreaLevelByCode(String areaCode) {
    if (StringUtils.isBlank(areaCode)) {
      return null;
    }

    AreaRequestDTO areaRequestDTO = new AreaRequestDTO();
    areaRequestDTO.setCode(areaCode);
    List<AreasResponseDTO> response = areaService.searchAreasInfo(areaRequestDTO);
    if (!CollectionUtils.isEmpty(response)) {
      return response.get(0).getLevel();
    }
    return null;
  }

  /**
   *  通过机构管理员id获取机构id
   */
  public Long getOrgIdByManageUserId(Long userId) {
    log.info("getOrgIdByManageUserId userId = " + userId);
    DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
    AssertUtils.assertTrue(orgIdResult.isSuccess(),
        APIResultCodeEnums.UNEXCEPTED, "通过机构管理员id获取机构id错误");
    AssertUtils.assertTrue(Objects.nonNull(orgIdResult.getData()),
        APIResultCodeEnums.RESULT_EMPTY, "通过用户id获取机构id为空");
    return orgIdResult.getData();
  }

  /**
   * 获取查询评价结果
   */
  public void getCaseIsEvaluate(List<MediationResponseDTO> resDTOs, List<Long> caseIds, Long userId) {
    if (caseIds.size() > 0) {
      //  根据caseId查询评价结果
      CaseIsEvaluateReqDTO caseIsEvaluateReqDTO = new CaseIsEvaluateReqDTO();
      caseIsEvaluateReqDTO.setCaseId(caseIds);
      caseIsEvaluateReqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
      caseIsEvaluateReqDTO.setEvaluateUserId(userId);
      DubboResult<CaseIsEvaluateResDTO> evaluateResult =
          userEvaluateServiceApi.getCaseIsEvaluate(caseIsEvaluateReqDTO);
      AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
          evaluateResult.getMessage());
      AssertUtils.assertTrue(Objects.nonNull(evaluateResult.getData()),
          APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
      // 返回Map<caseId,Boolean isEvaluate>
      Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
      for (MediationResponseDTO mediation : resDTOs) {
        mediation.setCaseIsEvaluate(
            (caseIsEvaluates.get(mediation.getCaseId()) == null) ? false :
                caseIsEvaluates.get(mediation.getCaseId()));
      }
    }
  }

  /**
   * 获取陈情代理人评价结果
   */
  public void getPetitionAgentIsEvaluate(List<MediationResponseDTO> resDTOs, List<UserEvaluateDTO> userEvaluateDTOs) {
    if (userEvaluateDTOs.size() > 0) {
      DubboResult<CaseIsEvaluateResDTO> evaluateResult = userEvaluateServiceApi
          .getPetitionAgentIsEvaluate(userEvaluateDTOs);
      AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
          evaluateResult.getMessage());
      AssertUtils.assertTrue(Objects.nonNull(evaluateResult.getData()),
          APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
      // 返回Map<caseId,Boolean isEvaluate>
      Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
      for (MediationResponseDTO mediation : resDTOs) {
        mediation.setPetitionAgentIsEvaluate(
            (caseIsEvaluates.get(mediation.getCaseId()) == null) ? false :
                caseIsEvaluates.get(mediation.getCaseId()));
      }
    }
  }

  /**
   * 查询orgCityCode
   */
  public void getOrgCityCode(List<MediationResponseDTO> resDTOs) {
    if (resDTOs.size() > 0) {
      List<Long> orgIds = resDTOs.stream().map(n -> n.getOrgId()).distinct()
          .collect(Collectors.toList());
      DubboResult dubboResult = organizationServiceApi.getOrgCityCode(orgIds);
      if (dubboResult.isSuccess()) {
        ArrayList<OrganizationCityCodeResDTO> cityCode = (ArrayList<OrganizationCityCodeResDTO>) dubboResult
            .getData();
        resDTOs.forEach(s -> cityCode.stream()
            .filter(m -> Objects.equals(s.getOrgId(), m.getOrgId()))
            .forEach(m -> s.setOrgCityCode(m.getCityCode())));
      }
    }
  }

  /**
   * 增加陈情代理人评价dto
   */
  public void addPetitionAgentDTO(List<UserEvaluateDTO> evaluateDTOS, MediationResponseDTO resDTO, Long userId) {
    if (resDTO.getPetitionAgentUserId() != null) {
      UserEvaluateDTO userEvaluateDTO = new UserEvaluateDTO();
      userEvaluateDTO.setEvaluateCaseId(resDTO.getCaseId());
      userEvaluateDTO.setRoleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.name());
      userEvaluateDTO.setEvaluateUserId(userId);
      userEvaluateDTO.setUserId(resDTO.getPetitionAgentUserId());
      evaluateDTOS.add(userEvaluateDTO);
    }
  }

  /**
   * 机构管理员或区域管理员集合处理
   */
  private void concludeOrgOrAreaManage(MediationListReqDTO reqDTO,
      MediationRequestDTO mediationRequestDTO, Long userId) {
    // 若是机构管理员
    if (RoleTypeEnum.ORG_MANAGE.name().equals(mediationRequestDTO.getRoleType())) {
      String roleType = mediationRequestDTO.getRoleType().name();
      String orgAreaCode = null;
      // 如果是区域管理员,设置区域级别
      if (RoleTypeEnum.AREA_MANAGE.name().equals(roleType)) {
        reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
        reqDTO.setOrgAreaCode(orgAreaCode);
        // 设置区域等级
        reqDTO.setOrgAreaCodeLevel(getAreaLevelByCode(orgAreaCode));
      } else {
        // 如果是机构管理员,设置机构id
        Long orgId = getOrgIdByManageUserId(userId);
        reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
        reqDTO.setOrgId(orgId);
      }
    }
  }

  /**
   * 设置排除的机构id
   */
  private void setExcludeOrgIds(MediationListReqDTO reqDTO, String userId) {
    // 区域管理员是否是测试用户id，true：不区分对待，false：区分对待
    boolean isTestUser = false;
    // 如果是区域管理员，判断是否是测试用户id
    if (RoleTypeEnum.AREA_MANAGE.name().equals(reqDTO.getRoleType())) {
      DubboResult<String> testUserIdResult = userServiceApi.getInternalTestUserId();
      if (testUserIdResult.isSuccess() && StringUtils
          .isNotBlank(testUserIdResult.getData())) {
        // 获取 测试用户Id
        List<String> userIds = Arrays
            .asList(testUserIdResult.getData().split(","));
        isTestUser = userIds.contains(userId);
      }
    }

    // 不是区域管理员测试用户id时，排除测试机构不区分对待
    if (!isTestUser) {
      List<Long> excludeOrgIds = new ArrayList<>();
      // 获取 配置测试机构Id
      DubboResult<String> testOrgIdResult = userServiceApi.getInternalTestOrgId();
      if (testOrgIdResult.isSuccess() && StringUtils
          .isNotBlank(testOrgIdResult.getData())) {
        List<String> orgIds = Arrays
            .asList(testOrgIdResult.getData().split(","));
        for (String orgId : orgIds) {
          excludeOrgIds.add(Long.valueOf(orgId));
        }
      }
      if (!CollectionUtils.isEmpty(excludeOrgIds)) {
        reqDTO.setExcludeOrgIds(excludeOrgIds);
      }
    }
  }

  /**
   * mediationRequestDTO转化reqDTO
   */
  public MediationListReqDTO convertReqDTO(MediationRequestDTO mediationRequestDTO, Long userId) {
    MediationListReqDTO reqDTO = new MediationListReqDTO();
    reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
    reqDTO.setPageSize(mediationRequestDTO.getPageSize());
    reqDTO.setCreatorType(mediationRequestDTO.getCreatorType());
    reqDTO.setCountDownDays(mediationRequestDTO.getCountDownDays());
    reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType() == null ? null : mediationRequestDTO.getDisputeType().name());
    reqDTO.setDisputeTypeCodeList(mediationRequestDTO.getDisputeTypeList());
    reqDTO.setKeyWord(mediationRequestDTO.getKeyWord());
    // 案件进程（调解大厅 待调解 已调解 都是成立状态）
    if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
      // 案件状态集合
      List<CaseProgressEnum> caseProgresses = new ArrayList<>();
      // 将敏感数据屏蔽： 判断是不是平台管理员，如果不是那么就把(转调状态)过滤掉
      for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
        if (RoleTypeEnum.SUPER_ADMIN.name().equals(mediationRequestDTO.getRoleType())){
          caseProgresses.add(caseProgressEnum);
        }else{
          if(!(CaseProgressEnum.TRANSFER.name()).equals(caseProgressEnum.name())){
            caseProgresses.add(caseProgressEnum);
          }
        }
      }
      reqDTO.setCaseProgress(caseProgresses);
    } else {
      // 机构管理员倒计时统计，待立案
      if ("ORG_MANAGE".equals(mediationRequestDTO.getRoleType()) && StringUtils
          .isNotEmpty(mediationRequestDTO.getCountDownDays()) && mediationRequestDTO
          .getCaseProgresses().size() >= 4) {
        reqDTO.setCaseProgress(Arrays.asList(CaseProgressEnum.WAIT, CaseProgressEnum.APPLY,
            CaseProgressEnum.START));
      } else {
        reqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
      }
    }
    // 线上线下（线上（的非机构，如法院，综治中心等）， 线下（入驻调解组织））
    if (mediationRequestDTO.getMediationType() != null) {
      reqDTO.setMediationType(mediationRequestDTO.getMediationType().name());
      // 入驻调解组织
      DubboResult<ArrayList<Long>> dubboLine = organizationServiceApi.getZdzOrgIds();
      reqDTO.setZdzOrgIds(dubboLine.getData());
      // 综治中心
      DubboResult<ArrayList<Long>> dubboOnline = organizationServiceApi.getSyzlOrgIds();
      reqDTO.setSyzlOrgIds(dubboOnline.getData());
    }

    if (!CollectionUtils.isEmpty(mediationRequestDTO.getCaseStatuss())) {
      reqDTO.setCaseStatuss(mediationRequestDTO.getCaseStatuss().stream().map(Enum::name).collect(Collectors.joining(",")));
    }
    // 机构员工的案件列表，设置 案件所属机构
    reqDTO.setOrgIds(mediationRequestDTO.getOrgIds());
    reqDTO.setProvCode(mediationRequestDTO.getProvinceCode());
    reqDTO.setCityCode(mediationRequestDTO.getCityCode());
    reqDTO.setAreaCode(mediationRequestDTO.getAreaCode());
    reqDTO.setStreetCode(mediationRequestDTO.getStreetCode());
    // 设置 userId
    if (RoleTypeEnum.COMMON.name().equals(mediationRequestDTO.getRoleType())
        || RoleTypeEnum.MEDIATOR.name().equals(mediationRequestDTO.getRoleType())
        || RoleTypeEnum.DISPUTE_REGISTRAR.name().equals(mediationRequestDTO.getRoleType())
        || RoleTypeEnum.MEDIATOR_HELP.name().equals(mediationRequestDTO.getRoleType())
        || RoleTypeEnum.SUPER_ADMIN.name().equals(mediationRequestDTO.getRoleType())) {
      reqDTO.setUserId(userId);
      reqDTO.setRoleType(mediationRequestDTO.getRoleType().name());
    }
    // 设置 业务查询业务想要查询结束时间和开始时间
    reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
    reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());
    // 机构管理员或区域管理员集合处理
    concludeOrgOrAreaManage(reqDTO, mediationRequestDTO, userId);
    // 设置排除的机构id
    setExcludeOrgIds(reqDTO, userId.toString());
    return reqDTO;
  }

  /**
   * 获取纠纷type根据Code
   */
  private List<String> getDisputeListResult(String disputeCode) {
    List<String> disputeTypeCodeList = new ArrayList<>();
    // 查询该纠纷类型下的子类型
    DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
    dictionaryReqDTO.setParentCode(disputeCode);
    DubboResult<DictionaryResDTO> result = dictionaryServiceApi
        .searchDictionaryInfo(dictionaryReqDTO);
    if (result.isSuccess()) {
      List<DictionaryInfoDTO> dictList = result.getData().getData();
      if (!CollectionUtils.isEmpty(dictList)) {
        // 该纠纷类型下的所有纠纷code
        disputeTypeCodeList = dictList.stream().map(DictionaryInfoDTO::getCode)
            .collect(Collectors.toList());
      }
    }
    return disputeTypeCodeList;
  }
}
