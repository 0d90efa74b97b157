/*
 * Imports organizations and staff users from uploaded Excel sheets. Each sheet becomes a list of
 * string rows. Each row becomes an import DTO, checked with Bean Validation plus cross-field
 * rules, and then has its names resolved to ids and codes through the remote organization, area
 * and dictionary services. Rows still valid are submitted one at a time to the backstage add
 * services, and any failure is appended to that row's error list. Every row that was not skipped,
 * valid or not, is then written to the import error log and returned. createOrgReqDTO is a
 * separate batch path that builds organization add requests directly, caching parent ids and
 * addresses in maps local to one call.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrgNewTypeEnums;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserTypeEnums;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgImportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserImportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserImportErrorLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.UserImportDataService;
import com.dravivan.odr.usergateway.service.util.ExcelUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 用户、机构数据导入
 */
@Service
public class UserImportDataServiceImpl implements UserImportDataService {

  private static final Logger log = LoggerFactory.getLogger(UserImportDataServiceImpl.class);


  @Resource
  private DictionaryServiceApi dictionaryServiceApi;
  /**
   * Used only by analyseAddress, to resolve an area code taken from the caller's parameter map.
   */
  @Resource
  private OrganizationServiceApi organizationServiceApi;
  @Resource
  private BackstageOrganizationServiceApi backstageOrganizationServiceApi;
  @Resource
  private BackstageUserServiceApi backstageUserServiceApi;

  /**
   * Used only to resolve an arbitrator's country name to a dictionary code.
   */
  @Resource
  private DictServiceApi dictServiceApi;

  private static int maxLength = 500;

  /**
   * Backs findAreaByName, which resolves province, city, district, street and service-area names
   * by name alone.
   */
  @Resource
  private AreaServiceApi areaServiceApi;


  /**
   * 根据excel校验并插入机构数据
   */
  @Override
  public ArrayList<BackstageOrgImportReqDTO> importOrgByExcel(InputStream inputStream) {
    // Column 0 of each row is never read by the organization path; checkOrgInfo reads cells 1 to
    // 16 by fixed position, so each row needs at least 17 non-null cells.
    List<List<String>> sourcesList = ExcelUtils.excelToList(inputStream);
    log.info("获取的数据源的数据量为:{}", sourcesList.size());
    ArrayList<BackstageOrgImportReqDTO> addList = new ArrayList<>();
    // createOrg logs and passes on its failures, and this catch turns them into a single generic
    // error for the whole upload.
    try {
      addList = createOrg(sourcesList);
    } catch (Exception e) {
      e.printStackTrace();
      log.info("机构保存失败原因：" + e.toString());
      AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "机构导入失败，请联系管理员!");
    }

    //校验通过后调用接口，插入返回错误信息
    for (BackstageOrgImportReqDTO user : addList) {
      try {
        if (user.getIsValid()) {
          DubboResult result = backstageOrganizationServiceApi
              .addBackstageOrganization(user.getOrgAdd());

          if (!result.isSuccess()) {
            log.info("添加用户失败情况：{}", result.getMessage());
            // A rejected submission turns a row that passed every local check into an invalid row,
            // so the log and the returned list show the service's message.
            setOrgError(user, result.getMessage());
          }
        }
      } catch (Exception e) {
        log.info("添加机构失败:{}", JSON.toJSONString(user));
        log.error("错误信息为：", e);
        setOrgError(user, e.getMessage());
      }

    }

    //创建错误日志列表
    if (!CollectionUtils.isEmpty(addList)) {
      log.info("机构信息为:{}", JSON.toJSONString(addList));
      List<UserImportErrorLogReqDTO> errorLogs = createOrgErrorLogInfo(addList);
      log.info("日志信息为:{}", errorLogs);
      backstageUserServiceApi.insertErrorLog(errorLogs);
    }

