/*
 * Imports mediation organizations and staff into the backstage user service and repairs
 * organizations that lack an area. Organizations are matched by exact name against one 10000-row
 * page loaded by getAllOrg, and staff are matched by mobile phone to any non-COMMON account. The
 * batch methods keep going after individual failures and join the remote messages with "；" into
 * one failed APIResult. restoreOrgArea loads areas under code prefix "4406" and picks the
 * deepest-level area whose name appears in the organization's name. It then follows parent codes
 * up to level 3, filling the community, street and area fields, and sends an update.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.enums.ThirdPlatformTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgUpdateThirdInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.usergateway.service.MediationDataImportService;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
  * @description：调解数据导入：机构、人员同步及机构地区修复
 */
@Service
public class MediationDataImportServiceImpl implements MediationDataImportService {


    private static final Logger log = LoggerFactory.getLogger(MediationDataImportServiceImpl.class);

    /**
     * Used for lookup, add, third-party-info update and full update of organizations.
     */
    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    @Resource
    private BackstageUserServiceApi backstageUserServiceApi;

    /**
     * Used only to look up existing accounts by mobile phone.
     */
    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    @Resource
    private AreaServiceApi areaServiceApi;


    @Override
    public List<BackstageOrganizationResDTO> getAllOrg() {

        // Only page 1 with size 10000 is read, so at most 10000 organizations take part in name
        // matching.
        BackstageOrganizationListReqDTO req = new BackstageOrganizationListReqDTO();
        req.setPageIndex(1);
        req.setPageSize(10000);
        // 查询机构
        DubboResult<PageInfo<BackstageOrganizationResDTO>> orgListResult = backstageOrganizationServiceApi.listBackstageOrganization(req);
        // A failed query stops every caller, since each one needs this list before it does
        // anything.
        AssertUtils.assertTrue(orgListResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询机构失败");

        return orgListResult.getData().getList();
    }

    @Override
    public APIResult saveProvincialOrg(BackstageOrganizationAddReqDTO addReqDTO) {

        // 机构集合
        List<BackstageOrganizationResDTO> allOrgList = this.getAllOrg();

        // 查询是否存在构机构信息；  如果不存在，部级有名字相同的，则 相同则更新第三方信息 否则 新增；
        DubboResult<BackstageOrganizationResDTO> oldOrgResult = backstageOrganizationServiceApi.searchBackstageThirdOrg(ThirdPlatformTypeEnum.PROVINCIAL_MEDIATION.name(), addReqDTO.getThirdId());
        // Three outcomes when the lookup succeeds. If an organization is already linked to this
        // thirdId, nothing is changed. If there is no link but the name matches, only the
        // third-party id and type are written. Otherwise a new organization is added. A failed
        // lookup returns a failure that includes the thirdId.
        if (oldOrgResult.isSuccess()) {
            BackstageOrganizationResDTO oldOrg = oldOrgResult.getData();

            // 如果根据ID没有查到机构，则根据机构名称查询
            if (oldOrg == null) {
                oldOrg = this.getOrgByName(addReqDTO.getName(), allOrgList);
                // 如果机构也没有查到，说明机构是新增的
                if (oldOrg == null) {
                    // A failed add here, or a failed update below, is returned as a failure.
                    DubboResult addResult = backstageOrganizationServiceApi.addBackstageOrganization(addReqDTO);
                    if (!addResult.isSuccess()) {
                        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, addResult.getMessage());
                    }
                } else {
                    // 如果查到了，则只更新省级信息
                    BackstageOrgUpdateThirdInfoReqDTO updateThirdInfoReqDTO = new BackstageOrgUpdateThirdInfoReqDTO();
                    // Only orgId, thirdId and thirdType are sent, so the existing organization's
                    // other fields stay untouched.
                    updateThirdInfoReqDTO.setOrgId(oldOrg.getOrgId());
                    updateThirdInfoReqDTO.setThirdId(addReqDTO.getThirdId());
                    updateThirdInfoReqDTO.setThirdType(addReqDTO.getThirdType());
                    DubboResult updateResult = backstageOrganizationServiceApi.updateOrgThirdInfo(updateThirdInfoReqDTO);
                    if (!updateResult.isSuccess()) {
                        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, updateResult.getMessage());
                    }
                }
            }
        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "查询机构失败，thirdId:" + addReqDTO.getThirdId());
        }
        // Also reached when the organization was already linked by thirdId and no write was made.
        return APIResult.success();
    }

    @SuppressWarnings("Duplicates")
    private BackstageOrganizationResDTO getOrgByName(String name, List<BackstageOrganizationResDTO> orgList) {
        // Exact, case-sensitive comparison where the first match wins; an organization with a null
        // name in the list would throw here.
        for (BackstageOrganizationResDTO orgRes : orgList) {
            if (orgRes.getName().equals(name)) {
                return orgRes;
            }
        }
        return null;
    }

    @Override
    public APIResult saveProvincialUser(BackstageUserAddReqDTO reqDTO) {
        Long userId = this.getStaffUserId(reqDTO.getMobilePhone());
        DubboResult result;
        if (userId == null) {
            // A null id means no staff account exists for this phone, so a new backstage user is
            // inserted; otherwise the found account is updated in place.
            result = backstageUserServiceApi.insertBackstageUser(reqDTO);
        } else {
            reqDTO.setUserId(userId);
            result = backstageUserServiceApi.updateBackstageUser(reqDTO);
        }
        if (!result.isSuccess()) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        }
        return APIResult.success();
    }

    /**
     * 根据手机号查询用户；
     * 如果此手机号 有非普通用户的账号，则返回其用户ID，执行更新；
     * 否则返回新建标识 null
     */
    @SuppressWarnings("Duplicates")
    private Long getStaffUserId(String mobilePhone) {
        // A blank phone skips the lookup, so callers always treat such entries as new users.
        if (StringUtils.isBlank(mobilePhone)) {
            return null;
        }
        DubboResult<ArrayList<UserInfoDTO>> userListResult = userServiceSecondApi.searchUserByMobile(mobilePhone);
        // A failed lookup is asserted rather than returned, which aborts the whole batch in
        // saveUser.
        AssertUtils.assertTrue(userListResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询用户信息失败");
        // 查询不到用户信息，直接新增
        if (userListResult.getData() == null || userListResult.getData().size() == 0) {
            return null;
        }
        // The first account in result order whose role is not COMMON wins. For example, [COMMON id
        // 5, other role id 9] gives 9.
        for (UserInfoDTO userInfoDTO : userListResult.getData()) {
            if (!RoleTypeEnum.COMMON.name().equals(userInfoDTO.getRoleType())) {
                return userInfoDTO.getUserId();
            }
        }

        // 有 账号，但都为普通用户，直接新增
        return null;
    }

    @Override
    public APIResult saveOrg(List<BackstageOrganizationAddReqDTO> reqList) {
        StringBuilder errorMsg = new StringBuilder();

        // 机构集合
        List<BackstageOrganizationResDTO> allOrgList = this.getAllOrg();

        // allOrgList is loaded once before the loop, so organizations added earlier in this same
        // batch are not seen by the name check for later entries.
        for (BackstageOrganizationAddReqDTO reqDTO : reqList) {
            // 重复机构名称，直接略过本次
            BackstageOrganizationResDTO orgRes = this.getOrgByName(reqDTO.getName(), allOrgList);
            if (orgRes != null) {
                log.info("机构已存在：{}", JSON.toJSONString(orgRes));
                continue;
            }

            DubboResult saveResult = backstageOrganizationServiceApi.addBackstageOrganization(reqDTO);
            // Success is judged by comparing the result code with SUCCESS; each failure message is
            // collected and the loop continues.
            if (saveResult.getCode() != DubboResultCodeEnums.SUCCESS.value()) {
                errorMsg.append(saveResult.getMessage()).append("；");
            }
        }
        if (errorMsg.length() > 0) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, errorMsg.toString());
        }
        return APIResult.success();
    }

    @Override
    public APIResult saveUser(List<BackstageUserAddReqDTO> reqList) {
        StringBuilder errorMsg = new StringBuilder();
        // Unlike saveProvincialUser, existing staff accounts are skipped here rather than updated;
        // only new ones are inserted.
        for (BackstageUserAddReqDTO reqDTO : reqList) {
            Long userId = this.getStaffUserId(reqDTO.getMobilePhone());
            if (userId != null) {
                continue;
            }
            DubboResult insertResult = backstageUserServiceApi.insertBackstageUser(reqDTO);
            if (!insertResult.isSuccess()) {
                errorMsg.append(insertResult.getMessage()).append("；");
            }
        }

        if (errorMsg.length() > 0) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, errorMsg.toString());
        }
        return APIResult.success();
    }

    @Override
    public APIResult restoreOrgArea() {
        StringBuilder errorMsg = new StringBuilder();

        // 机构集合
        List<BackstageOrganizationResDTO> allOrgList = this.getAllOrg();
        // 查询 地区为空的
        List<BackstageOrganizationResDTO> restoreOrgList = allOrgList.stream()
                .filter(e -> StringUtils.isBlank(e.getAreaCode())).collect(Collectors.toList());
        // Only organizations with a blank areaCode are repaired. One that has a street or
        // community but no areaCode is still included.
        log.info("地区为空的机构数量：" + restoreOrgList.size());

        // 所有 佛山 区域数据
        List<AreasInfoDTO> foshanAreaList = this.getFoshanAreasInfo();

        // 根据匹配到的最后一级地区，将机构关联到每级地区
        for (BackstageOrganizationResDTO orgDTO : restoreOrgList) {
            // 根据机构名称匹配地区名称，取地区级别最后的一个
            // 未匹配上 不能更新，偿试 人工根据机构名称匹配地址一一关联
            AreasInfoDTO lastArea = this.matchLastArea(orgDTO, foshanAreaList);
            // An unmatched organization is logged and skipped without adding to errorMsg, so it
            // does not turn the result into a failure.
            if (lastArea == null) {
                // 记录匹配错误的机构名
                log.info("无匹配到地区：{}", orgDTO.getName());
                continue;
            }
            log.info("匹配到地区：{}  {}", orgDTO.getName(), lastArea.getName());

            // 每级地区递归查询
            this.setEveryAreaForOrg(orgDTO, foshanAreaList, lastArea);

            // copyProperties copies same-named properties from orgDTO, which now holds the area,
            // street and community values set by setEveryAreaForOrg.
            BackstageOrganizationUpdateReqDTO reqDTO = new BackstageOrganizationUpdateReqDTO();
            BeanUtils.copyProperties(orgDTO, reqDTO);
            DubboResult result = backstageOrganizationServiceApi.updateBackstageOrganization(reqDTO);
            if (result.isSuccess()) {
                log.info("更新成功：{}  {}", orgDTO.getName(), lastArea.getName());
            } else {
                log.info("更新失败：{}  {}", orgDTO.getName(), lastArea.getName());
                errorMsg.append("更新失败：").append(orgDTO.getName()).append("  ").append(lastArea.getName()).append("；");
            }
        }

        if (errorMsg.length() > 0) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, errorMsg.toString());
        }

        return APIResult.success();
    }

    /**
     * 根据地区编码前缀，获取相关层级地区数据
     */
    private List<AreasInfoDTO> getFoshanAreasInfo() {
        AreaReqDTO reqDTO = new AreaReqDTO();
        // Restricts the result to areas whose code starts with "4406"; the organization names are
        // matched only against these areas.
        reqDTO.setCodePrefix("4406");
        DubboResult<AreasResDTO> areaPage = areaServiceApi.searchAreasInfo(reqDTO);
        AssertUtils.assertTrue(areaPage.isSuccess(), APIResultCodeEnums.UNEXCEPTED, areaPage.getMessage());

        // The list sits inside AreasResDTO's own data field, one level below the DubboResult's
        // data.
        return areaPage.getData().getData();
    }

    /**
     * 匹配机构对应的地区
     * 依次 遍寻 地区等级为 5级/4级/3级 地区集合，  机构名称包含地区名称 则 匹配成功
     */
    @SuppressWarnings("Duplicates")
    private AreasInfoDTO matchLastArea(BackstageOrganizationResDTO orgDTO, List<AreasInfoDTO> areaList) {
        // Levels are tried deepest first (5, then 4, then 3), and level 2 and above are never
        // matched. An organization name containing both a level-3 and a level-5 area name gets the
        // level-5 area; within one level, list order decides.
        for (int level = 5; level > 2; level--) {
            for (AreasInfoDTO area : areaList) {
                if (area.getLevel() == level && orgDTO.getName().contains(area.getName())) {
                    return area;
                }
            }
        }
        return null;
    }

    /**
     * 一级一级递归想上查询
     */
    @SuppressWarnings("Duplicates")
    private void setEveryAreaForOrg(BackstageOrganizationResDTO orgDTO, List<AreasInfoDTO> areaList, AreasInfoDTO lastArea) {
        this.setAreaForOrg(orgDTO, lastArea);
        // Recursion ends at level 3 or earlier. Example: a community (5) leads to its street (4),
        // which leads to its district (3). If a parent code is absent from areaList, the walk
        // stops silently and the higher-level fields stay unset.
        if (lastArea.getLevel() <= 3) return;
        for (AreasInfoDTO area : areaList) {
            if (area.getCode().equals(lastArea.getParentCode())) {
                this.setEveryAreaForOrg(orgDTO, areaList, area);
            }
        }
    }

    /**
     * 根据地区级别 赋值地区到 相关地区Code/Name
     */
    private void setAreaForOrg(BackstageOrganizationResDTO orgDTO, AreasInfoDTO area) {
        // Levels other than 3, 4 and 5 change nothing; each level writes only its own pair of code
        // and name fields.
        if (area.getLevel() == 3) {
            orgDTO.setAreaCode(area.getCode());
            orgDTO.setAreaName(area.getName());
        }
        if (area.getLevel() == 4) {
            orgDTO.setStreetCode(area.getCode());
            orgDTO.setStreetName(area.getName());
        }
        if (area.getLevel() == 5) {
            orgDTO.setCommunityCode(area.getCode());
            orgDTO.setCommunityName(area.getName());
        }
    }
}
