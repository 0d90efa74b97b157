/*
 * Serves the case-points statistics endpoints. Each request is first narrowed to the roles the
 * caller really holds, and those roles are turned into an organization scope or a mediator filter.
 * The request then goes to CaseIntegrationDetailApi, and its DubboResult is unwrapped or the call
 * fails through AssertUtils. Role types come from the JWT and role codes from PersonalCenterHelp,
 * and both are intersected with what the client sent before any branching. Leader scope is built
 * from OrganizationServiceApi through getLeaderOrgIds, getOrgIdList and getSubOrgIds. Each Excel
 * endpoint forces one large page, reuses its query method so the same scoping applies, and hands
 * the rows to IntegralStatisticsService.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.CaseIntegrationDetailApi;
import com.dravivan.odr.referee.api.LawCaseDisputeApi;
import com.dravivan.odr.referee.dto.requestdto.CaseIntegrationDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseParamReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorIntegrationParamReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseIntegrationStatisticResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtIntegrationResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseIntegrationDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorIntegrationResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorIntegrationReqDTO;
import com.dravivan.odr.usergateway.service.impl.PersonalCenterHelp;
import com.dravivan.odr.usergateway.service.thirdparty.shifayuan.IntegralStatisticsService;
import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Sets;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 积分mis系统
 */
@RestController
@Api(value = "案件积分", tags = {"案件积分"})
@RequestMapping(value = "/userGateway/cases")
public class CaseIntegrationStatisticController {

  private static final Logger log = LoggerFactory.getLogger(CaseIntegrationStatisticController.class);

  // caseIntegrationDetailApi returns DubboResult wrappers, and every endpoint here checks
  // isSuccess before unwrapping them; organizationServiceApi returns plain id lists.
  @Resource
  CaseIntegrationDetailApi caseIntegrationDetailApi;
  @Resource
  OrganizationServiceApi organizationServiceApi;
  @Resource
  LawCaseDisputeApi lawCaseDisputeApi;
  @Resource
  IntegralStatisticsService integralStatisticsService;
  @Resource
  PersonalCenterHelp personalCenterHelp;

  @GetMapping("test")
  @ApiModelProperty(value = "返回当前机构id及其下属机构id(测试)")
  public void getDownOrgId(Long caseId) {
    lawCaseDisputeApi.updateDispute(caseId);
  }

  /**
   * 获取当前机构下级机构id
   */
  private List<Long> getSubOrgIds(List<Long> orgId) {
    // A HashSet merges the sub-org ids of several parents, so an id shared by two parents appears
    // once. Null or empty input yields an empty list without any remote call.
    Set<Long> sets = Sets.newHashSet();
    if (CollectionUtils.isEmpty(orgId)) {
      return Lists.newArrayList(sets);
    }
    // 查询下级机构id
    orgId.stream().forEach(o -> sets.addAll(organizationServiceApi.getDownOrgId(o)));
    return Lists.newArrayList(sets);
  }

  /**
   * 获取当前机构下级法院id
   */
  private List<Long> getSubCourtOrgIds(List<Long> orgId) {
    // Null input fails this assertion with the message shown, while an empty list returns an empty
    // result, so here null is an error, unlike in getSubOrgIds.
    AssertUtils.assertTrue(orgId != null, APIResultCodeEnums.UNEXCEPTED, "市领导所属法院不能为空!");
    Set<Long> sets = Sets.newHashSet();
    if (CollectionUtils.isEmpty(orgId)) {
      return Lists.newArrayList(sets);
    }
    // 查询下级法院id
    orgId.stream().forEach(o -> sets.addAll(organizationServiceApi.getSubCourtOrgIds(o)));
    return Lists.newArrayList(sets);
  }

  /**
   * 当前登录用户的角色类型(取自登录token)
   */
  private List<RoleTypeEnum> getCurrentRoleTypes() {
    // Token role strings are mapped to RoleTypeEnum by exact constant name, and strings with no
    // matching constant are dropped; for example, roles [LEADER, FOO] give [LEADER].
    List<String> roles = JWTContextUtil.getRoles();
    return Arrays.stream(RoleTypeEnum.values()).filter(r -> roles.contains(r.name())).collect(Collectors.toList());
  }

