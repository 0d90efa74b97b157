/*
 * Reads mediation organizations and mediator accounts from uploaded Excel workbooks and hands them
 * to MediationDataImportService to be saved; one more endpoint passes an area-repair request
 * straight to that service. Each import endpoint first calls init to check the file extension and
 * put the appName header into AppNameContextHolder. It then opens the workbook, maps the header
 * titles to column indexes with getTitleMap, and turns each data row that has some text into a
 * request DTO. The provincial endpoints save one DTO at a time and join the failure messages with
 * "；". The other two pass the whole list to the service. Mediator rows get two role entries,
 * MEDIATOR and ORG_MANAGE, for the organization they belong to, which is found either by
 * third-party id or by exact name.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.enums.ThirdPlatformTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.usergateway.service.MediationDataImportService;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Every route sits under /userGateway/provincialMediation. In the import endpoints, an exception
 * thrown inside the try block becomes an UNEXCEPTED failure whose message is the exception's
 * toString. init runs before that try block, so its rejection is not caught there.
 */
@RestController
@Api(value = "省调解平台接口（数据录入）", tags = { "省调解平台接口（数据录入）" })
@RequestMapping(value = { "/userGateway/provincialMediation" })
public class MediationDataImportController
{

    private static final Logger log = LoggerFactory.getLogger(MediationDataImportController.class);
    // Used by getProvincialUserRoleRelation to find an organization saved earlier by its
    // third-party type and id.
    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;
    @Resource
    private BackstageUserServiceApi backstageUserServiceApi;
    @Resource
    private UserServiceSecondApi userServiceSecondApi;
    // Used by getAreaByName to look up districts, streets and communities by name.
    @Resource
    private AreaServiceApi areaServiceApi;
    @Resource
    private MediationDataImportService mediationDataImportService;

