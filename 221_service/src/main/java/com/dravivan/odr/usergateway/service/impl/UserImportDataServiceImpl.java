/*
 * Imports organizations and staff users from spreadsheet rows, which ExcelUtils has already read
 * into lists of cell strings, and sends them to the backstage organization and user Dubbo
 * services. The organization import turns each row into a BackstageOrganizationAddReqDTO. It
 * resolves the type, grade, mediation and dispute labels through lookup maps built once per call,
 * and it caches parent-organization and address lookups for the length of that call, then inserts
 * all rows in one batch. The staff import builds one BackstageUserAddReqDTO per row, derives each
 * user's role relations from the level of the target organization, inserts users one at a time,
 * and writes the rows that could not be built or inserted to an error log. Both paths address
 * cells by fixed column index, so the sheet layout must match those indexes.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserImportErrorLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.UserImportDataService;
import com.dravivan.odr.usergateway.service.util.ExcelUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The lookup maps and caches used by both imports are locals created inside each import call, so
 * separate calls do not share them.
 */
@Slf4j
@Service
public class UserImportDataServiceImpl implements UserImportDataService {

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    @Resource
    private BackstageUserServiceApi backstageUserServiceApi;

    private static int maxLength = 500;

    @Resource
    private AreaServiceApi areaServiceApi;

    /**
     * 功能描述: 导入机构数据
     * <p>
     *
     * @param: [inputStream, paramsMap]
     * @return: void
     */
    @Override
    public void importOrgByExcel(InputStream inputStream, Map paramsMap) {
        // Each inner list is one sheet row; createOrgReqDTO reads cells up to index 17, so every
        // row must have at least 18 cells.
        List<List<String>> sourcesList = ExcelUtils.excelToList(inputStream);

        log.info("获取的数据源的数据量为:{}", sourcesList.size());

        //2.创建组织机构的数据
        List<BackstageOrganizationAddReqDTO> addList = this.createOrgReqDTO(sourcesList, paramsMap);

        //3.批量执行插入数据的操作
        DubboResult<Integer> result = backstageOrganizationServiceApi.addBackstageOrganizationList(addList);
        // Nothing is sent until every row has been built, so an exception while building any row
        // means this call inserts no organization; the data in the result is the count the service
        // reports.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, "批量插入地址执行失败");
        log.info("执行成功的条数为:{}", result.getData());
    }

    /**
     * 功能描述: 导入人员数据
     * <p>
     *
     * @param: [inputStream]
     * @return: void
     */
    @Override
    public void importStaffUserByExcel(InputStream inputStream) {
        //获取所有的数据
        List<List<String>> sourcesList = ExcelUtils.excelToList(inputStream);
        log.info("获取的数据源的数据量为:{}", sourcesList.size());

        // errorUserList is shared: createUser adds the rows it could not build, and the loop below
        // adds the users the service rejected, so the error log covers both kinds.
        int successCount = 0;
        List<BackstageUserAddReqDTO> errorUserList = new ArrayList<>();
        List<BackstageUserAddReqDTO> addList = new ArrayList<>();
        // createUser already catches failures per row; this outer catch handles anything thrown
        // outside that per-row handling and reports the whole import as failed through
        // AssertUtils.
        try {
            addList = this.createUser(sourcesList, errorUserList);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("用户保存失败原因：" + e.toString());
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "用户导入失败，请联系管理员!");
        }

