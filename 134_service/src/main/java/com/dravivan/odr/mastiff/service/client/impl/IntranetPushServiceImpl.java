/*
 * Imports organisations, staff users and cases pushed from a third platform into the backstage
 * organisation, user and case services, one batch per data table. Each save method walks the
 * batch's data list and looks each record up by third-party id, falling back to name, mobile phone
 * or police station user id. It then links, extends or inserts the record, and skips it when its
 * owning organisation cannot be resolved. The three import methods track the newest createDate in
 * the batch and store it through updateTablePushTime afterwards. Cases resolve their organisation
 * and mediator through ids stored by earlier organisation and user imports, so those batches have
 * to be saved first.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.client.IntranetPushService;
import com.dravivan.odr.mastiff.service.thirty.haoda.InterfaceExceptionHistoryService;
import com.dravivan.odr.referee.api.IntranetPushApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.IntranetPushTableDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetAttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetPushDataReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTablePushTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.InterfaceExceptionHistoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CompanyCodeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchByThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchLikeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgUpdateThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.IntranetOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.IntranetUserReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Every collaborator is an injected API returning DubboResult wrappers, and each method keeps its
 * working state in locals, so the bean holds no per-batch state between calls.
 */
@Service
public class IntranetPushServiceImpl implements IntranetPushService {

    private static final Logger log = LoggerFactory.getLogger(IntranetPushServiceImpl.class);

    @Resource
    private IntranetPushApi intranetPushApi;
    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;
    @Resource
    private BackstageUserServiceApi backstageUserServiceApi;
    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    /**
     * Prefix used in two places: it is prepended when an exact organisation-name lookup misses,
     * and it normalises parent names built in findParentOrg so that they start with it.
     */
    private static final String CITY_NAME_DONGGUAN = "东莞市";

    /**
     * A single SecureRandom instance is shared by all calls to generateInitialPassword rather than
     * being created per password.
     */
    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    /**
     * Not referenced by any method in this class.
     */
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;
    /**
     * Gets one history record for each case whose update or insert throws, so the loop can move on
     * while the failed row stays traceable by its id parameters.
     */
    @Resource
    private InterfaceExceptionHistoryService interfaceExceptionHistoryService;