  /**
   * 领导所辖机构及其下级机构id(市领导:各法院;区领导:所在机构)
   */
  private List<Long> getLeaderOrgIds(List<String> roleCodeList, Long userId) {
    List<Long> orgIds = new ArrayList<>();
    // MUNICIPAL_LEADER is tested first, so a user holding both codes gets the grade-level-4 set,
    // not their own orgs. With neither code the list stays empty and getSubOrgIds adds nothing.
    if (roleCodeList.contains("MUNICIPAL_LEADER")) {
      orgIds.addAll(organizationServiceApi.getOrgIdByGradeLevel(4));
    } else if (roleCodeList.contains("DISTRICT_LEADER")) {
      orgIds.addAll(organizationServiceApi.getOrgIdByUserId(userId));
    }
    // Sub-org ids are appended after the top-level ids rather than merged with them, so the result
    // holds both levels. Callers use it only for contains and retainAll checks.
    orgIds.addAll(this.getSubOrgIds(orgIds));
    return orgIds;
  }

  //=====================================================案件积分详情========================================================//
  @RequestMapping(value = "integrationStatistic", method = RequestMethod.POST)
  @ApiOperation(value = "统计案件积分", notes = "统计案件积分")
  public CaseIntegrationStatisticResDTO queryCaseIntegrationStatisticList(@RequestBody @Valid CaseParamReqDTO caseParamReqDTO) {
    // Intersects the role types the client declared with those in the token, so a request cannot
    // claim a role the caller lacks. The list must be non-null and mutable, since retainAll runs
    // on it directly.
    caseParamReqDTO.getRoleTypeEnumList().retainAll(getCurrentRoleTypes());
    // Role codes are optional; when present, they are cut down to the codes PersonalCenterHelp
    // returns for the current user.
    Optional.ofNullable(caseParamReqDTO.getRoleCodeList()).ifPresent(codes -> codes.retainAll(personalCenterHelp.getRolesByUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()))));
    List<RoleTypeEnum> roleTypeEnumList = caseParamReqDTO.getRoleTypeEnumList();
    Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
    // Branch order sets precedence: a caller holding both LEADER and MEDIATOR is scoped by
    // organization, never by mediator id.
    if (roleTypeEnumList.contains(RoleTypeEnum.LEADER)) {
      // 根据角色查询orgId
      List<Long> orgIdList = getOrgIdList(caseParamReqDTO, userId);
      // LEADER scope comes from getOrgIdList, which may narrow and expand the request's own orgIds
      // list in place.
      caseParamReqDTO.setOrgIds(orgIdList);
    } else if (roleTypeEnumList.contains(RoleTypeEnum.ORG_MANAGE)) {
      // An org manager is scoped to the orgs the user belongs to, without sub-orgs.
      caseParamReqDTO.setOrgIds(organizationServiceApi.getOrgIdByUserId(userId));
    } else if (roleTypeEnumList.contains(RoleTypeEnum.MEDIATOR)) {
      // A mediator is filtered by their own user id; orgIds are not recomputed in this branch.
      caseParamReqDTO.setMediatorId(userId);
    } else {
      // Reached when no recognised role type is left after the intersection; the assertion fails
      // with a no-permission message.
      AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "角色类型无权限!");
    }
    DubboResult<CaseIntegrationStatisticResDTO> result = caseIntegrationDetailApi.queryCaseIntegrationStatisticList(caseParamReqDTO);
    // A failed remote result is reported as RESULT_EMPTY, carrying the remote message.
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_EMPTY, result.getMessage());
    return result.getData();
  }

  @RequestMapping(value = "integrationStatisticExcel", method = RequestMethod.POST)
  @ApiOperation(value = "导出案件积分Excel", notes = "导出案件积分Excel")
  public void integrationStatisticExcel(@RequestBody @Valid CaseParamReqDTO caseParamReqDTO, HttpServletResponse response) {
    // Page 1 with size 90000 pulls up to 90000 rows in a single page; rows beyond that are not
    // exported.
    caseParamReqDTO.setPageIndex(1);
    caseParamReqDTO.setPageSize(90000);
    // Reusing the query endpoint applies the same role intersection and scoping to the export.
    CaseIntegrationStatisticResDTO resDTO = queryCaseIntegrationStatisticList(caseParamReqDTO);
    List<LawCaseIntegrationDetailResDTO> list = resDTO.getPageInfo().getList();
    // The service writes the sheet straight into the servlet response, which is why this method
    // returns nothing.
    integralStatisticsService.integrationStatisticExcel(list, response);
  }


  //=====================================================案件积分排行========================================================//
  @RequestMapping(value = "saveCaseIntegration", method = RequestMethod.POST)
  @ApiOperation(value = "添加调解员案件积分", notes = "添加调解员案件积分")
  public DubboResult saveCaseIntegration(@RequestBody @Valid CaseIntegrationDetailReqDTO caseIntegrationDetailReqDTO) {
    // Forwards the request unchanged. A failure is reported as UNEXCEPTED, and a success is
    // returned as the whole DubboResult rather than unwrapped.
    DubboResult result = caseIntegrationDetailApi.saveMediatorCaseIntegrationDetail(caseIntegrationDetailReqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
    return result;
  }

  @RequestMapping(value = "getMediatorIntegration", method = RequestMethod.POST)
  @ApiOperation(value = "获取调解员积分", notes = "获取调解员积分")
  public PageInfo<MediatorIntegrationResDTO> getMediatorIntegration(@RequestBody @Valid MediatorIntegrationReqDTO mediatorIntegrationReqDTO) {
    mediatorIntegrationReqDTO.getRoleTypeEnumList().retainAll(getCurrentRoleTypes());
    Optional.ofNullable(mediatorIntegrationReqDTO.getRoleCodeList()).ifPresent(codes -> codes.retainAll(personalCenterHelp.getRolesByUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()))));
    List<RoleTypeEnum> roleTypeEnumList = mediatorIntegrationReqDTO.getRoleTypeEnumList();
    List<String> roleCodeList = mediatorIntegrationReqDTO.getRoleCodeList();
    Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
    List<Long> orgIds = new ArrayList<>();
    // Here ORG_MANAGE is checked before LEADER, the reverse of queryCaseIntegrationStatisticList,
    // so a caller with both roles is scoped to their own orgs.
    if (roleTypeEnumList.contains(RoleTypeEnum.ORG_MANAGE)) {
      orgIds.addAll(organizationServiceApi.getOrgIdByUserId(currentUserId));
    } else if (roleTypeEnumList.contains(RoleTypeEnum.LEADER)) {
      // A requested orgId is honoured only if it lies inside the leader's scope, and it is then
      // expanded with its sub-orgs; for example, orgId 7 within scope gives [7] plus the sub-orgs
      // of 7.
      if (mediatorIntegrationReqDTO.getOrgId() != null && getLeaderOrgIds(roleCodeList, currentUserId).contains(mediatorIntegrationReqDTO.getOrgId())) {
        orgIds.add(mediatorIntegrationReqDTO.getOrgId());
        orgIds.addAll(this.getSubOrgIds(orgIds));
      } else if (roleCodeList.contains("MUNICIPAL_LEADER")) {
        // 查询所有法院的id 调用服务
        List<Long> courtIds = organizationServiceApi.getOrgIdByGradeLevel(4);
        // The municipal fallback takes the grade-level-4 orgs without adding their sub-orgs,
        // unlike the district branch.
        orgIds.addAll(courtIds);
      } else if (roleCodeList.contains("DISTRICT_LEADER")) {
        // The district fallback uses the user's own orgs plus their sub-orgs. A leader with
        // neither code ends with an empty orgIds.
        orgIds = organizationServiceApi.getOrgIdByUserId(currentUserId);
        orgIds.addAll(this.getSubOrgIds(orgIds));
      }
    } else {
      AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "角色类型无权限!");
    }

    MediatorIntegrationParamReqDTO mediatorIntegrationParamReqDTO = new MediatorIntegrationParamReqDTO();
    // Copies matching properties into the remote DTO. The setOrgIds that follows makes the
    // computed scope replace any value copied under that name.
    BeanUtils.copyProperties(mediatorIntegrationReqDTO, mediatorIntegrationParamReqDTO);
    mediatorIntegrationParamReqDTO.setOrgIds(orgIds);
    DubboResult<PageInfo<MediatorIntegrationResDTO>> result = caseIntegrationDetailApi.getMediatorIntegration(mediatorIntegrationParamReqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_EMPTY, result.getMessage());
    return result.getData();
  }


  @RequestMapping(value = "getMediatorIntegrationExcel", method = RequestMethod.POST)
  @ApiOperation(value = "导出调解员积分Excel", notes = "导出调解员积分Excel")
  public void getMediatorIntegrationExcel(@RequestBody @Valid MediatorIntegrationReqDTO mediatorReqDTO, HttpServletResponse response) {
    // Uses the same single-page export as integrationStatisticExcel, with getMediatorIntegration
    // supplying the role scoping.
    mediatorReqDTO.setPageIndex(1);
    mediatorReqDTO.setPageSize(90000);
    PageInfo<MediatorIntegrationResDTO> mediatorIntegration = getMediatorIntegration(mediatorReqDTO);
    List<MediatorIntegrationResDTO> list = mediatorIntegration.getList();
    integralStatisticsService.getMediatorIntegrationExcel(list, response);
  }


  @RequestMapping(value = "getCourtIntegration", method = RequestMethod.POST)
  @ApiOperation(value = "获取法院积分", notes = "获取法院积分")
  public PageInfo<CourtIntegrationResDTO> getCourtIntegration(@RequestBody @Valid CaseParamReqDTO caseParamReqDTO) {
    caseParamReqDTO.getRoleTypeEnumList().retainAll(getCurrentRoleTypes());
    Optional.ofNullable(caseParamReqDTO.getRoleCodeList()).ifPresent(codes -> codes.retainAll(personalCenterHelp.getRolesByUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()))));
    List<RoleTypeEnum> roleTypeEnumList = caseParamReqDTO.getRoleTypeEnumList();
    Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
    // Court statistics are open only to LEADER; every other role type fails here.
    if (!roleTypeEnumList.contains(RoleTypeEnum.LEADER)) {
      AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "角色类型无权限!");
    }
    // 根据角色查询orgId
    List<Long> orgIdList = getOrgIdList(caseParamReqDTO, userId);
    caseParamReqDTO.setOrgIds(orgIdList);
    DubboResult<PageInfo<CourtIntegrationResDTO>> result = caseIntegrationDetailApi.courtIntegrationStatistic(caseParamReqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_EMPTY, result.getMessage());
    return result.getData();
  }

  @RequestMapping(value = "getCourtIntegrationExcel", method = RequestMethod.POST)
  @ApiOperation(value = "导出法院积分Excel", notes = "导出法院积分Excel")
  public void getCourtIntegrationExcel(@RequestBody @Valid CaseParamReqDTO caseParamReqDTO, HttpServletResponse response) {
    // Exports through getCourtIntegration with one 90000-row page, so its LEADER check and scoping
    // apply.
    caseParamReqDTO.setPageIndex(1);
    caseParamReqDTO.setPageSize(90000);
    PageInfo<CourtIntegrationResDTO> courtIntegration = getCourtIntegration(caseParamReqDTO);
    List<CourtIntegrationResDTO> list = courtIntegration.getList();
    integralStatisticsService.getCourtIntegrationExcel(list, response);
  }

  private List<Long> getOrgIdList(CaseParamReqDTO caseParamReqDTO, Long userId) {
    List<Long> orgIds = new ArrayList<>();
    List<String> roleCodeList = caseParamReqDTO.getRoleCodeList();
    // The requested orgIds are cut to the leader's scope in place. getLeaderOrgIds runs only when
    // the request carries an orgIds list.
    Optional.ofNullable(caseParamReqDTO.getOrgIds()).ifPresent(ids -> ids.retainAll(getLeaderOrgIds(roleCodeList, userId)));
    // If any requested id survives, that list is expanded with its sub-orgs and returned; for
    // example, sent [7, 99] with scope [5, 7, 8] gives [7] plus the sub-orgs of 7. If none
    // survive, the role-code defaults apply, just as for a request with no orgIds.
    if (caseParamReqDTO.getOrgIds() != null && caseParamReqDTO.getOrgIds().size() > 0) {
      orgIds = caseParamReqDTO.getOrgIds();
      orgIds.addAll(this.getSubOrgIds(orgIds));
    } else if (roleCodeList.contains("MUNICIPAL_LEADER")) {
      // 查询所有法院的id 调用服务
      List<Long> courtIds = organizationServiceApi.getOrgIdByGradeLevel(4);
      // The municipal default is every grade-level-4 org, with no sub-org expansion.
      orgIds.addAll(courtIds);
    } else if (roleCodeList.contains("DISTRICT_LEADER")) {
      // The district default is the user's own orgs plus their sub-orgs. A leader holding neither
      // code gets an empty list.
      orgIds = organizationServiceApi.getOrgIdByUserId(userId);
      orgIds.addAll(this.getSubOrgIds(orgIds));
    }
    return orgIds;
  }

}