        // Users are inserted one call at a time so that one rejected user does not stop the rest;
        // a result whose isSuccess is false and a thrown exception both move the user to
        // errorUserList.
        for (BackstageUserAddReqDTO user : addList) {
            try {
                DubboResult result = backstageUserServiceApi.insertBackstageUser(user);
                if (result.isSuccess()) {
                    log.info("添加用户成功情况：{}", result.getMessage());
                    successCount++;
                } else {
                    log.info("添加用户失败情况：{}", result.getMessage());
                    errorUserList.add(user);
                }
            } catch (Exception e) {
                errorUserList.add(user);
                log.info("添加用户失败:{}", JSON.toJSONString(user));
                log.error("错误信息为：{}", e);
            }
        }
        log.info("添加成功用户:{}", successCount);
        log.info("添加失败用户:{}", errorUserList);
        // The error log is written only when at least one row failed. Each entry's remark is the
        // userRoleRelation JSON, which for rows that failed inside createUser holds diagnostic
        // values instead of roles.
        if (!CollectionUtils.isEmpty(errorUserList)) {
            log.info("错误的信息为:{}", JSON.toJSONString(errorUserList));
            List<UserImportErrorLogReqDTO> errorLogs = this.createErrorLogInfo(errorUserList);
            log.info("错误用户信息:{}", errorLogs);
            backstageUserServiceApi.insertErrorLog(errorLogs);
        }

    }

    /**
     * 功能描述: 创建机构对象的集合数据
     * <p>
     *
     * @param: [sourcesList, paramsMap]
     * @return: java.util.List
     */
    @Override
    public List<BackstageOrganizationAddReqDTO> createOrgReqDTO(List<List<String>> sourcesList, Map paramsMap) {

        log.info("---------------------数据整理开始--------------------------");
        List<BackstageOrganizationAddReqDTO> addReqDTOList = new ArrayList<>();

        //此处准备几个map集合，主要是方便组织数据，将数据提前准备好放入map之中可以快速的找到合适的枚举值
        //1.准备组织机构的map
        Map<String, OrganizationTypeEnum> organizationTypeMap = getOrganizationTypeMap();

        //2.准备机构级别的map
        Map<String, Integer> gradeLevelMap = getGradeLevelMap();

        //3.准备调解类型map
        Map<String, MediationTypeEnum> mediationTypeMap = getMediationTypeMap();

        //4.准备纠纷类型map
        Map<String, String> disputeMap = getDisputeTypeMap();

        //准备父级机构的ID映射
        Map<String, Long> orgNameIdMap = new HashMap<>();

        //准备地址信息的映射
        Map<String, BackstageOrganizationAddReqDTO> addressMap = new HashMap<>();

        // Column mapping per row: 1 name, 2 organization type label, 3 grade label, 4 mediation
        // type label, 5 contact name, 6 contact phone, 7 parent name, 8 node code, 9 seat phone,
        // 10 judicial confirmation flag, 11 address key, 12 pilot flag, 13 detailed address, 14
        // dispute types, 15 logo URL, 16 organization role type name, 17 public-center flag;
        // column 0 is not read. There is no per-row catch, so an exception on any row ends the
        // whole build.
        for (List<String> addList : sourcesList
                ) {
            //组织机构类型
            OrganizationTypeEnum itemOrgType = organizationTypeMap.get(addList.get(2).trim()) == null ? OrganizationTypeEnum.OTHER_COMMITTEE : organizationTypeMap.get(addList.get(2).trim());
            //调解类型
            MediationTypeEnum itemMediationType = mediationTypeMap.get(addList.get(4).trim()) == null ? MediationTypeEnum.OTHER_MEDIATION : mediationTypeMap.get(addList.get(4).trim());
            //基本数据的封装
            BackstageOrganizationAddReqDTO addReqDTO = new BackstageOrganizationAddReqDTO();
            // Labels not found in organizationTypeMap or mediationTypeMap fall back to
            // OTHER_COMMITTEE and OTHER_MEDIATION, so an unknown type label never stops the row.
            addReqDTO.setName(addList.get(1).trim());//机构名称
            addReqDTO.setCode(addList.get(8).trim());//节点码
            // typeCode takes the constant's toString() and typeName its getName(), so the code and
            // name always come from the same constant.
            addReqDTO.setTypeCode(itemOrgType.toString());//组织机构类型
            addReqDTO.setTypeName(itemOrgType.getName());//组织机构类型

            addReqDTO.setMediateCode(itemMediationType.toString());//调解类型
            addReqDTO.setMediateName(itemMediationType.getName());//调解类型

            //组织地址信息
            if (!StringUtils.isEmpty(addList.get(11).trim())) {
                // analyseAddress may return a DTO that every row with the same address text shares
                // through addressMap; only its region fields are copied into this row's own DTO.
                // Street and community stay null, because analyseAddress fills only the province,
                // city and area fields.
                BackstageOrganizationAddReqDTO findAddress = this.analyseAddress(addList.get(11).trim(), paramsMap, addressMap);
                addReqDTO.setProvinceCode(findAddress.getProvinceCode());//省code
                addReqDTO.setProvinceName(findAddress.getProvinceName());//省名称
                addReqDTO.setCityCode(findAddress.getCityCode());//市code
                addReqDTO.setCityName(findAddress.getCityName());//市名称
                addReqDTO.setAreaCode(findAddress.getAreaCode());//区code
                addReqDTO.setAreaName(findAddress.getAreaName());//区名称
                addReqDTO.setStreetCode(findAddress.getStreetCode());//街道code
                addReqDTO.setStreetName(findAddress.getStreetName());//街道名称
                addReqDTO.setCommunityCode(findAddress.getCommunityCode());//社区code
                addReqDTO.setCommunityName(findAddress.getCommunityName());//社区名称
            }

            //父级机构名称
            if (!StringUtils.isEmpty(addList.get(7).trim())) {
                // The parent is looked up in the backend before the batch insert, so it must
                // already exist there; a parent that is only an earlier row of the same sheet is
                // not yet inserted and is not found. Found IDs are cached in orgNameIdMap for
                // later rows.
                Long parentId = this.queryOrgIdWithName(addList.get(7).trim(), orgNameIdMap);
                if (parentId == null) {
                    AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "机构不存在");
                }
                addReqDTO.setParentName(addList.get(7).trim());
                addReqDTO.setParentId(parentId);
            }

            addReqDTO.setSeatPhone(addList.get(9).trim());//坐席电话
            addReqDTO.setLogoImgUrl(addList.get(15).trim());//LOGO图片链接
            addReqDTO.setContactName(addList.get(5).trim());//现任机构联系人
            addReqDTO.setContactPhone(addList.get(6).trim());//联系人手机
            // A grade label outside the five keys of gradeLevelMap gives a null grade, not an
            // error.
            addReqDTO.setGradeLevel(gradeLevelMap.get(addList.get(3).trim()));//机构等级
            addReqDTO.setDetailedAddress(addList.get(13).trim());//详细地址

            //纠纷类型
            if (!StringUtils.isEmpty(addList.get(14).trim())) {
                // Full-width commas and enumeration commas become ASCII commas, so A，B、C becomes
                // A,B,C. The normalized names are stored as they are, while only the names present
                // in disputeMap become codes.
                String arrange = addList.get(14).trim().replace("，", ",").replace("、", ",");
                addReqDTO.setDisputeTypeName(arrange);
                addReqDTO.setDisputeTypeCode(this.arrangeDisputeStr(arrange, disputeMap));
            }

            // convertToInt yields 1 only for the exact text 是, so any other value, blank included,
            // means no; the two boolean flags below follow the same rule.
            addReqDTO.setIsJudicialConfirmation(this.convertToInt(addList.get(10).trim()));//是否可进行司法确认
            addReqDTO.setIsTestOrg(this.convertToInt(addList.get(12).trim()) == 0 ? false : true);//是否试点机构
            addReqDTO.setIsPublicOrg(this.convertToInt(addList.get(17).trim()) == 0 ? false : true);//是否公共法律服务中心(调委会)

            // getOrgLevel expects the constant name of an OrgRoleTypeEnum in column 16, not a
            // display label.
            addReqDTO.setOrgRoleType(getOrgLevel(addList.get(16).trim()));//机构批次

            addReqDTOList.add(addReqDTO);
        }
        log.info("---------------------数据整理完成--------------------------");
        return addReqDTOList;
    }

    /**
     * 功能描述: 创建用户对象集合数据
     * <p>
     *
     * @param: [sourcesList, errorUserList]
     * @return: java.util.List
     */
    private List<BackstageUserAddReqDTO> createUser(List<List<String>> sourcesList, List<BackstageUserAddReqDTO> errorUserList) {
        List<BackstageUserAddReqDTO> addUserDTOList = new ArrayList<>();
        // Each row has its own try, so an exception on one row sends that row to errorUserList and
        // the later rows are still processed. Every row needs at least 26 cells (indexes 0 to 25),
        // or get() throws for that row.
        for (List<String> addList : sourcesList
                ) {
            try {
                //验证必填字段
                if (!StringUtils.isEmpty(addList.get(0).trim()) && !StringUtils.isEmpty(addList.get(1).trim())
                        && !StringUtils.isEmpty(addList.get(2).trim()) && !StringUtils.isEmpty(addList.get(3).trim())
                        && !StringUtils.isEmpty(addList.get(4).trim())) {
                    // Reached only when columns 0 to 4 are all non-blank; other rows are dropped
                    // silently and enter neither the result nor errorUserList. normal becomes true
                    // only when createRole returns a non-null array.
                    Boolean normal = false;
                    BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
                    // The card type label in column 3 is resolved by
                    // CardTypeEnum.getCardTypeByName; if that yields null, the getTdhCode call
                    // throws and the row goes to the catch below.
                    param.setUserName(addList.get(1).trim());//用户名
                    param.setPoliticalOutlook(addList.get(2).trim());//政治面貌
                    //证件类型code
                    param.setCardType(CardTypeEnum.getCardTypeByName(addList.get(3).trim()).getTdhCode());//证件类型
                    param.setIdCard(addList.get(4).trim());//证件号码
                    param.setBirthday(addList.get(5).trim());//出生日期
                    param.setMobilePhone(addList.get(6).trim());//手机号码
                    // The mobile phone in column 6 doubles as the login name.
                    param.setLoginName(addList.get(6).trim());//登录名
                    param.setExternalPhone(addList.get(7).trim());//座机号码
                    // Optional columns are stored as null when blank rather than as empty strings;
                    // the same pattern repeats for job, work years, major, work unit, entry date
                    // and experience.
                    param.setEmail(StringUtils.isEmpty(addList.get(8).trim()) ? null : addList.get(8).trim());//电子邮箱非必填
                    param.setEducation(addList.get(9).trim());//文化程度
                    // Only exact matches count: 专职 gives FULL_TIME and anything else, blank
                    // included, gives PART_TIME. Likewise 推选 gives RECOMMEND and anything else
                    // APPOINTMENT, and only 是 sets the financial-security flag.
                    param.setEntryType(addList.get(10).trim().equals("专职") ? "FULL_TIME" : "PART_TIME");//入职类型
                    param.setEntryWay(addList.get(11).trim().equals("推选") ? "RECOMMEND" : "APPOINTMENT");//入职方式
                    param.setIsFinancialSecurity(addList.get(12).trim().equals("是"));//是否财政供养
                    param.setJob(StringUtils.isEmpty(addList.get(13).trim()) ? null : addList.get(13).trim());//工作职务
                    param.setWorkYears(StringUtils.isEmpty(addList.get(14).trim()) ? null : addList.get(14).trim());//工作年限
                    param.setOccupation(StringUtils.isEmpty(addList.get(15).trim()) ? null : addList.get(15).trim());//所学专业

                    if (!StringUtils.isEmpty(addList.get(16).trim())) {
                        // Enumeration commas become full-width commas here, which is the opposite
                        // direction to the dispute-type normalization used for organizations.
                        String ability = addList.get(16).trim().replace("、", "，");
                        param.setAbility(ability);//个人专长
                    }

                    param.setWorkOrganization(StringUtils.isEmpty(addList.get(17).trim()) ? null : addList.get(17).trim());//工作单位

                    //证书信息
                    JSONArray userCertificates = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    if (!StringUtils.isEmpty(addList.get(18).trim())) {
                        // Certificates are split on the ASCII comma only, so A,B gives
                        // [{name:A},{name:B}] while a full-width comma leaves a single entry; the
                        // array stays empty when the cell is blank.
                        String[] certificates = addList.get(18).trim().split(",");
                        for (int i = 0; i < certificates.length; i++) {
                            jsonObject = new JSONObject();
                            jsonObject.put("name", certificates[i]);
                            userCertificates.add(jsonObject);
                        }
                    }
                    param.setUserCertificates(userCertificates);

                    //人员地址
                    JSONArray userAddress = new JSONArray();
                    // There are at most two address entries: column 19 as WORKING_ADDRESS and
                    // column 20 as DETAIL_ADDRESS, each added only when its cell is non-blank.
                    jsonObject = new JSONObject();
                    if (!StringUtils.isEmpty(addList.get(19).trim())) {
                        jsonObject.put("addressType", "WORKING_ADDRESS");
                        jsonObject.put("detailedAddress", addList.get(19).trim());//工作地点
                        userAddress.add(jsonObject);
                    }
                    if (!StringUtils.isEmpty(addList.get(20).trim())) {
                        jsonObject = new JSONObject();
                        jsonObject.put("addressType", "DETAIL_ADDRESS");
                        jsonObject.put("detailedAddress", addList.get(20).trim());//户籍地址
                        userAddress.add(jsonObject);
                    }
                    param.setUserAddress(userAddress);
                    param.setEmploymentTime(StringUtils.isEmpty(addList.get(21).trim()) ? null : addList.get(21).trim());//入职日期
                    param.setExperience(StringUtils.isEmpty(addList.get(22).trim()) ? null : addList.get(22).trim());//工作经历


                    //用户角色的设置
                    JSONArray userRoleRelation = this.createRole(addList.get(23).trim(), addList.get(24).trim(), addList.get(25).trim());
                    // createRole takes the role label, organization name and service area name
                    // from columns 23 to 25. An empty array is still non-null, so a user whose
                    // organization has no recognized level is added with no roles.
                    if (userRoleRelation != null) {
                        param.setUserRoleRelation(userRoleRelation);//用户角色关系（数组）
                        normal = true;
                    }
                    if (normal) {
                        addUserDTOList.add(param);
                    } else {
                        // On the null path the userRoleRelation field is reused to carry column 16
                        // as error context; createErrorLogInfo later writes this array into the
                        // log remark.
                        JSONArray array = new JSONArray();
                        array.add(addList.get(16).trim());
                        param.setUserRoleRelation(array);
                        errorUserList.add(param);
                    }
                }
            } catch (Exception e) {
                log.info("用户保存失败原因：" + e.toString());
                e.printStackTrace();
                // For a row that threw, the error record has no user fields, only an array holding
                // the exception text followed by every raw cell of the row, which becomes the log
                // remark.
                BackstageUserAddReqDTO errorParam = new BackstageUserAddReqDTO();
                JSONArray array = new JSONArray();
                array.add(e.toString());
                array.addAll(addList);
                errorParam.setUserRoleRelation(array);
                errorUserList.add(errorParam);
            }
        }
        return addUserDTOList;
    }

    private Map<String, OrganizationTypeEnum> getOrganizationTypeMap() {
        // The keys are the organization type labels expected in column 2.
        return OrganizationTypeEnum.getNameMap();
    }

    private Map<String, Integer> getGradeLevelMap() {
        // Maps the grade labels of column 3 to levels 1 to 5; a new map is built on each call.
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

    private String getOrgLevel(String val) {
        // Compares against the enum constant names, case-sensitive: MAX_ROLE gives 0, either
        // SECOND_ROLE constant gives 1, and THIRD_ROLE_NORMAL or any other text gives 2.
        if (val.equals(OrgRoleTypeEnum.MAX_ROLE.name())) {
            return "0";
        } else if (val.equals(OrgRoleTypeEnum.SECOND_ROLE_ORG.name())) {
            return "1";
        } else if (val.equals(OrgRoleTypeEnum.SECOND_ROLE_PROFESSION.name())) {
            return "1";
        } else if (val.equals(OrgRoleTypeEnum.THIRD_ROLE_NORMAL.name())) {
            return "2";
        }
        return "2";
    }

    private Integer convertToInt(String value) {
        // Only the exact text 是 maps to 1; anything else, blank included, is 0.
        if ("是".equals(value)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 获取纠纷类型的映射表
     *
     * @return
     */
    private Map<String, String> getDisputeTypeMap() {
        // One dictionary request per import, mapping each DISPUTE_TYPE display value to its code;
        // if a value is listed twice, the later code wins.
        DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO("DISPUTE_TYPE", null);
        DubboResult<DictionaryResDTO> dictionaryResult = this.dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
        AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dictionaryResult.getMessage());
        Map<String, String> disputeMap = new HashMap<>();
        for (DictionaryInfoDTO dictionaryInfoDTO : dictionaryResult.getData().getData()
                ) {
            disputeMap.put(dictionaryInfoDTO.getValue(), dictionaryInfoDTO.getCode());
        }
        return disputeMap;
    }

    /**
     * 格式化纠纷类型字符串
     *
     * @param arrangeStr
     * @param disputeMap
     * @return
     */
    private String arrangeDisputeStr(String arrangeStr, Map<String, String> disputeMap) {
        // The pieces are not trimmed, so each must match a dictionary value exactly. With
        // disputeMap {A=01, B=02}, input A,C,B gives 01,02 and C is dropped; when nothing matches,
        // the result is the empty string.
        String[] disputeList = arrangeStr.split(",");
        String handleStr = "";
        for (String item : disputeList
                ) {
            if (disputeMap.get(item) != null) {
                handleStr += disputeMap.get(item) + ",";
            }
        }
        if (handleStr.length() > 0) {
            // Removes the trailing comma left by the loop.
            handleStr = handleStr.substring(0, handleStr.length() - 1);
        }
        return handleStr;
    }

    /**
     * 功能描述: 地址组装
     * <p>
     *
     * @param: [address, paramsMap, addressMap]
     * @return: com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO
     */
    private BackstageOrganizationAddReqDTO analyseAddress(String address, Map paramsMap, Map<String, BackstageOrganizationAddReqDTO> addressMap) {
        // addressMap caches results by address text for one import, so a repeated address returns
        // the cached DTO without a remote call.
        if (addressMap.get(address) != null) {
            return addressMap.get(address);
        }

        // Every new address starts from fixed province and city values, which stay even when
        // paramsMap has no code for the address.
        BackstageOrganizationAddReqDTO addressDTO = new BackstageOrganizationAddReqDTO();
        //设置默认的值
        addressDTO.setProvinceCode("4400000000");
        addressDTO.setProvinceName("广东省");
        addressDTO.setCityCode("441900000000");
        addressDTO.setCityName("东莞市");
        // The DTO is cached before paramsMap and the remote lookup are consulted, so the area
        // fields set below end up on the cached instance as well.
        addressMap.put(address, addressDTO);

        //判断是否存在
        if (paramsMap.get(address) == null) {
            //没有找到匹配的地址字段不进行处理
            return addressDTO;
        }

        // paramsMap maps the raw address text from column 11 to an area code, read with toString.
        String areaCode = paramsMap.get(address).toString();
        DubboResult<AreasInfoDTO> result = organizationServiceApi.queryAreasInfo(areaCode);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, "查询地址失败");
        AreasInfoDTO infoDTO = result.getData();
        //此处检查地址的级别
        int level = infoDTO.getLevel();

        // Only level-3 areas are accepted, and only their code and name are copied, into the area
        // fields.
        if (level != 3) {
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "地址级别目前只暂时支持三级的");
        }

        //区
        addressDTO.setAreaCode(infoDTO.getCode());
        addressDTO.setAreaName(infoDTO.getName());

        return addressDTO;
    }


    /**
     * 功能描述:  用户角色的设置
     * <p>
     *
     * @param: [roleName, orgName, areaName]
     * @return: com.alibaba.fastjson.JSONArray
     */
    private JSONArray createRole(String roleName, String orgName, String areaName) {
        log.info("参数为:{},{},{},{}", roleName, orgName, areaName);

        // Every relation keeps the spreadsheet's role label as roleName while roleCode varies;
        // serviceAreaCode comes from the organization and serviceAreaName from the sheet.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        //查询机构，得到机构的类型
        BackstageOrganizationResDTO resDTO = this.findOrganizationByName(orgName);
        // A missing organization is reported through AssertUtils; the return null after it is what
        // makes normal false in createUser if the assertion does not leave the method.
        if (resDTO == null || resDTO.getOrgId() == null) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY, "【" + orgName + "】机构不存在");
            return null;
        }
        // Roles depend on the organization's orgLevel: 0 is refused, 1 and 2 are handled below,
        // and a blank or any other level falls through and returns the empty array.
        if (StringUtils.isNotEmpty(resDTO.getOrgLevel())) {
            //如果是一级
            if ("0".equals(resDTO.getOrgLevel())) {
                AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "暂时不支持一级用户导入");
            } else if ("1".equals(resDTO.getOrgLevel())) {
                //如果是二级
                switch (roleName) {
                    //生成登记员，调解员，机构管理员，运营子账号
                    case "机构管理员":
                        //设置登记员角色
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.DISPUTE_REGISTRAR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        //设置调解员的角色
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.MEDIATOR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        //设置管理员的角色
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.ORG_MANAGE.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        //设置运营子账号
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.OPERATOR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        // An organization administrator at level 1 gets four relations in this
                        // order: registrar, mediator, manager and operator sub-account.
                        jsonArray.add(jsonObject);
                        break;
                    //只能设置登记员，调解员
                    case "调解员":
                    // Each of these mediator labels produces the same two relations, MEDIATOR and
                    // then DISPUTE_REGISTRAR; any other label goes to the default branch.
                    case "法院特邀调解员":
                    case "行业调解员":
                    case "律师调解员":
                    case "行业性专业性人民调解员":
                    case "社区调委会调解员":
                    case "街道调委会调解员":
                    case "联合调解室调解员":
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.MEDIATOR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.DISPUTE_REGISTRAR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        break;
                    default:
                        AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "暂时不支持这个角色类型导入");
                        break;
                }
            } else if ("2".equals(resDTO.getOrgLevel())) {
                //三级
                switch (roleName) {
                    // At level 2 the administrator gets the same relations as at level 1 except
                    // OPERATOR, three in all.
                    case "机构管理员":
                        //设置登记员角色
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.DISPUTE_REGISTRAR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        //设置调解员的角色
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.MEDIATOR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        //设置管理员的角色
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.ORG_MANAGE.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        break;
                    //只能设置登记员，调解员
                    case "调解员":
                    case "法院特邀调解员":
                    case "行业调解员":
                    case "律师调解员":
                    case "行业性专业性人民调解员":
                    case "社区调委会调解员":
                    case "街道调委会调解员":
                    case "联合调解室调解员":
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.MEDIATOR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        jsonObject = this.createUserRoleRelationJsonObject(roleName, RoleTypeEnum.DISPUTE_REGISTRAR.toString(), orgName, resDTO.getOrgId(), resDTO.getAreaCode(), areaName);
                        jsonArray.add(jsonObject);
                        break;
                    default:
                        AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "暂时不支持这个角色类型导入");
                        break;
                }
            }
        }
        return jsonArray;
    }

    /**
     * 功能描述: 创建用户角色关联对象
     * <p>
     *
     * @param: [roleName, roleCode, organizationName, organizationId, serviceAreaCode, serviceAreaName]
     * @return: com.alibaba.fastjson.JSONObject
     */
    private JSONObject createUserRoleRelationJsonObject(String roleName, String roleCode, String organizationName, Long organizationId, String serviceAreaCode, String serviceAreaName) {
        // Builds one role relation with six keys; organizationId is stored as the Long that was
        // passed in, which createRole takes from the organization lookup.
        JSONObject jsonObject = new JSONObject();
        jsonObject = new JSONObject();
        jsonObject.put("roleName", roleName);
        jsonObject.put("roleCode", roleCode);
        jsonObject.put("organizationName", organizationName);
        jsonObject.put("organizationId", organizationId);
        jsonObject.put("serviceAreaCode", serviceAreaCode);
        jsonObject.put("serviceAreaName", serviceAreaName);
        return jsonObject;
    }

    /**
     * 功能描述: 创建地址信息
     * <p>
     *
     * @param: [address]
     * @return: com.alibaba.fastjson.JSONArray
     */
    private JSONArray createAddress(String address) {
        // Builds a one-entry address array of type WORKING_ADDRESS, the same shape that createUser
        // builds inline for column 19.
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("addressType", UserAddressTypeEnum.WORKING_ADDRESS.toString());
        object.put("detailedAddress", address);
        array.add(object);
        return array;
    }

    /**
     * 功能描述: 查询机构
     * <p>
     *
     * @param: [orgName]
     * @return: com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO
     */
    private BackstageOrganizationResDTO findOrganizationByName(String orgName) {
        log.info("传入的机构名为:{}", orgName);

        // A blank name returns null without calling the service, and so do a failed call and a
        // result without an orgId.
        if (StringUtils.isNotEmpty(orgName)) {
            BackstageOrganizationSearchReqDTO req = new BackstageOrganizationSearchReqDTO();
            req.setOrgName(orgName);
            DubboResult<BackstageOrganizationResDTO> result = this.backstageOrganizationServiceApi.searchBackstageOrganization(req);
            if (result.isSuccess() && result.getData().getOrgId() != null) {
                return result.getData();
            }
            return null;
        }

        return null;
    }

    /**
     * 功能描述: 查询机构ID
     * <p>
     *
     * @param: [orgName, orgNameIdMap]
     * @return: java.lang.Long
     */
    private Long queryOrgIdWithName(String orgName, Map<String, Long> orgNameIdMap) {
        // Names already in the cache skip the remote search. A failed lookup is not cached, so the
        // same missing name is searched again on each row that uses it.
        if (orgNameIdMap.get(orgName) == null) {
            BackstageOrganizationSearchReqDTO req = new BackstageOrganizationSearchReqDTO();
            req.setOrgName(orgName);
            DubboResult<BackstageOrganizationResDTO> result = this.backstageOrganizationServiceApi.searchBackstageOrganization(req);
            if (result.isSuccess() && result.getData().getOrgId() != null) {
                orgNameIdMap.put(orgName, result.getData().getOrgId());
                return result.getData().getOrgId();
            }
            return null;
        }
        return orgNameIdMap.get(orgName);
    }

    /**
     * 功能描述: 统计错误日志信息
     * <p>
     *
     * @param: [errorUserList]
     * @return: java.util.List
     */
    private List<UserImportErrorLogReqDTO> createErrorLogInfo(List<BackstageUserAddReqDTO> errorUserList) {
        List<UserImportErrorLogReqDTO> errorLogs = new ArrayList<>();
        for (BackstageUserAddReqDTO errorUser : errorUserList) {
            UserImportErrorLogReqDTO userLog = new UserImportErrorLogReqDTO();
            // copyProperties copies the properties that match by name from the user DTO; the
            // fields set after it are the same for every error entry.
            BeanUtils.copyProperties(errorUser, userLog);
            userLog.setStatus(StatusEnum.USED.getCode());
            userLog.setFlag(false);
            userLog.setCreateTime(new Date());
            userLog.setCreateUser("sys");
            userLog.setPersonType(PersonTypeEnum.STAFF.toString());
            // For users that failed insertion this is their real role relations; for rows that
            // failed in createUser it is the diagnostic array placed there.
            userLog.setRemark(errorUser.getUserRoleRelation().toJSONString());
            errorLogs.add(userLog);
        }
        return errorLogs;
    }
}