    @Override
    public List<IntranetPushTableDTO> listTablePushTime(String thirdPlatform) {
        // Returns the stored last-push time of each table for the given platform; a failed result
        // goes to AssertUtils with the remote message instead of being returned as data.
        DubboResult<ArrayList<IntranetPushTableDTO>> result = intranetPushApi.getByThirdPlatform(thirdPlatform);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    @Override
    public void saveOrganizationFromThird(IntranetPushDataReqDTO<IntranetOrganizationReqDTO> requestDTO) {
        log.info("保存机构，平台：{}，数据表：{}，条数：{}",
            requestDTO.getThirdPlatform(), requestDTO.getTableName(), requestDTO.getDataList().size());
        DubboResult<BackstageOrganizationResDTO> result;
        BackstageOrgSearchByThirdReqDTO sameThirdIdReq;
        Date lastPushTime = null;
        for (IntranetOrganizationReqDTO intranetReqDTO : requestDTO.getDataList()) {
            log.info("保存机构：{}", JSON.toJSONString(intranetReqDTO));
            // Keeps the newest createDate seen, counting records that are skipped later in the
            // loop: dates arriving as t1, t3, t2 with t1 < t2 < t3 leave t3. Because it is updated
            // before any skip check, a skipped record still advances the stored push time.
            if (lastPushTime == null || lastPushTime.before(intranetReqDTO.getCreateDate())) {
                lastPushTime = intranetReqDTO.getCreateDate();
            }
            BackstageOrganizationAddReqDTO reqDTO = intranetReqDTO.convertBackstageOrgAddReqDTO();
            // The third id and platform are set on the add request here so that an inserted
            // organisation can be found by findByThirdId on the next push.
            reqDTO.setThirdId(intranetReqDTO.getThirdId());
            reqDTO.setThirdPlatform(requestDTO.getThirdPlatform());

            // 根据THIRD ID查询机构，存在就不保存
            sameThirdIdReq = new BackstageOrgSearchByThirdReqDTO();
            sameThirdIdReq.setThirdId(intranetReqDTO.getThirdId());
            sameThirdIdReq.setThirdPlatform(requestDTO.getThirdPlatform());
            // An organisation already linked to this third id and platform is left untouched, so
            // pushing the same batch again adds nothing for records imported before.
            result = backstageOrganizationServiceApi.findByThirdId(sameThirdIdReq);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
            if (result.getData() != null) {
                log.info("机构已存在, 直接跳过");
                continue;
            }
            // 查询上级机构，添加区县、街道、社区信息
            findParentOrg(intranetReqDTO, reqDTO, requestDTO.getThirdPlatform());

            // 根据机构名称查询机构，存在且无THIRD ID就更新THIRD ID，已有THIRD ID就重命名新增
            BackstageOrganizationSearchReqDTO sameNameReq = new BackstageOrganizationSearchReqDTO();
            sameNameReq.setOrgName(reqDTO.getName());
            result = backstageOrganizationServiceApi.searchBackstageOrganization(sameNameReq);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
            // Retries the name search with the city prefix when the plain name finds nothing and
            // lacks the prefix: a pushed name N is searched first as N and then as the prefix
            // followed by N. Names already containing the prefix get a single search.
            if ((result.getData() == null || result.getData().getOrgId() == null) && !reqDTO.getName().contains(CITY_NAME_DONGGUAN)) {
                sameNameReq.setOrgName(CITY_NAME_DONGGUAN + reqDTO.getName());
                result = backstageOrganizationServiceApi.searchBackstageOrganization(sameNameReq);
                AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
            }
            if (result.getData() != null && result.getData().getOrgId() != null) {
                // A same-name organisation without a third id is taken over by giving it this
                // record's third id, and no new row is inserted.
                if (StringUtils.isBlank(result.getData().getThirdId())) {
                    log.info("机构已存在, 更新thirdId");
                    BackstageOrgUpdateThirdReqDTO updateReq = new BackstageOrgUpdateThirdReqDTO();
                    updateReq.setId(result.getData().getOrgId());
                    updateReq.setThirdPlatform(requestDTO.getThirdPlatform());
                    updateReq.setThirdId(reqDTO.getThirdId());
                    DubboResult updateResult = backstageOrganizationServiceApi.updateOrgThirdId(updateReq);
                    AssertUtils.assertTrue(updateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, updateResult.getMessage());
                    log.info("机构已存在, 更新thirdId：{}", JSON.toJSONString(updateReq));
                    continue;
                }
                // A same-name organisation already linked elsewhere forces a new organisation
                // whose name has the current millisecond count appended (about 13 digits), keeping
                // names distinct.
                reqDTO.setName(reqDTO.getName() + System.currentTimeMillis());
                log.info("机构已存在且重名，新增机构：{}", reqDTO.getName());
            }
            // 添加机构
            log.info("新添加机构");
            // Reached when no name match exists or after the rename; reqDTO carries the parent and
            // region fields copied by findParentOrg when a parent was found.
            DubboResult addResult = backstageOrganizationServiceApi.addBackstageOrganization(reqDTO);
            AssertUtils.assertTrue(addResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, addResult.getMessage());
        }
        // Stored only after the loop. If a call inside the loop throws, the previous push time is
        // kept, so the same range is offered again on the next pull.
        if (lastPushTime != null) {
            log.info("数据保存完毕，更新上报时间");
            UpdateTablePushTimeReqDTO reqDTO = new UpdateTablePushTimeReqDTO();
            reqDTO.setThirdPlatform(requestDTO.getThirdPlatform());
            reqDTO.setDataTable(requestDTO.getTableName());
            reqDTO.setLastPushTime(lastPushTime);
            intranetPushApi.updateTablePushTime(reqDTO);
        }
    }

    /**
     * Resolves the parent organisation in up to three steps: by the pushed parent third id, then
     * by exact name derived from the record's own name, then by a fuzzy name search limited to
     * SECOND_ROLE_ORG organisations. Each step runs only when the one before found no usable
     * organisation.
     */
    private void findParentOrg(IntranetOrganizationReqDTO intranetReqDTO, BackstageOrganizationAddReqDTO reqDTO, String thirdPlatform) {
        DubboResult<BackstageOrganizationResDTO> result;
        BackstageOrgSearchByThirdReqDTO parentReq = new BackstageOrgSearchByThirdReqDTO();
        parentReq.setThirdId(intranetReqDTO.getThirdParentId());
        parentReq.setThirdPlatform(thirdPlatform);
        result = backstageOrganizationServiceApi.findByThirdId(parentReq);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        if (result.getData() == null) {
            // Cuts the name just after the first occurrence of the marker string, so the name up
            // to and including the marker becomes the parent name. When the marker is absent,
            // indexOf gives -1 and the end index is the marker length minus one, which is 2, so
            // only the first two characters remain. The name needs at least that many characters.
            String parentOrgName = intranetReqDTO.getName().substring(0, intranetReqDTO.getName().indexOf("委员会") + "委员会".length());
            parentOrgName = parentOrgName.startsWith(CITY_NAME_DONGGUAN) ? parentOrgName : CITY_NAME_DONGGUAN + parentOrgName;
            log.info("搜索父机构名称：{}", parentOrgName);

            BackstageOrganizationSearchReqDTO sameNameReq = new BackstageOrganizationSearchReqDTO();
            sameNameReq.setOrgName(parentOrgName);
            result = backstageOrganizationServiceApi.searchBackstageOrganization(sameNameReq);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        }
        // The fuzzy step also runs when the third-id step found an organisation without an orgId,
        // because this condition checks both the data and its orgId.
        if (result.getData() == null || result.getData().getOrgId() == null) {
            // Uses the first two characters of the record's name as the like pattern, which again
            // needs a name of at least two characters.
            String orgNameLike = intranetReqDTO.getName().substring(0, 2);
            log.info("模糊父机构名称：{}", orgNameLike);
            BackstageOrgSearchLikeReqDTO sameNameReq = new BackstageOrgSearchLikeReqDTO();
            sameNameReq.setNameLike(orgNameLike);
            sameNameReq.setOrgRoleType(OrgRoleTypeEnum.SECOND_ROLE_ORG.name());
            result = backstageOrganizationServiceApi.findByTypeAndLikeName(sameNameReq);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        }

        BackstageOrganizationResDTO parentOrg = result.getData();
        // Back-fills the parent's third id with the pushed parent id when the parent has none, so
        // the first lookup step succeeds for its later children. This update result is not
        // asserted. The check is for null only, so an empty-string third id is left as it is.
        if (parentOrg!= null && parentOrg.getOrgId() != null && parentOrg.getThirdId() == null) {
            BackstageOrgUpdateThirdReqDTO updateReq = new BackstageOrgUpdateThirdReqDTO();
            updateReq.setId(result.getData().getOrgId());
            updateReq.setThirdPlatform(thirdPlatform);
            updateReq.setThirdId(intranetReqDTO.getThirdParentId());
            backstageOrganizationServiceApi.updateOrgThirdId(updateReq);
            log.info("更新父机构thirdId：{}", JSON.toJSONString(updateReq));
        }

        // Copies the parent and its region levels onto the add request. With no parent found,
        // these fields keep whatever convertBackstageOrgAddReqDTO set.
        if (parentOrg != null) {
            reqDTO.setParentId(result.getData().getOrgId());
            reqDTO.setParentName(result.getData().getName());
            reqDTO.setAreaName(result.getData().getAreaName());
            reqDTO.setAreaCode(result.getData().getAreaCode());
            reqDTO.setStreetName(result.getData().getStreetName());
            reqDTO.setStreetCode(result.getData().getStreetCode());
            reqDTO.setCommunityName(result.getData().getCommunityName());
            reqDTO.setCommunityCode(result.getData().getCommunityCode());
        }
    }

    @Override
    public void saveUserFromThird(IntranetPushDataReqDTO<IntranetUserReqDTO> requestDTO) {
        log.info("保存工作人员，平台：{}，数据表：{}，条数：{}",
            requestDTO.getThirdPlatform(), requestDTO.getTableName(), requestDTO.getDataList().size());
        DubboResult<BackstageOrganizationResDTO> orgResult;
        DubboResult<BackstageUserInfoResDTO> result;
        Date lastPushTime = null;
        // Label lets the role scan below skip straight to the next pushed user from inside its
        // inner loop.
        roundA:
        for (IntranetUserReqDTO intranetReqDTO : requestDTO.getDataList()) {
            log.info("保存工作人员：{}", JSON.toJSONString(intranetReqDTO));
            // Same newest-createDate tracking as the organisation import; users skipped below
            // still move the push time forward.
            if (lastPushTime == null || lastPushTime.before(intranetReqDTO.getCreateDate())) {
                lastPushTime = intranetReqDTO.getCreateDate();
            }
            // The mobile phone is the fallback match key and is needed to create a user, so
            // records without one are dropped.
            if (StringUtils.isBlank(intranetReqDTO.getMobilePhone())) {
                log.info("工作人员手机号不存在, 直接跳过");
                continue roundA;
            }
            BackstageUserAddReqDTO reqDTO = intranetReqDTO.convertBackstageUserAddReqDTO();
            reqDTO.setPoliceStationUserId(intranetReqDTO.getPoliceStationUserId());

            // 机构不存在，跳过
            BackstageOrgSearchByThirdReqDTO orgThirdIdReq = new BackstageOrgSearchByThirdReqDTO();
            orgThirdIdReq.setThirdId(intranetReqDTO.getThirdOrgId());
            orgThirdIdReq.setThirdPlatform(requestDTO.getThirdPlatform());
            orgResult = backstageOrganizationServiceApi.findByThirdId(orgThirdIdReq);
            AssertUtils.assertTrue(orgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, orgResult.getMessage());
            // Users are only imported under an organisation already linked by third id, so
            // organisation batches must be saved first.
            if (orgResult.getData() == null) {
                log.info("工作人员所属机构不存在, 直接跳过");
                continue;
            }
            // 先按公安用户ID查询，不存在再按手机号查询并补上公安用户ID
            result = backstageUserServiceApi.searchBackstageUserByPolice(reqDTO.getPoliceStationUserId());
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
            if (result.getData() == null) {
                result = backstageUserServiceApi.searchBackstageUserByMobile(reqDTO.getMobilePhone());
                AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
                if (result.getData() != null) {
                    backstageUserServiceApi.updatePoliceStationUserId(result.getData().getUserId(), reqDTO.getPoliceStationUserId());
                }
            }
            if (result.getData() != null) {
                // 已添加过这个角色，不再添加
                for (UserRoleInfoDTO role : result.getData().getUserRole()) {
                    if (orgResult.getData().getOrgId().equals(role.getOrganizationId()) && RoleTypeEnum.MEDIATOR.name().equals(role.getRoleType())) {
                        log.info("工作人员及调解员角色已存在, 直接跳过");
                        continue roundA;
                    }
                }
                log.info("工作人员已存在, 增加调解员角色");
                // The role is built with the existing user's id and added to that user, so no
                // second user is created for a known person.
                UserRoleInfoDTO userRole = initMediatorRole(orgResult.getData(), result.getData().getUserId());
                BackstageUserRoleAddReqDTO addUserRoleReqDTO = new BackstageUserRoleAddReqDTO();
                addUserRoleReqDTO.setUserId(result.getData().getUserId());
                addUserRoleReqDTO.setUserRoleRelation(new JSONArray(Arrays.asList(userRole)));
                backstageUserServiceApi.addBackstageUserRole(addUserRoleReqDTO);
                continue;
            }
            // When another staff user already holds this ID card number, the new user is created
            // without one instead of being skipped.
            if (StringUtils.isNotBlank(intranetReqDTO.getIdCard()) && existSameIdCard(intranetReqDTO.getIdCard())) {
                reqDTO.setIdCard(null);
            }
            log.info("新增工作人员及调解员角色");
            // The user id is null because the user does not exist yet; the role goes inside the
            // insert request.
            UserRoleInfoDTO userRole = initMediatorRole(orgResult.getData(), null);
            reqDTO.setUserRoleRelation(new JSONArray(Arrays.asList(userRole)));
            DubboResult insertResult = backstageUserServiceApi.insertBackstageUser(reqDTO);
            AssertUtils.assertTrue(insertResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, insertResult.getMessage());
        }
        if (lastPushTime != null) {
            log.info("数据保存完毕，更新上报时间");
            UpdateTablePushTimeReqDTO reqDTO = new UpdateTablePushTimeReqDTO();
            reqDTO.setThirdPlatform(requestDTO.getThirdPlatform());
            reqDTO.setDataTable(requestDTO.getTableName());
            reqDTO.setLastPushTime(lastPushTime);
            intranetPushApi.updateTablePushTime(reqDTO);
        }
    }

    /**
     * True only when the staff search succeeds and returns a user; a failed call counts as no
     * match, so the ID card is kept.
     */
    private boolean existSameIdCard(String idCard) {
        DubboResult<CommonUserSearchResDTO> userResult = userServiceSecondApi
            .searchUserByIdCard(idCard, PersonTypeEnum.STAFF);
        if (userResult.isSuccess() && userResult.getData() != null) {
            return true;
        }
        return false;
    }

    /**
     * Builds a mediator role for the given organisation, with the enum's display name as role name
     * and its constant name as both code and type. userId may be null for users that have not been
     * created yet.
     */
    private UserRoleInfoDTO initMediatorRole(BackstageOrganizationResDTO orgRes, Long userId) {
        UserRoleInfoDTO addRoleDTO = new UserRoleInfoDTO();
        addRoleDTO.setRoleName(RoleTypeEnum.MEDIATOR.getName());
        addRoleDTO.setRoleCode(RoleTypeEnum.MEDIATOR.name());
        addRoleDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
        addRoleDTO.setOrganizationId(orgRes.getOrgId());
        addRoleDTO.setOrganizationName(orgRes.getName());
        addRoleDTO.setUserId(userId);
        return addRoleDTO;
    }

    @Override
    public void saveCaseFromThird(IntranetPushDataReqDTO<IntranetCaseReqDTO> requestDTO) {
        log.info("保存案件，平台：{}，数据表：{}，条数：{}",
            requestDTO.getThirdPlatform(), requestDTO.getTableName(), requestDTO.getDataList().size());
        DubboResult<Long> caseResult;
        DubboResult attachmentResult;
        Date lastPushTime = null;
        for (IntranetCaseReqDTO intranetReqDTO : requestDTO.getDataList()) {
            log.info("保存案件：{}", intranetReqDTO.toString());
            // Same newest-createDate tracking; cases skipped for a missing organisation still
            // advance the push time.
            if (lastPushTime == null || lastPushTime.before(intranetReqDTO.getCreateDate())) {
                lastPushTime = intranetReqDTO.getCreateDate();
            }
            // An existing case with the same case number sends this record down the update path
            // below instead of the insert.
            LawCaseResDTO caseRes = lawCaseApi.getLawCaseByCaseNo(intranetReqDTO.getCaseNo());
            MediationCaseReqDTO reqDTO = intranetReqDTO.convertCaseReqDTO();
            reqDTO.setThirdId(intranetReqDTO.getId());
            reqDTO.setThirdPlatform(requestDTO.getThirdPlatform());
            // A blank org id or platform yields null without a remote call. Otherwise the
            // organisation is resolved by third id, and a case without an organisation is not
            // saved.
            BackstageOrganizationResDTO mediateOrg = getOrgFromThird(intranetReqDTO.getOrgId(), requestDTO.getThirdPlatform());
            if (mediateOrg == null) {
                log.info("未找到对应机构, 无法保存案件");
                continue;
            }
            // The case's own region is kept when a province code was pushed; otherwise province,
            // city and area all come from the mediating organisation.
            if (StringUtils.isBlank(reqDTO.getProvCode())) {
                reqDTO.setProvCode(mediateOrg.getProvinceCode());
                reqDTO.setProvName(mediateOrg.getProvinceName());
                reqDTO.setCityCode(mediateOrg.getCityCode());
                reqDTO.setCityName(mediateOrg.getCityName());
                reqDTO.setAreaCode(mediateOrg.getAreaCode());
                reqDTO.setAreaName(mediateOrg.getAreaName());
            }
            reqDTO.setOrgId(mediateOrg.getOrgId());
            reqDTO.setOrgName(mediateOrg.getName());
            // Example: an organisation with a blank community code and street code S gets S; with
            // all five codes blank the value is null.
            reqDTO.setOrgAreaCode(getOrgAreaCode(mediateOrg));
            // Each party gets the id of a common user found or created by phone. Parties without a
            // phone, or whose lookup throws, get a null id.
            for (MediationCaseUserReqDTO userReqDTO : reqDTO.getPersonnelList()) {
                userReqDTO.setUserId(getCommonUserId(userReqDTO));
            }
            // The mediator is matched by police station user id. When found, it is set on the case
            // and also appended to the personnel list as a MEDIATOR entry, after the parties have
            // been resolved.
            BackstageUserInfoResDTO mediator = getUserFromPolice(intranetReqDTO.getMediatorId());
            if (mediator != null) {
                reqDTO.setMediatorId(mediator.getUserId());
                reqDTO.setMediatorName(mediator.getUserName());
                MediationCaseUserReqDTO mediatorReq = new MediationCaseUserReqDTO();
                mediatorReq.setUserId(mediator.getUserId());
                mediatorReq.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
                mediatorReq.setName(mediator.getUserName());
                mediatorReq.setPhone(mediator.getMobilePhone());
                reqDTO.getPersonnelList().add(mediatorReq);
            }
            // The update path sends the dispute type, createDate, personnel and attachments to the
            // existing case id. These results are only logged, so a failed DubboResult does not
            // reach the catch block.
            if (caseRes != null) {
                log.info("案件已存在，修改案件数据");
                try {
                    DubboResult<Integer> caseResult1 = lawCaseApi.updateLawCase(caseRes.getId(), intranetReqDTO.getDisputeTypeCode(),
                        intranetReqDTO.getDisputeType(), intranetReqDTO.getCreateDate());
                    log.info("公安数据更新案件数据结果：{}", caseResult1);

                    DubboResult<Integer> personResult1 = lawCaseApi.updateLawCasePerson(reqDTO, caseRes.getId());
                    log.info("公安数据更新案件人员结果：{}", personResult1);
                    // Attachments are saved one call each. If one throws, the rest of this
                    // record's attachments are not attempted, and the failure is recorded once.
                    for (IntranetAttachmentReqDTO attachmentReqDTO : intranetReqDTO.getAttachmentList()) {
                        attachmentResult = lawCaseApi.savePoliceAttachment(Arrays.asList(attachmentReqDTO), caseRes.getId());
                        log.info("公安数据更新案件材料结果：{}", attachmentResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("公安数据更新失败：", e);
                    // Records the company code, interface path and the record's id parameters so
                    // the failed row can be found; the batch then moves on to the next record.
                    InterfaceExceptionHistoryReqDTO interfaceExceptionHistoryReqDTO = new InterfaceExceptionHistoryReqDTO();
                    interfaceExceptionHistoryReqDTO.setCompanyCode(CompanyCodeEnum.GAZHS.getName());
                    interfaceExceptionHistoryReqDTO.setExceptionContent("公安驻所原始案件[纠纷类型][创建时间]更新失败" + e.toString());
                    interfaceExceptionHistoryReqDTO.setInterfaceName("/mastiff/intranetPush/pushCase");
                    interfaceExceptionHistoryReqDTO.setParamValue(intranetReqDTO.convertIdParamStr());
                    interfaceExceptionHistoryService.add(interfaceExceptionHistoryReqDTO);
                }
                // Existing cases never reach the insert below, whether the update succeeded or
                // not.
                continue;
            }
            try {
                log.info("新增保存案件，{}，{}", reqDTO.getThirdId(), reqDTO.getCaseNo());
                // The insert returns the new case id, and that id is required by the attachment
                // save. A failed insert is asserted inside the try, so it is handled by the catch
                // below, not by the caller.
                caseResult = intranetPushApi.insertIntranetCase(reqDTO);
                log.info("新增保存案件结果：{}", caseResult);
                AssertUtils.assertTrue(caseResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, caseResult.getMessage());

                attachmentResult = lawCaseApi.savePoliceAttachment(intranetReqDTO.getAttachmentList(), caseResult.getData());
                log.info("公安数据更新案件材料结果：{}", attachmentResult);
            } catch (Exception e) {
                log.error("公安数据保存失败：", e);
                InterfaceExceptionHistoryReqDTO interfaceExceptionHistoryReqDTO = new InterfaceExceptionHistoryReqDTO();
                interfaceExceptionHistoryReqDTO.setCompanyCode(CompanyCodeEnum.GAZHS.getName());
                interfaceExceptionHistoryReqDTO.setExceptionContent("公安驻所案件及材料保存失败" + e.toString());
                interfaceExceptionHistoryReqDTO.setInterfaceName("/mastiff/intranetPush/pushCase");
                interfaceExceptionHistoryReqDTO.setParamValue(intranetReqDTO.convertIdParamStr());
                interfaceExceptionHistoryService.add(interfaceExceptionHistoryReqDTO);
            }
        }
        // Written even when some cases failed, because those failures are caught per record and
        // left in the exception history.
        if (lastPushTime != null) {
            log.info("数据保存完毕，更新上报时间");
            UpdateTablePushTimeReqDTO reqDTO = new UpdateTablePushTimeReqDTO();
            reqDTO.setThirdPlatform(requestDTO.getThirdPlatform());
            reqDTO.setDataTable(requestDTO.getTableName());
            reqDTO.setLastPushTime(lastPushTime);
            intranetPushApi.updateTablePushTime(reqDTO);
        }
    }

    private BackstageUserInfoResDTO getUserFromPolice(String policeStationUserId) {
        // A blank id returns null without a lookup, so cases with no mediator id simply get no
        // mediator.
        if (StringUtils.isBlank(policeStationUserId)) {
            return null;
        }
        DubboResult<BackstageUserInfoResDTO> userResult = backstageUserServiceApi.searchBackstageUserByPolice(policeStationUserId);
        AssertUtils.assertTrue(userResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, userResult.getMessage());
        return userResult.getData();
    }

    private BackstageOrganizationResDTO getOrgFromThird(String thirdOrgId, String thirdPlatform) {
        if (StringUtils.isBlank(thirdOrgId) || StringUtils.isBlank(thirdPlatform)) {
            return null;
        }
        BackstageOrgSearchByThirdReqDTO sameThirdIdReq = new BackstageOrgSearchByThirdReqDTO();
        sameThirdIdReq.setThirdId(thirdOrgId);
        sameThirdIdReq.setThirdPlatform(thirdPlatform);
        DubboResult<BackstageOrganizationResDTO> result = backstageOrganizationServiceApi.findByThirdId(sameThirdIdReq);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    /**
     * Returns the most specific non-blank region code of the organisation, checked in this order:
     * community, street, area, city, province. It returns null when all are blank.
     */
    private String getOrgAreaCode(BackstageOrganizationResDTO orgRes) {
        if (StringUtils.isNotBlank(orgRes.getCommunityCode())) {
            return orgRes.getCommunityCode();
        }
        if (StringUtils.isNotBlank(orgRes.getStreetCode())) {
            return orgRes.getStreetCode();
        }
        if (StringUtils.isNotBlank(orgRes.getAreaCode())) {
            return orgRes.getAreaCode();
        }
        if (StringUtils.isNotBlank(orgRes.getCityCode())) {
            return orgRes.getCityCode();
        }
        if (StringUtils.isNotBlank(orgRes.getProvinceCode())) {
            return orgRes.getProvinceCode();
        }
        return null;
    }

    /**
     * Finds or registers the common user for a case party. Every exception is caught and logged
     * here, so one bad party yields a null id instead of failing the whole case.
     */
    private Long getCommonUserId(MediationCaseUserReqDTO userReqDTO) {
        try {
            if (StringUtils.isBlank(userReqDTO.getPhone())) {
                return null;
            }
            // A user found by mobile phone is returned directly; the ID card is only consulted
            // when the phone matches no one.
            DubboResult<CommonUserSearchResDTO> userRusult = userServiceApi.searchUserByMobile(userReqDTO.getPhone(), PersonTypeEnum.COMMON);
            if (userRusult.getData() != null) {
                return userRusult.getData().getUserId();
            }
            boolean hasSameIdCard = false;
            // With a blank ID card, userRusult still holds the phone search result, whose data is
            // null, so hasSameIdCard stays false.
            if (StringUtils.isNotBlank(userReqDTO.getIdCard())) {
                userRusult = userServiceSecondApi.searchUserByIdCard(userReqDTO.getIdCard(), PersonTypeEnum.COMMON);
            }
            if (userRusult.getData() != null) {
                hasSameIdCard = true;
            }
            CommonUserRegisterReqDTO commonUserRegisterReqDTO = new CommonUserRegisterReqDTO();
            commonUserRegisterReqDTO.setMobilePhone(userReqDTO.getPhone());
            commonUserRegisterReqDTO.setPassword(generateInitialPassword());
            commonUserRegisterReqDTO.setName(userReqDTO.getName());
            // A new user whose ID card already belongs to another common user is registered
            // without one, so the phone match decides identity.
            commonUserRegisterReqDTO.setIdCard(hasSameIdCard ? null : userReqDTO.getIdCard());
            commonUserRegisterReqDTO.setQrCodeFlag(true);
            commonUserRegisterReqDTO.setRegisterOrigin(RegisterOriginEnum.ODR.name());
            DubboResult<LoginInfoResDTO> result = userServiceApi.insertCommonUser(commonUserRegisterReqDTO);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
            // Returns the id of the newly registered user; a failed registration is asserted with
            // ILLEGAL_PARAMETER, and that exception ends in the catch below.
            return result.getData().getUserInfo().getUserId();
        } catch (Exception e) {
            log.info("[IntranetPushServiceImpl][getCommonUserId]:{}", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 24 random bytes encoded as URL-safe Base64 without padding give 24 × 4 / 3 = 32 characters,
     * drawn from letters, digits, '-' and '_'.
     */
    private static String generateInitialPassword() {
        byte[] bytes = new byte[24];
        PASSWORD_RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    @Override
    public void saveAttachmentOfExistentCase(IntranetPushDataReqDTO<IntranetCaseReqDTO> requestDTO) {
        log.info("保存已有案件的材料，平台：{}，数据表：{}，条数：{}",
            requestDTO.getThirdPlatform(), requestDTO.getTableName(), requestDTO.getDataList().size());
        DubboResult attachmentResult;
        for (IntranetCaseReqDTO intranetReqDTO : requestDTO.getDataList()) {
            LawCaseResDTO caseRes = lawCaseApi.getLawCaseByCaseNo(intranetReqDTO.getCaseNo());
            if (caseRes == null) {
                log.info("案件不存在，跳过保存材料：{}", intranetReqDTO.toString());
                continue;
            }
            // Records with a null or empty attachment list are skipped, so no empty save call is
            // made.
            if (CollectionUtils.isEmpty(intranetReqDTO.getAttachmentList())) {
                log.info("案件材料为空，跳过保存材料：{}", intranetReqDTO.toString());
                continue;
            }
            log.info("保存已有案件的材料：{}, {}",
                caseRes.getCaseNo(), intranetReqDTO.getAttachmentList().toString());
            // The whole attachment list is saved in one call against the existing case id. The
            // result is only logged, so a failed save does not stop the loop.
            attachmentResult = lawCaseApi.savePoliceAttachment(intranetReqDTO.getAttachmentList(), caseRes.getId());
            log.info("公安数据更新案件材料结果：{}", attachmentResult);
        }
    }
}