    // The suffix is the text after the last dot, in upper case, so "orgs.xlsx" gives "XLSX". A
    // name with no dot makes lastIndexOf return -1, so the whole name is used, for example "DATA",
    // and the file is rejected.
    private void init(HttpServletRequest request, MultipartFile file)
    {
        String filename = file.getOriginalFilename();
        String suffix = filename.substring(filename.lastIndexOf(".") + 1).toUpperCase();
        if (!"XLS".equalsIgnoreCase(suffix) && !"XLSX".equalsIgnoreCase(suffix))
        {
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "只支持Excel的文件");
        }
        // Stores the caller's appName header for the service calls that follow on this request.
        // restoreOrgArea does not call init, so it never sets this.
        String appName = request.getHeader("appName");
        AppNameContextHolder.setAppName(appName);
    }

    /**
     * 通过Excel导入省平台调解机构
     */
    @RequestMapping(value = "importProvincialMediationOrg", method = RequestMethod.POST)
    @ApiOperation(value = "通过Excel导入省平台调解机构", notes = "通过Excel导入省平台调解机构")
    public Object importProvincialMediationOrg(HttpServletRequest request,
                                               @ApiParam(required = true, value = "文件") MultipartFile file)
    {
        init(request, file);
        StringBuilder errorMsg = new StringBuilder();
        try
        {
            // XSSFWorkbook reads only the OOXML (.xlsx) format. A file that fails to load throws
            // here, and the catch below turns that into a failed result.
            XSSFWorkbook workbook = new XSSFWorkbook(file.getInputStream());
            XSSFSheet sheet = workbook.getSheetAt(0);
            List<BackstageOrganizationAddReqDTO> orgAddReqList = parseProvincialOrgAddReq(sheet);
            for (BackstageOrganizationAddReqDTO reqDTO : orgAddReqList)
            {
                // Each row is saved on its own. A failed save only adds its message and the loop
                // goes on, so rows saved before or after it stay saved.
                APIResult saveResult = mediationDataImportService.saveProvincialOrg(reqDTO);
                if (saveResult.getCode() != APIResultCodeEnums.SUCCESS.value())
                {
                    errorMsg.append(saveResult.getMessage()).append("；");
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The service is called inside this try block, so an exception during the save loop
            // lands here too. Rows saved by earlier iterations are not rolled back by this method.
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.toString());
        }
        // Two failed rows with messages A and B give "A；B；". The endpoint succeeds only when every
        // save succeeded.
        if (errorMsg.length() > 0)
        {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, errorMsg.toString());
        }
        else
        {
            return APIResult.success();
        }
    }

    // The header is the sheet's first row. Data runs from the next row up to getLastRowNum
    // inclusive, which is a 0-based index: a header at 0 with three data rows covers rows 1 to 3.
    private List<BackstageOrganizationAddReqDTO> parseProvincialOrgAddReq(XSSFSheet sheet)
    {
        List<BackstageOrganizationAddReqDTO> orgAddReqList = new ArrayList<>();
        Map<String, Integer> titleMap = getTitleMap(sheet);
        for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++)
        {
            XSSFRow sheetRow = sheet.getRow(i); // 数据行

            if (isBlankRow(sheetRow))
            {
                continue;
            }

            BackstageOrganizationAddReqDTO reqDTO = new BackstageOrganizationAddReqDTO();

            reqDTO.setName(getStringValue(titleMap, sheetRow, "MEDIATE_NAME"));
            // The organization type, mediation type, province and city are fixed for every row.
            // Only the name, contact fields and id come from the sheet.
            reqDTO.setTypeCode(OrganizationTypeEnum.OTHER_COMMITTEE.name());
            reqDTO.setTypeName(OrganizationTypeEnum.OTHER_COMMITTEE.getName());
            reqDTO.setMediateCode(MediationTypeEnum.PEOPLE_MEDIATION.name());
            reqDTO.setMediateName(MediationTypeEnum.PEOPLE_MEDIATION.getName());
            reqDTO.setProvinceCode("4400000000");
            reqDTO.setProvinceName("广东省");
            reqDTO.setCityCode("440600000000");
            reqDTO.setCityName("佛山市");

            reqDTO.setContactName(getStringValue(titleMap, sheetRow, "JGFZR"));
            // Reads the MEDIATE_ADDRESS column, the same column used for the detailed address
            // below.
            reqDTO.setContactPosition(getStringValue(titleMap, sheetRow, "MEDIATE_ADDRESS"));
            reqDTO.setContactPhone(getStringValue(titleMap, sheetRow, "OFFICE_PHONE"));
            reqDTO.setDetailedAddress(getStringValue(titleMap, sheetRow, "MEDIATE_ADDRESS"));

            // The code list and the name list below each hold 24 comma-separated entries, so the
            // nth code pairs with the nth name.
            reqDTO.setDisputeTypeCode(
                    "MARITAL_INHERITANCE,CONSUMPTION_RIGHTS,LABOUR_DISPUTE,LOAN_DISPUTE,PROPERTY_DISPUTE,ADJACENCY_RELATION,INTELLECTUAL_PROPERTY_RIGHT,HOUSING_SALE,HOUSING_RENT,CONTRACT_DISPUTE,LAND_MOVE,TRAFFIC_ACCIDENT,MEDICAL_TANGLE,INFRINGEMENT_DISPUTES,REAL_RIGHT_DISPUTE,PARTNERSHIP_JOINT_VENTURE,COMPANY_BUSINESS,SECURITIES_BILL,FOREIGN_COMMERCIAL_AFFAIRS,ADMINISTRATIVE_DISPUTE,CRIMINAL_SELF_PROSECUTION,REPUTATION_INFRINGEMENT,ELECTRONIC_BUSINESS,OTHER_DISPUTES");
            reqDTO.setDisputeTypeName(
                    "婚姻继承,消费维权,劳动争议,借贷纠纷,物业纠纷,相邻关系,知识产权,房屋买卖,房租租赁,合同纠纷,征地拆迁,交通事故,医疗纠纷,侵权纠纷,物权纠纷,合伙联营,公司业务,证券票据,涉外商事,行政纠纷,刑事自诉,名誉侵权,电子商务,其他纠纷");

            // importProvincialMediator later finds this organization by PROVINCIAL_MEDIATION plus
            // this ID, matching it against the mediator sheet's MEDIATE_ID. Organizations must
            // therefore be imported before their mediators.
            reqDTO.setThirdId(getStringValue(titleMap, sheetRow, "ID"));
            reqDTO.setThirdType(ThirdPlatformTypeEnum.PROVINCIAL_MEDIATION.name());

            orgAddReqList.add(reqDTO);
        }
        return orgAddReqList;
    }

    /**
     * 是否空行
     */
    private boolean isBlankRow(XSSFRow titleRow)
    {
        // getRow returns null for a row that was never written, and that row is treated as blank.
        if (titleRow == null)
        {
            return true;
        }
        // A row counts as non-blank only if some cell is a string cell with text that is not
        // whitespace. A row holding only numeric or date cells is skipped. getLastCellNum is -1
        // for a row with no cells, so the loop does not run and the row counts as blank.
        for (int i = 0; i < titleRow.getLastCellNum(); i++)
        {
            if (titleRow.getCell(i) != null && CellType.STRING.equals(titleRow.getCell(i).getCellTypeEnum())
                    && StringUtils.isNotBlank(titleRow.getCell(i).getStringCellValue()))
            {
                return false;
            }
        }
        return true;
    }

    // Every title passed in must be in the header row. A missing title makes titleMap.get return
    // null, and unboxing that null index throws NullPointerException.
    private String getStringValue(Map<String, Integer> titleMap, XSSFRow titleRow, String title)
    {
        XSSFCell cell = titleRow.getCell(titleMap.get(title));
        if (cell != null && CellType.NUMERIC.equals(cell.getCellTypeEnum()))
        {
            // Date-formatted numeric cells come back as yyyy-MM-dd. Other numeric cells come back
            // as text the way Excel displays them, not as the raw double. A phone number typed as
            // a number is handled this way.
            if (DateUtil.isCellDateFormatted(cell))
            {
                return DateFormatUtils.format(cell.getDateCellValue(), "yyyy-MM-dd");
            }
            return new DataFormatter().formatCellValue(cell);
        }
        // A cell that does not exist gives null. Any other non-numeric cell is read as a string.
        return cell == null ? null : cell.getStringCellValue();

    }

    // Gives the raw double of the cell, or null when the cell does not exist. It has the same
    // header precondition as getStringValue.
    private Double getNumberValue(Map<String, Integer> titleMap, XSSFRow titleRow, String title)
    {
        XSSFCell cell = titleRow.getCell(titleMap.get(title));
        return cell == null ? null : cell.getNumericCellValue();

    }

    /**
     * 解析表头，与下标的对应
     */
    private Map<String, Integer> getTitleMap(XSSFSheet sheet)
    {
        // If two header cells hold the same title, the later column replaces the earlier one,
        // because put overwrites the existing entry.
        Map<String, Integer> titleMap = new HashMap<>();
        XSSFRow titleRow = sheet.getRow(sheet.getFirstRowNum());
        for (int i = 0; i < titleRow.getLastCellNum(); i++)
        {
            XSSFCell titleCell = titleRow.getCell(i);
            if (titleCell != null)
            {
                // Header cells are read as strings. Blank titles are left out, so their columns
                // cannot be looked up.
                String title = titleCell.getStringCellValue();
                if (StringUtils.isNotBlank(title))
                {
                    titleMap.put(title, i);
                }
            }
        }
        return titleMap;
    }

    /**
     * 通过Excel导入省平台调解员
     */
    @RequestMapping(value = "importProvincialMediator", method = RequestMethod.POST)
    @ApiOperation(value = "通过Excel导入省平台调解员", notes = "通过Excel导入省平台调解员")
    public Object importProvincialMediator(HttpServletRequest request,
                                               @ApiParam(required = true, value = "文件") MultipartFile file)
    {
        init(request, file);
        StringBuilder errorMsg = new StringBuilder();
        try
        {
            XSSFWorkbook workbook = new XSSFWorkbook(file.getInputStream());
            XSSFSheet sheet = workbook.getSheetAt(0);
            // The whole sheet is parsed before the first save. A failed organization lookup, or a
            // birthday matching neither date pattern, stops the import with nothing from this file
            // saved.
            List<BackstageUserAddReqDTO> userAddReqList = parseProvincialUserAddReq(sheet);
            for (BackstageUserAddReqDTO reqDTO : userAddReqList)
            {
                // Rows are saved one at a time and failures are collected, just as in
                // importProvincialMediationOrg.
                APIResult saveResult = mediationDataImportService.saveProvincialUser(reqDTO);
                if (saveResult.getCode() != APIResultCodeEnums.SUCCESS.value())
                {
                    errorMsg.append(saveResult.getMessage()).append("；");
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.toString());
        }
        if (errorMsg.length() > 0)
        {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, errorMsg.toString());
        }
        else
        {
            return APIResult.success();
        }
    }

    private List<BackstageUserAddReqDTO> parseProvincialUserAddReq(XSSFSheet sheet) throws ParseException
    {
        List<BackstageUserAddReqDTO> userAddReqList = new ArrayList<>();
        Map<String, Integer> titleMap = getTitleMap(sheet);
        for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++)
        {
            XSSFRow sheetRow = sheet.getRow(i); // 数据行

            if (isBlankRow(sheetRow))
            {
                continue;
            }

            BackstageUserAddReqDTO reqDTO = new BackstageUserAddReqDTO();

            // Login name and password are left null. This method does not fill them.
            reqDTO.setUserName(getStringValue(titleMap, sheetRow, "NAME"));
            reqDTO.setLoginName(null);
            reqDTO.setMobilePhone(getStringValue(titleMap, sheetRow, "TELE_PHONE"));
            reqDTO.setIdCard(getStringValue(titleMap, sheetRow, "ID_CARD"));
            reqDTO.setPassword(null);

            // Date cells already arrive as yyyy-MM-dd from getStringValue. Text cells may use
            // slashes, so both forms are parsed and rewritten: "1980/05/03" becomes "1980-05-03".
            // A value matching neither pattern throws ParseException.
            String birthDay = getStringValue(titleMap, sheetRow, "BIRTHDAY");
            if (StringUtils.isNotBlank(birthDay))
            {
                Date birth = DateUtils.parseDate(birthDay, "yyyy/MM/dd", "yyyy-MM-dd");
                reqDTO.setBirthday(DateFormatUtils.format(birth, "yyyy-MM-dd"));
            }

            // Only the exact text "1" means MALE. Any other value, including blank or null,
            // becomes FEMALE. A numeric 1 cell also gives "1", because getStringValue formats it
            // as displayed.
            reqDTO.setSex("1".equals(getStringValue(titleMap, sheetRow, "SEX")) ? UserSexTypeEnum.MALE.name() : UserSexTypeEnum.FEMALE.name());

            reqDTO.setThirdType(ThirdPlatformTypeEnum.PROVINCIAL_MEDIATION.name());
            reqDTO.setThirdId(getStringValue(titleMap, sheetRow, "ID"));

            // A row with no MEDIATE_ID is dropped without any message, even though its DTO has
            // already been filled in.
            String orgThirdId = getStringValue(titleMap, sheetRow, "MEDIATE_ID");
            if (StringUtils.isBlank(orgThirdId))
            {
                continue;
            }
            // Makes one remote lookup per row. A failure here is thrown, not collected, so it ends
            // the whole import.
            reqDTO.setUserRoleRelation(getProvincialUserRoleRelation(orgThirdId));

            userAddReqList.add(reqDTO);
        }
        return userAddReqList;
    }

    // Builds the role entries for the provincial organization whose third id is given. It requires
    // the query to succeed and to return an organization, and either failure message carries the
    // thirdId.
    private JSONArray getProvincialUserRoleRelation(String orgThirdId)
    {
        DubboResult<BackstageOrganizationResDTO> oldOrgResult = backstageOrganizationServiceApi.searchBackstageThirdOrg(ThirdPlatformTypeEnum.PROVINCIAL_MEDIATION.name(), orgThirdId);
        AssertUtils.assertTrue(oldOrgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询机构失败，thirdId:" + orgThirdId);
        BackstageOrganizationResDTO oldOrg = oldOrgResult.getData();
        AssertUtils.assertNotNull(oldOrgResult.getData(), APIResultCodeEnums.UNEXCEPTED, "机构不存在，thirdId:" + orgThirdId);
        return getUserRoleRelation(oldOrg);
    }

    /**
     * 通过Excel导入调解机构
     */
    @RequestMapping(value = "importMediationOrg", method = RequestMethod.POST)
    @ApiOperation(value = "通过Excel导入调解机构", notes = "通过Excel导入调解机构")
    public Object importMediationOrg(HttpServletRequest request,
                                     @ApiParam(required = true, value = "文件") MultipartFile file)
    {
        init(request, file);
        StringBuilder errorMsg = new StringBuilder();
        try
        {
            XSSFWorkbook workbook = new XSSFWorkbook(file.getInputStream());
            // getSheet returns null when no sheet is named "机构". getTitleMap then throws
            // NullPointerException, which the catch below reports.
            XSSFSheet sheet = workbook.getSheet("机构");
            List<BackstageOrganizationAddReqDTO> orgAddReqList = parseOrgAddReq(sheet);
            // The whole list goes to the service in one call, and the service's result is returned
            // as it is, so failures for single rows are reported by that service.
            return mediationDataImportService.saveOrg(orgAddReqList);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.toString());
        }
    }

    private List<BackstageOrganizationAddReqDTO> parseOrgAddReq(XSSFSheet sheet)
    {
        List<BackstageOrganizationAddReqDTO> orgAddReqList = new ArrayList<>();
        Map<String, Integer> titleMap = getTitleMap(sheet);
        for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++)
        {
            XSSFRow sheetRow = sheet.getRow(i); // 数据行

            if (isBlankRow(sheetRow))
            {
                continue;
            }

            // Unlike the provincial import, no third-party id or type is set here. The contact
            // fields are cleared below.
            BackstageOrganizationAddReqDTO reqDTO = new BackstageOrganizationAddReqDTO();

            reqDTO.setName(getStringValue(titleMap, sheetRow, "机构名称"));

            reqDTO.setTypeCode(OrganizationTypeEnum.OTHER_COMMITTEE.name());
            reqDTO.setTypeName(OrganizationTypeEnum.OTHER_COMMITTEE.getName());
            reqDTO.setMediateCode(MediationTypeEnum.PEOPLE_MEDIATION.name());
            reqDTO.setMediateName(MediationTypeEnum.PEOPLE_MEDIATION.getName());
            reqDTO.setProvinceCode("4400000000");
            reqDTO.setProvinceName("广东省");
            reqDTO.setCityCode("440600000000");
            reqDTO.setCityName("佛山市");

            // Areas are resolved as a chain: the district under the city code, the street under
            // the district code, the community under the street code. If the district is not
            // found, areaCode stays null, and getAreaByName then returns null for the street and
            // the community as well.
            AreasInfoDTO area = getAreaByName(getStringValue(titleMap, sheetRow, "区名称"), reqDTO.getCityCode());
            if (area != null)
            {
                reqDTO.setAreaCode(area.getCode());
                reqDTO.setAreaName(area.getName());
            }
            AreasInfoDTO street = getAreaByName(getStringValue(titleMap, sheetRow, "街道名称"), reqDTO.getAreaCode());
            if (street != null)
            {
                reqDTO.setStreetCode(street.getCode());
                reqDTO.setStreetName(street.getName());
            }
            AreasInfoDTO community = getAreaByName(getStringValue(titleMap, sheetRow, "社区名称"), reqDTO.getStreetCode());
            if (community != null)
            {
                reqDTO.setCommunityCode(community.getCode());
                reqDTO.setCommunityName(community.getName());
            }

            reqDTO.setContactName(null);
            reqDTO.setContactPosition(null);
            reqDTO.setContactPhone(null);
            reqDTO.setDetailedAddress(null);

            reqDTO.setDisputeTypeCode(
                    "MARITAL_INHERITANCE,CONSUMPTION_RIGHTS,LABOUR_DISPUTE,LOAN_DISPUTE,PROPERTY_DISPUTE,ADJACENCY_RELATION,INTELLECTUAL_PROPERTY_RIGHT,HOUSING_SALE,HOUSING_RENT,CONTRACT_DISPUTE,LAND_MOVE,TRAFFIC_ACCIDENT,MEDICAL_TANGLE,INFRINGEMENT_DISPUTES,REAL_RIGHT_DISPUTE,PARTNERSHIP_JOINT_VENTURE,COMPANY_BUSINESS,SECURITIES_BILL,FOREIGN_COMMERCIAL_AFFAIRS,ADMINISTRATIVE_DISPUTE,CRIMINAL_SELF_PROSECUTION,REPUTATION_INFRINGEMENT,ELECTRONIC_BUSINESS,OTHER_DISPUTES");
            reqDTO.setDisputeTypeName(
                    "婚姻继承,消费维权,劳动争议,借贷纠纷,物业纠纷,相邻关系,知识产权,房屋买卖,房租租赁,合同纠纷,征地拆迁,交通事故,医疗纠纷,侵权纠纷,物权纠纷,合伙联营,公司业务,证券票据,涉外商事,行政纠纷,刑事自诉,名誉侵权,电子商务,其他纠纷");

            orgAddReqList.add(reqDTO);
        }
        return orgAddReqList;
    }

    private AreasInfoDTO getAreaByName(String areaName, String parentCode)
    {
        // A blank name, or a null parent left by a failed lookup one level up, returns null
        // without calling the area service.
        if (StringUtils.isBlank(areaName) || StringUtils.isBlank(parentCode))
        {
            return null;
        }
        AreaPageReqDTO reqDTO = new AreaPageReqDTO();
        reqDTO.setAreaName(areaName);
        // Only the first page of 100 name matches is searched. The first match whose parentCode
        // equals parentCode wins, so areas with the same name under other parents are skipped.
        reqDTO.setPageIndex(1);
        reqDTO.setPageSize(100);
        PageInfo<AreasInfoDTO> areaPage = areaServiceApi.searchAreasPageInfo(reqDTO).getData();
        if (areaPage != null && areaPage.getList() != null)
        {
            for (AreasInfoDTO areas : areaPage.getList())
            {
                if (parentCode.equals(areas.getParentCode()))
                {
                    return areas;
                }
            }
        }
        return null;

    }

    /**
     * 通过Excel导入调解员
     */
    @RequestMapping(value = "importMediator", method = RequestMethod.POST)
    @ApiOperation(value = "通过Excel导入调解员", notes = "通过Excel导入调解员")
    public Object importMediator(HttpServletRequest request,
                                 @ApiParam(required = true, value = "文件") MultipartFile file)
    {
        init(request, file);
        try
        {
            XSSFWorkbook workbook = new XSSFWorkbook(file.getInputStream());
            // Reads the sheet named "账号". If it is missing, the result is null and getTitleMap
            // throws NullPointerException, which is caught below.
            XSSFSheet sheet = workbook.getSheet("账号");
            // All organizations are loaded once, and rows are matched against them in memory
            // instead of making one remote call per row.
            List<BackstageOrganizationResDTO> allOrgList = mediationDataImportService.getAllOrg(); //所有机构
            List<BackstageUserAddReqDTO> userAddReqList = parseUserAddReq(sheet, allOrgList);
            return mediationDataImportService.saveUser(userAddReqList);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.toString());
        }
    }

    private List<BackstageUserAddReqDTO> parseUserAddReq(XSSFSheet sheet, List<BackstageOrganizationResDTO> allOrgList) throws ParseException
    {
        List<BackstageUserAddReqDTO> userAddReqList = new ArrayList<>();
        Map<String, Integer> titleMap = getTitleMap(sheet);
        for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++)
        {
            XSSFRow sheetRow = sheet.getRow(i); // 数据行

            if (isBlankRow(sheetRow))
            {
                continue;
            }

            String phone = getStringValue(titleMap, sheetRow, "手机号");
            String name = getStringValue(titleMap, sheetRow, "姓名");
            // The organization is matched by the exact text of the 机构名称 column.
            BackstageOrganizationResDTO orgRes = getOrgByName(getStringValue(titleMap, sheetRow, "机构名称"), allOrgList);
            if (orgRes == null)
            {
                // A row whose organization is not found is only logged and skipped. It does not
                // appear in the endpoint's response.
                log.info("机构不存在，账号不保存：{}, {}", name, phone);
                continue;
            }

            BackstageUserAddReqDTO reqDTO = new BackstageUserAddReqDTO();

            // Only the name, phone and roles are filled. The ID card, login name and password stay
            // null, and no sex, birthday or third id is set.
            reqDTO.setUserName(name);
            reqDTO.setLoginName(null);
            reqDTO.setMobilePhone(phone);
            reqDTO.setIdCard(null);
            reqDTO.setPassword(null);
            reqDTO.setUserRoleRelation(getUserRoleRelation(orgRes));

            userAddReqList.add(reqDTO);
        }
        return userAddReqList;
    }

    // The search is a linear scan with case-sensitive equals, and the first organization with that
    // name is returned. A null name equals no organization name, so the row is skipped.
    private BackstageOrganizationResDTO getOrgByName(String name, List<BackstageOrganizationResDTO> orgList)
    {
        for (BackstageOrganizationResDTO orgRes : orgList)
        {
            if (orgRes.getName().equals(name))
            {
                return orgRes;
            }
        }
        return null;
    }

    // Always returns two entries for the same organization:
    // {"roleCode":"MEDIATOR","organizationId":id,"organizationName":name} followed by the same
    // shape with roleCode "ORG_MANAGE". Every imported user is therefore both a mediator and a
    // manager of that organization.
    private JSONArray getUserRoleRelation(BackstageOrganizationResDTO orgRes)
    {
        JSONArray roleRelationList = new JSONArray();
        JSONObject mediatorRole = new JSONObject();
        mediatorRole.put("roleCode", RoleTypeEnum.MEDIATOR.name());
        mediatorRole.put("organizationId", orgRes.getOrgId());
        mediatorRole.put("organizationName", orgRes.getName());
        roleRelationList.add(mediatorRole);
        JSONObject orgManagerRole = new JSONObject();
        orgManagerRole.put("roleCode", RoleTypeEnum.ORG_MANAGE.name());
        orgManagerRole.put("organizationId", orgRes.getOrgId());
        orgManagerRole.put("organizationName", orgRes.getName());
        roleRelationList.add(orgManagerRole);
        return roleRelationList;
    }

    /**
     * 修复机构所属地区信息
     */
    @RequestMapping(value = "restoreOrgArea", method = RequestMethod.GET)
    @ApiOperation(value = "修复机构所属地区信息", notes = "修复机构所属地区信息")
    public APIResult restoreOrgArea(HttpServletRequest request)
    {
        // This is a GET route with no file. It skips init, so no appName is placed in the context,
        // and it has no try/catch, so exceptions from the service are not turned into a failed
        // result here.
        return mediationDataImportService.restoreOrgArea();
    }

}