    return addList;
  }

  /**
   * 设置机构错误信息
   */
  private void setOrgError(BackstageOrgImportReqDTO org, String error) {
    // The error list is created lazily because checkOrgInfo only attaches one when validation
    // found problems, so a row that passed may reach here with a null list.
    org.setIsValid(false);
    List<String> errorList = org.getErrorList();
    if (errorList == null) {
      errorList = new ArrayList<>();
    }
    errorList.add(error);
    org.setErrorList(errorList);
  }

  private void setUserError(BackstageUserImportReqDTO user, String error) {
    user.setIsValid(false);
    List<String> errorList = user.getErrorList();
    if (errorList == null) {
      errorList = new ArrayList<>();
    }
    errorList.add(error);
    user.setErrorList(errorList);
  }


  /**
   * 根据excel校验并插入用户数据
   */
  @Override
  public ArrayList<BackstageUserImportReqDTO> importStaffUserByExcel(InputStream inputStream) {
    List<List<String>> sourcesList = ExcelUtils.excelToList(inputStream);
    log.info("获取的数据源的数据量为:{}", sourcesList.size());
    ArrayList<BackstageUserImportReqDTO> addList = new ArrayList<>();
    // Both dictionaries are fetched once per upload, before any row is read. DISPUTE_TYPE codes
    // abilities for non-arbitrators and LAW_TYPE for arbitrators; either lookup failing stops the
    // upload before createUser runs.
    Map<String, String> disputeMap = getDisputeTypeMap("DISPUTE_TYPE");
    Map<String, String> lawTypeMap = getDisputeTypeMap("LAW_TYPE");

    try {
      addList = createUser(sourcesList, disputeMap, lawTypeMap);
    } catch (Exception e) {
      e.printStackTrace();
      log.info("用户保存失败原因：" + e.toString());
      AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "用户导入失败，请联系管理员!");
    }

    //校验通过后调用接口，插入返回错误信息
    for (BackstageUserImportReqDTO user : addList) {
      try {
        // Same per-row submission as the organization path. A row invalidated here keeps its
        // userAdd, so its log entry still carries the role remark.
        if (user.getIsValid()) {
          DubboResult result = backstageUserServiceApi.insertBackstageUser(user.getUserAdd());

          if (!result.isSuccess()) {
            log.info("添加用户失败情况：{}", result.getMessage());
            setUserError(user, result.getMessage());
          }
        }
      } catch (Exception e) {
        log.info("添加用户失败:{}", JSON.toJSONString(user));
        log.error("错误信息为：", e);
        setUserError(user, e.getMessage());
      }
    }

    //创建错误日志列表
    if (!CollectionUtils.isEmpty(addList)) {
      log.info("用户信息为:{}", JSON.toJSONString(addList));
      List<UserImportErrorLogReqDTO> errorLogs = createErrorLogInfo(addList);
      log.info("日志信息为:{}", errorLogs);
      backstageUserServiceApi.insertErrorLog(errorLogs);
    }

    return addList;
  }

  /**
   * Maps cells 1 to 16 to fields by position and trims each, so a null cell throws and, through
   * createOrg, fails the whole upload. The row starts valid and becomes invalid if any constraint
   * message or the court rule below adds an error.
   */
  private BackstageOrgImportReqDTO checkOrgInfo(List<String> addList) {

    BackstageOrgImportReqDTO param = new BackstageOrgImportReqDTO();
    param.setName(addList.get(1).trim());
    param.setNameEn(addList.get(2).trim());
    param.setOrgNewTypeName(addList.get(3).trim());
    param.setCode(addList.get(4).trim());
    param.setIsPublicOrg(addList.get(5).trim());
    param.setParentName(addList.get(6).trim());
    param.setSeatPhone(addList.get(7).trim());
    param.setMediateName(addList.get(8).trim());
    param.setProvinceName(addList.get(9).trim());
    param.setCityName(addList.get(10).trim());
    param.setAreaName(addList.get(11).trim());
    param.setStreetName(addList.get(12).trim());
    param.setDetailedAddress(addList.get(13).trim());
    param.setDetailedAddressEn(addList.get(14).trim());
    param.setIntroduction(addList.get(15).trim());
    param.setIntroductionEn(addList.get(16).trim());
    param.setIsValid(true);

    // A validator factory is built for every row, so the constraint annotations on the import DTO
    // are what define the per-field rules.
    ValidatorFactory vf = Validation.buildDefaultValidatorFactory();
    Validator validator = vf.getValidator();
    Set<ConstraintViolation<BackstageOrgImportReqDTO>> set = validator.validate(param);

    List<String> errorList = new ArrayList<>();
    for (ConstraintViolation<BackstageOrgImportReqDTO> constraintViolation : set) {
      errorList.add(constraintViolation.getMessage());
    }

    // Example: a type cell equal to the JUDGE enum's name with an empty code cell gets the
    // "organization code required for courts" error. For any other type, a blank code is allowed
    // here.
    if (param.getOrgNewTypeName().equals(OrgNewTypeEnums.JUDGE.getName()) && StringUtils
        .isEmpty(param.getCode())) {
      param.setIsValid(false);
      errorList.add("机构类型为法院时机构代码不能为空");
    }

    // The list replaces the DTO's null list, so later setOrgError calls append to these messages
    // rather than discard them.
    if (!CollectionUtils.isEmpty(errorList)) {
      param.setIsValid(false);
      param.setErrorList(errorList);
    }

    return param;
  }

  /**
   * Reads cells 1 to 14 by position with the same trimming and null-cell rule as checkOrgInfo. The
   * cross-field rules below depend on exact name matches, so a type written differently from the
   * enum name skips them.
   */
  private BackstageUserImportReqDTO checkUserInfo(List<String> addList) {
    BackstageUserImportReqDTO param = new BackstageUserImportReqDTO();
    param.setUserName(addList.get(1).trim());
    param.setUserNameEn(addList.get(2).trim());
    param.setSex(addList.get(3).trim());
    param.setShow(addList.get(4).trim());
    param.setUserType(addList.get(5).trim());
    param.setMobilePhone(addList.get(6).trim());
    param.setOrgName(addList.get(7).trim());
    param.setCountry(addList.get(8).trim());
    param.setAbility(addList.get(9).trim());
    param.setIntroduction(addList.get(10).trim());
    param.setIntroductionEn(addList.get(11).trim());
    param.setRoleType(addList.get(12).trim());
    param.setRoleOrg(addList.get(13).trim());
    param.setRoleArea(addList.get(14).trim());
    param.setIsValid(true);

    ValidatorFactory vf = Validation.buildDefaultValidatorFactory();
    Validator validator = vf.getValidator();
    Set<ConstraintViolation<BackstageUserImportReqDTO>> set = validator.validate(param);

    List<String> errorList = new ArrayList<>();
    for (ConstraintViolation<BackstageUserImportReqDTO> constraintViolation : set) {
      errorList.add(constraintViolation.getMessage());
    }

    // An area-manager role requires a service area, which createUser later resolves by name.
    if (param.getRoleType().equals(RoleTypeEnum.AREA_MANAGE.getName()) && StringUtils
        .isEmpty(param.getRoleArea())) {
      param.setIsValid(false);
      errorList.add("职能类型为行政区域管理员时服务地区不能为空");
    }

    // Arbitrators must give a country/region, which createUser resolves through the dictionary
    // service.
    if (param.getUserType().equals(UserTypeEnums.ARBITRATOR.getName()) && StringUtils
        .isEmpty(param.getCountry())) {
      param.setIsValid(false);
      errorList.add("人员类型为仲裁员时，国家/地区不能为空");
    }

    if (!CollectionUtils.isEmpty(errorList)) {
      param.setIsValid(false);
      param.setErrorList(errorList);
    }

    return param;
  }

  /**
   * excel表内容转换为机构添加请求dto
   */
  private ArrayList<BackstageOrgImportReqDTO> createOrg(List<List<String>> sourcesList) {

    BackstageOrgImportReqDTO param;
    BackstageOrganizationAddReqDTO data;
    ArrayList<BackstageOrgImportReqDTO> addUserDTOList = new ArrayList<>();
    // Any exception inside the loop is logged here and passed on to the caller. For example, a row
    // with fewer than 17 cells fails the whole import through the caller's catch.
    try {
      for (List<String> addList : sourcesList) {

        // A row is skipped only when cells 1, 2, 3, 5 and 7 are all blank. Other cells are ignored
        // for this test, so a row with only a code or an address filled is still dropped.
        if (StringUtils.isEmpty(addList.get(1).trim()) && StringUtils
            .isEmpty(addList.get(2).trim())
            && StringUtils.isEmpty(addList.get(3).trim()) && StringUtils
            .isEmpty(addList.get(5).trim())
            && StringUtils.isEmpty(addList.get(7).trim())) {
          continue;
        }

        param = checkOrgInfo(addList);

        // The add request is built from the checked row before the lookups so that each resolved
        // id or code can be set on it.
        data = new BackstageOrganizationAddReqDTO(param);

        //查找上级机构id,若传入为空看做一级机构处理
        if (param.getIsValid() && StringUtils.isNotEmpty(param.getParentName())) {
          BackstageOrganizationResDTO org = findOrganizationByName(param.getParentName());
          if (org != null && org.getOrgId() != null) {
            data.setParentId(org.getOrgId());
          } else {
            setOrgError(param, "上级机构不存在");
          }
        }

        //查询省
        if (param.getIsValid() && StringUtils.isNotEmpty(param.getProvinceName())) {
          // Each administrative level is resolved by its name alone, not within its parent, so the
          // codes found for province and city are not cross-checked.
          AreasInfoDTO area = findAreaByName(param.getProvinceName());
          if (area != null && area.getCode() != null) {
            data.setProvinceCode(area.getCode());
          } else {
            setOrgError(param, "省份不存在");
          }
        }

        //查询市
        if (param.getIsValid() && StringUtils.isNotEmpty(param.getCityName())) {
          AreasInfoDTO area = findAreaByName(param.getCityName());
          if (area != null && area.getCode() != null) {
            data.setCityCode(area.getCode());
          } else {
            setOrgError(param, "城市不存在");
          }
        }

        //查询区县
        if (param.getIsValid() && StringUtils.isNotEmpty(param.getAreaName())) {
          AreasInfoDTO area = findAreaByName(param.getAreaName());
          if (area != null && area.getCode() != null) {
            data.setAreaCode(area.getCode());
          } else {
            setOrgError(param, "区县不存在");
          }
        }

        //查询街道
        if (param.getIsValid() && StringUtils.isNotEmpty(param.getStreetName())) {
          AreasInfoDTO area = findAreaByName(param.getStreetName());
          if (area != null && area.getCode() != null) {
            data.setStreetCode(area.getCode());
          } else {
            setOrgError(param, "街道不存在");
          }
        }

        // orgAdd is attached only to rows still valid, so importOrgByExcel submits only these and
        // the log remark is filled only for them.
        if (param.getIsValid()) {
          param.setOrgAdd(data);
        }
        addUserDTOList.add(param);
      }
    } catch (Exception e) {
      log.info("用户保存失败原因：" + e.toString());
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    return addUserDTOList;
  }

  /**
   * 批量导入
   */
  @Override
  public List<BackstageOrganizationAddReqDTO> createOrgReqDTO(List<List<String>> sourcesList,
      Map paramsMap) {
    log.info("---------------------数据整理开始--------------------------");

    List<BackstageOrganizationAddReqDTO> addReqDTOList = new ArrayList<>();

    Map<String, OrganizationTypeEnum> organizationTypeMap = getOrganizationTypeMap();
    getGradeLevelMap();
    Map<String, MediationTypeEnum> mediationTypeMap = getMediationTypeMap();
    getDisputeTypeMap();

    // Both caches live for this call only. The first maps parent names to ids and holds only names
    // that were found; the second holds resolved addresses keyed by the raw address cell.
    Map<String, Long> orgNameIdMap = new HashMap<>();
    Map<String, BackstageOrganizationAddReqDTO> addressMap = new HashMap<>();

    for (List<String> addList : sourcesList) {
      // Type or mediation names not in the enum maps fall back to OTHER_COMMITTEE and
      // OTHER_MEDIATION, so an unknown label never rejects a row here.
      OrganizationTypeEnum itemOrgType =
          organizationTypeMap.get(addList.get(2).trim()) == null ? OrganizationTypeEnum.OTHER_COMMITTEE
              : organizationTypeMap.get(addList.get(2).trim());
      MediationTypeEnum itemMediationType =
          mediationTypeMap.get(addList.get(4).trim()) == null ? MediationTypeEnum.OTHER_MEDIATION
              : mediationTypeMap.get(addList.get(4).trim());
      BackstageOrganizationAddReqDTO addReqDTO = new BackstageOrganizationAddReqDTO();
      addReqDTO.setName(addList.get(1).trim());
      addReqDTO.setCode(addList.get(8).trim());
      addReqDTO.setTypeCode(itemOrgType.toString());
      addReqDTO.setTypeName(itemOrgType.getName());

      addReqDTO.setMediateCode(itemMediationType.toString());
      addReqDTO.setMediateName(itemMediationType.getName());

      if (!StringUtils.isEmpty(addList.get(11).trim())) {
        // The returned DTO may be shared with other rows through the cache, so its fields are
        // copied onto this row's request rather than the object being reused.
        BackstageOrganizationAddReqDTO findAddress = analyseAddress(addList.get(11).trim(),
            paramsMap,
            addressMap);
        addReqDTO.setProvinceCode(findAddress.getProvinceCode());
        addReqDTO.setProvinceName(findAddress.getProvinceName());
        addReqDTO.setCityCode(findAddress.getCityCode());
        addReqDTO.setCityName(findAddress.getCityName());
        addReqDTO.setAreaCode(findAddress.getAreaCode());
        addReqDTO.setAreaName(findAddress.getAreaName());
        addReqDTO.setStreetCode(findAddress.getStreetCode());
        addReqDTO.setStreetName(findAddress.getStreetName());
        addReqDTO.setCommunityCode(findAddress.getCommunityCode());
        addReqDTO.setCommunityName(findAddress.getCommunityName());
      }

      if (!StringUtils.isEmpty(addList.get(7).trim())) {
        // A parent name that cannot be resolved fails the batch with "organization does not exist"
        // instead of skipping the row.
        Long parentId = queryOrgIdWithName(addList.get(7).trim(), orgNameIdMap);
        if (parentId == null) {
          AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "机构不存在");
        }
        addReqDTO.setParentName(addList.get(7).trim());
        addReqDTO.setParentId(parentId);
      }
      addReqDTO.setSeatPhone(addList.get(9).trim());
      addReqDTO.setDetailedAddress(addList.get(13).trim());
      if (!StringUtils.isEmpty(addList.get(14).trim())) {
        addList.get(14).trim().replace("，", ",").replace("、",
            ",");
      }
      // The public flag is true only when the cell is exactly "是"; blank or any other text gives
      // false.
      addReqDTO.setIsPublicOrg(convertToInt(addList.get(17).trim()) == 0 ? false : true);

      addReqDTOList.add(addReqDTO);
    }
    log.info("---------------------数据整理完成--------------------------");
    return addReqDTOList;
  }

  /**
   * excel表内容转换为用户添加请求dto
   */
  private ArrayList<BackstageUserImportReqDTO> createUser(List<List<String>> sourcesList,
      Map<String, String> disputeMap, Map<String, String> lawTypeMap) {

    BackstageUserImportReqDTO param;
    BackstageUserAddReqDTO data;
    ArrayList<BackstageUserImportReqDTO> addUserDTOList = new ArrayList<>();
    try {
      for (List<String> addList : sourcesList) {

        // A row is skipped only when cells 1 to 5 are all blank; later cells do not count.
        if (StringUtils.isEmpty(addList.get(1).trim()) && StringUtils
            .isEmpty(addList.get(2).trim())
            && StringUtils.isEmpty(addList.get(3).trim()) && StringUtils
            .isEmpty(addList.get(4).trim())
            && StringUtils.isEmpty(addList.get(5).trim())) {
          continue;
        }

        param = checkUserInfo(addList);

        data = new BackstageUserAddReqDTO(param);

        //查找所属机构
        if (param.getIsValid()) {
          // A blank organization name makes findOrganizationByName return null without a remote
          // call, so it gives the same "organization does not exist" error as an unknown name.
          BackstageOrganizationResDTO org = findOrganizationByName(param.getOrgName());
          if (org != null && org.getOrgId() != null) {
            data.setOrgId(org.getOrgId());
          } else {
            setUserError(param, "所属机构不存在");
          }
        }

        //查找服务机构
        BackstageOrganizationResDTO roleOrg = null;
        if (param.getIsValid()) {
          roleOrg = findOrganizationByName(param.getRoleOrg());
          if (roleOrg == null || roleOrg.getOrgId() == null) {
            param.setIsValid(false);
            setUserError(param, "服务机构不存在");
          }
        }

        // Looked up only for the area-manager role; for other roles area stays null and the role
        // relation carries no service area.
        AreasInfoDTO area = null;
        //查找服务地区
        if (param.getIsValid() && param.getRoleType()
            .equals(RoleTypeEnum.AREA_MANAGE.getName())) {
          area = findAreaByName(param.getRoleArea());
          if (area == null || area.getCode() == null) {
            setUserError(param, "服务地区不存在");
          }
        }

        //查询国家地区
        if (param.getIsValid()) {
          // Arbitrators need a country code from the dictionary service, and their abilities are
          // coded with LAW_TYPE. setAbility still runs after a failed country lookup, but the row
          // is then invalid and its request is never attached.
          if (param.getUserType().equals(UserTypeEnums.ARBITRATOR.getName())) {
            DictDTO country = dictServiceApi
                .getDictCode(param.getCountry(), "15_GB0006");
            if (country != null && country.getCode() != null) {
              data.setCountry(country.getCode());
            } else {
              setUserError(param, "国家地区不存在");
            }
            setAbility(lawTypeMap, param, data);
          }
        }

        //非仲裁员
        if (param.getIsValid() && !param.getUserType()
            .equals(UserTypeEnums.ARBITRATOR.getName())) {
          if (StringUtils.isNotEmpty(param.getAbility())) {
            setAbility(disputeMap, param, data);
          }
        }

        if (param.getIsValid()) {
          // Builds a one-entry role relation from the role name, the service organization and, for
          // area managers, the service area.
          JSONArray userRoleRelation = createRole(param.getRoleType(), roleOrg, area);
          data.setUserRoleRelation(userRoleRelation);

          param.setUserAdd(data);
        }
        addUserDTOList.add(param);
      }
    } catch (Exception e) {
      log.info("用户保存失败原因：" + e.toString());
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    return addUserDTOList;
  }

  /**
   * Splits the ability cell on "、", maps each part through the dictionary, drops names with no
   * code and joins the codes with commas. Example: "X、Y、Z" with X→c1 and Z→c3 gives "c1,c3". Parts
   * are not trimmed, so "X、 Y" looks up " Y".
   */
  private void setAbility(Map<String, String> typeMap, BackstageUserImportReqDTO param,
      BackstageUserAddReqDTO data) {
    if (StringUtils.isNotEmpty(param.getAbility())) {
      List<String> abilityList = Arrays.stream(param.getAbility().split("、"))
          .collect(Collectors.toList());
      String ability = abilityList.stream()
          .map(typeMap::get)
          .filter(str -> str != null && !str.isEmpty())
          .collect(Collectors.joining(","));
      data.setAbility(ability);
    }
  }

  private Map<String, OrganizationTypeEnum> getOrganizationTypeMap() {
    return OrganizationTypeEnum.getNameMap();
  }

  /**
   * Maps grade labels to levels 1 to 5 in the order listed.
   */
  private Map<String, Integer> getGradeLevelMap() {
    Map<String, Integer> gradeLevelMap = new HashMap<>();
    gradeLevelMap.put("省级", 1);
    gradeLevelMap.put("市级", 2);
    gradeLevelMap.put("区/县级", 3);
    gradeLevelMap.put("法院", 4);
    gradeLevelMap.put("普通机构", 5);
    return gradeLevelMap;
  }


  private Map<String, MediationTypeEnum> getMediationTypeMap() {
    return MediationTypeEnum.getMediationTypeMap();
  }

  /**
   * MAX_ROLE gives "0", the two second-level roles give "1", and THIRD_ROLE_NORMAL or any other
   * name gives "2". A null argument throws because equals is called on it.
   */
  private String getOrgLevel(String val) {
    if (val.equals(OrgRoleTypeEnum.MAX_ROLE.name())) {
      return "0";
    }
    if (val.equals(OrgRoleTypeEnum.SECOND_ROLE_ORG.name())) {
      return "1";
    }
    if (val.equals(OrgRoleTypeEnum.SECOND_ROLE_PROFESSION.name())) {
      return "1";
    }
    if (val.equals(OrgRoleTypeEnum.THIRD_ROLE_NORMAL.name())) {
      return "2";
    }
    return "2";
  }

  /**
   * Only the exact string "是" maps to 1; everything else, including null, maps to 0.
   */
  private Integer convertToInt(String value) {
    if ("是".equals(value)) {
      return 1;
    }
    return 0;
  }

  /**
   * 获取纠纷类型
   */
  private Map<String, String> getDisputeTypeMap() {
    return getDisputeTypeMap("DISPUTE_TYPE");
  }

  /**
   * Builds a value-to-code map for one dictionary type. A failed call asserts with the service's
   * message. If two entries share a value, the one read later replaces the earlier code.
   */
  private Map<String, String> getDisputeTypeMap(String type) {
    DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(type, null);
    DubboResult<DictionaryResDTO> dictionaryResult =
        dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
    AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
        dictionaryResult.getMessage());
    Map<String, String> disputeMap = new HashMap<>();
    for (DictionaryInfoDTO dictionaryInfoDTO : dictionaryResult.getData().getData()) {
      disputeMap.put(dictionaryInfoDTO.getValue(), dictionaryInfoDTO.getCode());
    }
    return disputeMap;
  }

  /**
   * 处理纠纷类型
   */
  private String arrangeDisputeStr(String arrangeStr, Map<String, String> disputeMap) {
    String[] disputeList = arrangeStr.split(",");
    String handleStr = "";
    for (String item : disputeList) {
      if (disputeMap.get(item) != null) {
        handleStr += (disputeMap.get(item) + ",");
      }
    }
    if (handleStr.length() > 0) {
      handleStr = handleStr.substring(0, handleStr.length() - 1);
    }
    return handleStr;
  }

  /**
   * Results are cached by the raw address text, so repeated addresses in one batch cost one remote
   * call. Every address starts with a fixed province and city. District fields are filled only
   * when paramsMap maps the address to an area code whose area has level 3; any other level fails
   * the batch.
   */
  private BackstageOrganizationAddReqDTO analyseAddress(String address, Map paramsMap,
      Map<String, BackstageOrganizationAddReqDTO> addressMap) {
    BackstageOrganizationAddReqDTO cachedAddress;
    if (addressMap.get(address) != null) {
      cachedAddress = addressMap.get(address);
      return cachedAddress;
    }
    BackstageOrganizationAddReqDTO addressDTO = new BackstageOrganizationAddReqDTO();
    addressDTO.setProvinceCode("4400000000");
    addressDTO.setProvinceName("广东省");
    addressDTO.setCityCode("441900000000");
    addressDTO.setCityName("东莞市");
    // The DTO is cached before its district fields are set. The cache holds the same object, so
    // later hits still see the completed district.
    addressMap.put(address, addressDTO);
    if (paramsMap.get(address) == null) {
      return addressDTO;
    }
    String areaCode = paramsMap.get(address).toString();
    DubboResult<AreasInfoDTO> result = organizationServiceApi.queryAreasInfo(areaCode);
    AssertUtils
        .assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, "查询地址失败");
    AreasInfoDTO infoDTO = result.getData();
    int level = infoDTO.getLevel();
    if (level != 3) {//目前只暂时支持三级的
      AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "地址级别目前只暂时支持三级的");
    }
    addressDTO.setAreaCode(infoDTO.getCode());
    addressDTO.setAreaName(infoDTO.getName());

    return addressDTO;
  }

  /**
   * Always returns a one-element array. org is dereferenced, so callers must pass a resolved
   * organization; area only decides whether the service area code and name are filled or left
   * null.
   */
  private JSONArray createRole(String roleName, BackstageOrganizationResDTO org,
      AreasInfoDTO area) {
    log.info("参数为:{},{},{}", roleName, org, area);
    JSONArray jsonArray = new JSONArray();
    JSONObject jsonObject = null;
    if (area != null) {
      jsonObject = createUserRoleRelationJsonObject(roleName, org.getName(), org.getOrgId(),
          area.getCode(), area.getName());
    } else {
      jsonObject = createUserRoleRelationJsonObject(roleName, org.getName(), org.getOrgId(), null,
          null);
    }
    jsonArray.add(jsonObject);
    return jsonArray;
  }

  private JSONObject createUserRoleRelationJsonObject(String roleName, String organizationName,
      Long organizationId, String serviceAreaCode, String serviceAreaName) {
    JSONObject jsonObject = new JSONObject();
    jsonObject = new JSONObject();
    jsonObject.put("roleName", roleName);
    // The role code is derived from the role's display name, so it depends on the cell matching a
    // RoleTypeEnum name.
    jsonObject.put("roleCode", RoleTypeEnum.getCodeByName(roleName));
    jsonObject.put("organizationName", organizationName);
    jsonObject.put("organizationId", organizationId);
    jsonObject.put("serviceAreaCode", serviceAreaCode);
    jsonObject.put("serviceAreaName", serviceAreaName);
    return jsonObject;
  }

  /**
   * Wraps one address string as a single working-address entry in the JSON shape the user service
   * accepts.
   */
  private JSONArray createAddress(String address) {
    JSONArray array = new JSONArray();
    JSONObject object = new JSONObject();
    object.put("addressType", UserAddressTypeEnum.WORKING_ADDRESS.toString());
    object.put("detailedAddress", address);
    array.add(object);
    return array;

  }

  /**
   * Returns null for a blank name, a failed call or a result with no orgId, so callers treat every
   * null as "not found".
   */
  private BackstageOrganizationResDTO findOrganizationByName(String orgName) {
    log.info("传入的机构名为:{}", orgName);
    if (StringUtils.isNotEmpty(orgName)) {
      BackstageOrganizationSearchReqDTO req = new BackstageOrganizationSearchReqDTO();
      req.setOrgName(orgName);
      DubboResult<BackstageOrganizationResDTO> result = backstageOrganizationServiceApi
          .searchBackstageOrganization(req);
      if (result.isSuccess() && result.getData().getOrgId() != null) {
        return result.getData();
      }
      return null;
    }
    return null;
  }

  /**
   * Same contract as findOrganizationByName, but a match requires a non-null area code.
   */
  private AreasInfoDTO findAreaByName(String areaName) {
    log.info("传入的机构名为:{}", areaName);
    if (StringUtils.isNotEmpty(areaName)) {
      DubboResult<AreasInfoDTO> result = areaServiceApi.findAreaByName(areaName);
      if (result.isSuccess() && result.getData().getCode() != null) {
        return result.getData();
      }
      return null;
    }
    return null;
  }

  /**
   * Only successful lookups are cached, so a name that is not found is queried again each time it
   * appears.
   */
  private Long queryOrgIdWithName(String orgName, Map<String, Long> orgNameIdMap) {
    if (orgNameIdMap.get(orgName) == null) {
      BackstageOrganizationSearchReqDTO req = new BackstageOrganizationSearchReqDTO();
      req.setOrgName(orgName);
      DubboResult<BackstageOrganizationResDTO> result = backstageOrganizationServiceApi
          .searchBackstageOrganization(req);
      if (result.isSuccess() && result.getData().getOrgId() != null) {
        orgNameIdMap.put(orgName, result.getData().getOrgId());
        return result.getData().getOrgId();
      }
      return null;
    } else {
      return orgNameIdMap.get(orgName);
    }
  }

  /**
   * 创建错误日志信息
   */
  private List<UserImportErrorLogReqDTO> createErrorLogInfo(
      List<BackstageUserImportReqDTO> errorUserList) {

    List<UserImportErrorLogReqDTO> errorLogs = new ArrayList<>();

    for (BackstageUserImportReqDTO errorUser : errorUserList) {
      UserImportErrorLogReqDTO userLog = new UserImportErrorLogReqDTO();

      BeanUtils.copyProperties(errorUser, userLog);
      userLog.setStatus(StatusEnum.USED.getCode());
      userLog.setFlag(errorUser.getIsValid());

      userLog.setCreateTime(new Date());
      userLog.setCreateUser("sys");
      userLog.setPersonType(PersonTypeEnum.STAFF.toString());

      if (errorUser.getUserAdd() != null) {
        userLog.setRemark(errorUser.getUserAdd().getUserRoleRelation().toJSONString());
      }
      errorLogs.add(userLog);
    }

    return errorLogs;
  }

  /**
   * 创建错误日志信息
   */
  private List<UserImportErrorLogReqDTO> createOrgErrorLogInfo(
      List<BackstageOrgImportReqDTO> errorUserList) {

    List<UserImportErrorLogReqDTO> errorLogs = new ArrayList<>();

    for (BackstageOrgImportReqDTO errorUser : errorUserList) {
      UserImportErrorLogReqDTO userLog = new UserImportErrorLogReqDTO();

      BeanUtils.copyProperties(errorUser, userLog);
      userLog.setStatus(StatusEnum.USED.getCode());
      userLog.setFlag(errorUser.getIsValid());

      userLog.setCreateTime(new Date());
      userLog.setCreateUser("sys");
      userLog.setPersonType(PersonTypeEnum.STAFF.toString());

      if (errorUser.getOrgAdd() != null) {
        userLog.setRemark(errorUser.getOrgAdd().getNameEn());
      }
      errorLogs.add(userLog);
    }

    return errorLogs;
  }
}
