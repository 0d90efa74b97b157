/*
 * Handles staff-user administration for the gateway under /userGateway/backstageUser. It covers
 * adding and editing users, looking up one user or the caller, paged listing, enabling or
 * disabling, status changes, bulk import from an .xlsx file and export to an .xlsx download. Most
 * endpoints copy identity from the JWT context into the request and pass it to
 * BackstageUserService. Import reads rows through ExcelUtils and resolves each row's role and
 * organization names against RoleService and BackstageOrganizationService. Only after every row
 * resolves are the rows inserted, one at a time, through the remote BackstageUserServiceApi.
 * Export calls setTableName to fix the header and file name, builds rows to match that header,
 * sets the download headers and then streams the workbook.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserEnableDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;
import com.dravivan.odr.usergateway.service.BackstageUserService;
import com.dravivan.odr.usergateway.service.RoleService;
import com.dravivan.odr.usergateway.service.util.ExcelUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "工作人员", tags = { "工作人员" })
@RequestMapping("/userGateway/backstageUser")
public class BackstageUserController {

  private static final Logger log = LoggerFactory.getLogger(BackstageUserController.class);

  @Resource
  private BackstageUserService backstageUserService;

  @Resource
  private BackstageOrganizationService backstageOrganizationService;

  @Resource
  private RoleService roleService;

  // Remote user API, used here only by the Excel import to insert rows directly; it reports
  // failure through DubboResult.isSuccess() instead of throwing.
  @Resource
  private BackstageUserServiceApi backstageUserServiceApi;

  // Used only by the import to find the organizations in which the current user holds the
  // ORG_MANAGE role.
  @Resource
  private ServicePersonServiceApi servicePersonServiceApi;

  @RequestMapping(value = "insertBackstageUser", method = RequestMethod.POST)
  @ApiOperation(value = "添加工作人员", notes = "添加工作人员")
  @LogRecord(action = LogActionEnums.ADD, actionDesc = "'添加工作人员：' + #backstageUserAddRequestDTO.userName")
  public void insertBackstageUser(@RequestBody @Valid BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
    // 卡类型为空，则赋默认值为居民身份证
    if (StringUtils.isBlank(backstageUserAddRequestDTO.getCardType())) {
      backstageUserAddRequestDTO.setCardType(CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode());
    }
    backstageUserService.insertBackstageUser(backstageUserAddRequestDTO);
  }

  @RequestMapping(value = "importUserByExcel", method = RequestMethod.POST)
  @ApiOperation(value = "Excel导入账户", notes = "Excel导入账户")
  public void importUserByExcel(@RequestParam("file") MultipartFile file) throws Exception {
    List<String> roles = JWTContextUtil.getRoles();
    List<String> userOrgNameList = new ArrayList<>();
    //判断是否包含超级管理员或者机构管理员
    if (!roles.contains(UserRoleEnum.SUPER_ADMIN.name()) && !roles.contains(UserRoleEnum.ORG_MANAGE.name())) {
      // Callers holding neither role get an empty successful response, with no error and nothing
      // imported.
      return;
    }
    // 如果是机构管理员，查出管理员所在机构列表
    if (!roles.contains(UserRoleEnum.SUPER_ADMIN.name())) {
      // For an organization manager, the names of their organizations become the allow-list for
      // the rows. A failed call or an empty result stops the import. For a super admin the list
      // stays empty, which the matching loop treats as no restriction.
      DubboResult<ArrayList<UserRoleInfoDTO>> roleResult = servicePersonServiceApi.queryRoleWithOrg(Long.valueOf(JWTContextUtil.getCurrentUserId()), UserRoleEnum.ORG_MANAGE.name());
      AssertUtils.assertTrue(roleResult.isSuccess() && !CollectionUtils.isEmpty(roleResult.getData()), ErrorCode.UNEXCEPTED,
              "查询角色关系失败");
      userOrgNameList = roleResult.getData().stream().map(UserRoleInfoDTO::getOrganizationName).collect(Collectors.toList());
      log.info("机构管理员所在机构为：{}", userOrgNameList.toString());
    }
    // 用来处理导入excel的数据
    String name = file.getOriginalFilename();
    // The extension is taken from the last dot and compared case-insensitively, so "staff.XLSX"
    // passes and "staff.xls" fails. A name with no dot makes lastIndexOf return -1, and
    // substring(-1) throws before the assertion runs.
    AssertUtils.assertTrue(".xlsx".equalsIgnoreCase(name.substring(name.lastIndexOf("."))),
            ErrorCode.ILLEGAL_PARAMETER, "文件格式不对");
    // The loop below expects each converted DTO to carry the raw role name and organization name
    // in element 0 of its userRoleRelation array.
    List<List<String>> getLines = ExcelUtils.excelToList(file.getInputStream());
    List<BackstageUserAddRequestDTO> list = ExcelUtils.getList(getLines);
    list.forEach(e -> System.out.println("===Excel前数据====>" + e.toString()));

    // No filter field is set on the role search, so matching runs against whatever this call
    // returns.
    RoleSearchRequestDTO roleSearchRequestDTO = new RoleSearchRequestDTO();
    List<RoleInfoDTO> roleLists = roleService.searchWorkUserRole(roleSearchRequestDTO);
    BackstageOrganizationListRequestDTO backstageOrganizationListRequestDTO = new BackstageOrganizationListRequestDTO();
    // Matching only sees page 1 with up to 1000 organizations. A row naming an organization
    // outside that page fails as if the name were wrong.
    backstageOrganizationListRequestDTO.setPageIndex(1);
    backstageOrganizationListRequestDTO.setPageSize(1000);
    List<BackstageOrganizationResponseDTO> orgLists = backstageOrganizationService.listBackstageOrganization(backstageOrganizationListRequestDTO).getList();
      // Each row's first userRoleRelation entry is resolved and replaced. The row number in the
      // error messages is i + 1, so it counts from 1 over the converted list.
      for (int i = 0; i < list.size(); i++) {
        BackstageUserAddRequestDTO userRow = list.get(i);
        String roleTarget = userRow.getUserRoleRelation().getJSONObject(0).getString("roleName");
        String orgTarget = userRow.getUserRoleRelation().getJSONObject(0).getString("organizationName");
        Map<String, Object> resultMap = new HashMap<>();
        boolean roleFound = false;
        // Names match case-insensitively and the loop does not break, so when several roles match,
        // the codes of the last match are kept.
        for (int j = 0; j < roleLists.size(); j++) {
          RoleInfoDTO roletemp = roleLists.get(j);
          if (roleTarget.equalsIgnoreCase(roletemp.getRoleName())) {
            roleFound = true;
            resultMap.put("roleCode", roletemp.getRoleCode());
            resultMap.put("roleName", roletemp.getRoleName());
          }
        }
        AssertUtils.assertTrue(roleFound,
            ErrorCode.ILLEGAL_PARAMETER, "Excel文件中第" + (i + 1) + "行的角色名字和类型有误");
        boolean orgFound = false;
        for (int j = 0; j < orgLists.size(); j++) {
          BackstageOrganizationResponseDTO orgTemp = orgLists.get(j);
          log.info("文档获取的机构为:{},当前验证的机构名为:{}", orgTarget, orgTemp.getName());
          if (orgTarget.equalsIgnoreCase(orgTemp.getName())) {
            // A name matching an organization still counts only if the allow-list is empty (super
            // admin) or contains the trimmed organization name. For example, a manager of org A
            // whose row names org B fails that row.
            if (CollectionUtils.isEmpty(userOrgNameList) ||
                    userOrgNameList.contains(orgTemp.getName().trim())) {
              orgFound = true;
              resultMap.put("organizationId", orgTemp.getOrgId());
              resultMap.put("organizationName", orgTemp.getName());
            }
          }
        }
        AssertUtils.assertTrue(orgFound,
            ErrorCode.ILLEGAL_PARAMETER, "Excel文件中第" + (i + 1) + "行的机构名字有误");
        // The replacement object holds roleCode, roleName, organizationId and organizationName.
        // The insert therefore receives resolved codes and ids instead of only the names typed in
        // the sheet.
        JSONObject jsonObject = new JSONObject(resultMap);
        userRow.getUserRoleRelation().set(0, jsonObject);
      }

      list.forEach(e -> System.out.println("===Excel处理后数据====>" + e.toString()));

      // 用来将数据插入到数据库中
      for (int i = 0; i < list.size(); i++) {
        // Only the fields copied in setValueBackstageUserAddReqDTO reach the remote insert.
        BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
        this.setValueBackstageUserAddReqDTO(param, list.get(i));
        DubboResult result = backstageUserServiceApi.insertBackstageUser(param);
        System.out.println("插入结果：" + result.toString());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
          "成功导入" + i + "条，失败" + (list.size() - i) + "条：" + result.getMessage());
      }
  }

  @RequestMapping(value = "updateCurrentUser", method = RequestMethod.POST)
  @ApiOperation(value = "修改当前工作人员详情", notes = "修改当前工作人员详情")
  @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'编辑当前工作人员：' + #backstageUserAddRequestDTO.userName")
  public void updateCurrentUser(@RequestBody @Valid BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
    // The userId is taken from the token and overwrites any userId in the body, so this endpoint
    // edits only the caller's own record.
    Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
    backstageUserAddRequestDTO.setUserId(userId);
    backstageUserService.updateBackstageUser(backstageUserAddRequestDTO);
  }

  @RequestMapping(value = "updateBackstageUser", method = RequestMethod.POST)
  @ApiOperation(value = "修改工作人员详情", notes = "修改工作人员详情")
  @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'编辑工作人员：' + #backstageUserAddRequestDTO.userName")
  public void updateBackstageUser(@RequestBody @Valid BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
    // Unlike updateCurrentUser, this endpoint uses the userId sent in the body as it is.
    backstageUserService.updateBackstageUser(backstageUserAddRequestDTO);
  }

  // Copies the import row field by field into the remote API's request type. A field added to
  // either DTO is not sent unless it is also copied here.
  private void setValueBackstageUserAddReqDTO(BackstageUserAddReqDTO param, BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
    param.setUserId(backstageuserAddRequestDTO.getUserId());
    param.setUserName(backstageuserAddRequestDTO.getUserName());
    param.setLoginName(backstageuserAddRequestDTO.getLoginName());
    param.setMobilePhone(backstageuserAddRequestDTO.getMobilePhone());
    param.setEducation(backstageuserAddRequestDTO.getEducation());
    param.setBirthday(backstageuserAddRequestDTO.getBirthday());
    param.setPoliticalOutlook(backstageuserAddRequestDTO.getPoliticalOutlook());
    param.setIdCard(backstageuserAddRequestDTO.getIdCard());
    param.setCardType(backstageuserAddRequestDTO.getCardType());
    param.setEmail(backstageuserAddRequestDTO.getEmail());
    param.setOccupation(backstageuserAddRequestDTO.getOccupation());
    param.setUserCertificates(backstageuserAddRequestDTO.getUserCertificates());
    param.setUserAddress(backstageuserAddRequestDTO.getUserAddress());
    param.setExperience(backstageuserAddRequestDTO.getExperience());
    param.setAbility(backstageuserAddRequestDTO.getAbility());
    param.setUserRoleRelation(backstageuserAddRequestDTO.getUserRoleRelation());
    param.setExternalPhone(backstageuserAddRequestDTO.getExternalPhone());
  }

  @RequestMapping(value = "getCurrentUser", method = RequestMethod.POST)
  @ApiOperation(value = "查询当前工作人员详情", notes = "查询工作人员详情")
  public BackstageUserInfoResponseDTO getCurrentUser() {
    // The lookup is built from the token alone; no request body is read.
    Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
    BackstageUserSearchRequestDTO backstageUserSearchRequestDTO = new BackstageUserSearchRequestDTO();
    backstageUserSearchRequestDTO.setUserId(userId);
    return backstageUserService.searchBackstageUser(backstageUserSearchRequestDTO);
  }

  @RequestMapping(value = "searchBackstageUser", method = RequestMethod.POST)
  @ApiOperation(value = "查询工作人员详情", notes = "查询工作人员详情")
  public BackstageUserInfoResponseDTO searchBackstageUser(
      @RequestBody @Valid BackstageUserSearchRequestDTO backstageUserSearchRequestDTO) {
    return backstageUserService.searchBackstageUser(backstageUserSearchRequestDTO);
  }

    @RequestMapping(value = "searchTemporary", method = RequestMethod.POST)
    @ApiOperation(value = "查询是否有暂存数据", notes = "查询是否有暂存数据")
    public APIResult searchTemporary( ) {
        // The current user id is passed as the raw string here, while the other endpoints parse it
        // to Long first.
        String userId = JWTContextUtil.getCurrentUserId();
        return backstageUserService.searchTemporary(userId);
    }

  @RequestMapping(value = "enable", method = RequestMethod.POST)
  @ApiOperation(value = "禁用/启用人员", notes = "禁用/启用人员")
  public void enable(@RequestBody BackstageUserEnableDTO backstageUserEnableDTO) {
    // The acting user is stamped from the token before delegating. This body has no @Valid, so no
    // bean validation runs on it.
    backstageUserEnableDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());
    backstageUserService.enable(backstageUserEnableDTO);
  }

  @RequestMapping(value = "updateBackstageUserStatus", method = RequestMethod.POST)
  @ApiOperation(value = "更新用作人员状态", notes = "更新用作人员状态")
  public void updateBackstageUserStatus(@RequestBody @Valid BackstageUserUpdateStatusRequestDTO req) {
    backstageUserService.updateBackstageUserStatus(req);
  }

  @RequestMapping(value = "listBackstageUser", method = RequestMethod.POST)
  @ApiOperation(value = "查询工作人员列表", notes = "查询工作人员列表")
  public PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(
      @RequestBody @Valid BackstageUserListRequestDTO backstageUserListRequestDTO) {
    return backstageUserService.listBackstageUser(backstageUserListRequestDTO);
  }

  @PostMapping("/exportBackstageUser")
  @ApiOperation(value = "服务人员导出", notes = "服务人员导出")
  public void export(@RequestBody BackstageUserListRequestDTO backstageUserListRequestDTO, HttpServletResponse response)
      throws Exception {

    // Export always asks for page 1 with 10000 entries, so at most that many records reach the
    // file. The page values sent by the client are ignored.
    backstageUserListRequestDTO.setPageIndex(1);
    backstageUserListRequestDTO.setPageSize(10000);
    Sheet sheet = new Sheet(1, 0);
    sheet.setSheetName("sheet1");
    // setTableName must run first because it sets the sheet header. Each branch below must add
    // cells in the same order and count as the header chosen for that userType. userType is
    // dereferenced with equals, so a request without it fails here.
    String fileName = this.setTableName(backstageUserListRequestDTO,sheet);
    List data = new ArrayList();
    // Mediators and arbitrators get 7 columns: name, ability, country, organization, introduction,
    // status and time. This matches the 7-entry header in setTableName.
    if (backstageUserListRequestDTO.getUserType().equals("MEDIATOR") || backstageUserListRequestDTO.getUserType().equals("ARBITRATOR")) {
      List<BackstageUserInfoResponseDTO> userList = backstageUserService.listBackstageUser(backstageUserListRequestDTO).getList();
      for (BackstageUserInfoResponseDTO user : userList) {
        List dataList = new ArrayList();
        dataList.add(user.getUserName());
        dataList.add(user.getAbility());
        dataList.add(user.getCountry());
        dataList.add(user.getOrgName());
        dataList.add(user.getIntroduction());
        // Only show equal to "1" is written as public; any other value, including null, is written
        // as hidden.
        if ("1".equals(user.getShow())) {
          dataList.add("公开");
        } else {
          dataList.add("隐藏");
        }
        dataList.add(user.getCreateOrUpdateTime());
        data.add(dataList);
      }
    } else if (backstageUserListRequestDTO.getUserType().equals("ORGANIZATION")) {
      BackstageOrganizationListRequestDTO req = new BackstageOrganizationListRequestDTO();
      req.setEndDate(backstageUserListRequestDTO.getEndDate());
      req.setStartDate(backstageUserListRequestDTO.getStartDate());
      req.setOrgName(backstageUserListRequestDTO.getUserName());
      req.setPageIndex(backstageUserListRequestDTO.getPageIndex());
      req.setPageSize(backstageUserListRequestDTO.getPageSize());
      // show "1" means public only and "2" means hidden only. Any other value leaves isPublicOrg
      // unset on the request.
      if ("1".equals(backstageUserListRequestDTO.getShow())) {
        req.setIsPublicOrg(true);
      } else if ("2".equals(backstageUserListRequestDTO.getShow())) {
        req.setIsPublicOrg(false);
      }
      List<BackstageOrganizationResponseDTO> orgList = backstageOrganizationService.listBackstageOrganization(req).getList();
      for (BackstageOrganizationResponseDTO org : orgList) {
        List dataList = new ArrayList();
        dataList.add(org.getName());
        dataList.add(org.getSeatPhone());
        dataList.add(org.getDetailedAddress());
        dataList.add(org.getIntroduction());
        if (org.getIsPublicOrg()) {
          dataList.add("公开");
        } else {
          dataList.add("隐藏");
        }
        dataList.add(org.getCreateOrUpdateTime());
        data.add(dataList);
      }
    } else {
      // Every other userType, such as JUDGE, SPECIALIST, TRANSLATOR, NOTARY, OTHER or CONSELOR,
      // gets the 5-column layout: name, organization, introduction, status and time.
      List<BackstageUserInfoResponseDTO> userList = backstageUserService.listBackstageUser(backstageUserListRequestDTO).getList();
      for (BackstageUserInfoResponseDTO user : userList) {
        List dataList = new ArrayList();
        dataList.add(user.getUserName());
        dataList.add(user.getOrgName());
        dataList.add(user.getIntroduction());
        if ("1".equals(user.getShow())) {
          dataList.add("公开");
        } else {
          dataList.add("隐藏");
        }
        dataList.add(user.getCreateOrUpdateTime());
        data.add(dataList);
      }

    }
    // The download headers are set before the output stream is obtained and written, because
    // headers cannot change once the body starts.
    this.setResponseData(fileName, response);

    OutputStream outputStream = response.getOutputStream();
    ExcelWriter excelWriter = EasyExcelFactory.getWriter(outputStream);
    // finish() completes and flushes the workbook into the response stream; the stream is closed
    // after that.
    excelWriter.write(data, sheet);
    excelWriter.finish();
    outputStream.close();
  }
  // Picks the download file name and sheet header from userType. For an unmatched userType, both
  // the name and the header stay empty, so the file is named ".xlsx" and has no header row.
  private String setTableName(BackstageUserListRequestDTO backstageUserListRequestDTO,Sheet sheet){
    String fileName = "";
    List<List<String>> list = new ArrayList<>();
    if (backstageUserListRequestDTO.getUserType().equals("JUDGE")) {
      fileName = "审判法官";
      String[] head = {"法官姓名", "所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("SPECIALIST")) {
      fileName = "专家委员会";
      String[] head = {"姓名", "所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("ARBITRATOR")) {
      fileName = "仲裁员";
      String[] head = {"仲裁员姓名", "擅长领域", "国家/地区","所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("MEDIATOR")) {
      fileName = "调解员";
      String[] head = {"调解员姓名", "擅长领域", "国家/地区","所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("TRANSLATOR")) {
      fileName = "翻译机构人员";
      String[] head = {"姓名", "所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("NOTARY")) {
      fileName = "公证人员";
      String[] head = {"姓名", "所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("OTHER")) {
      fileName = "其他机构人员";
      String[] head = {"姓名", "所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("ORGANIZATION")) {
      fileName = "机构";
      String[] head = {"机构姓名","电话","地址", "简介","当前状态", "发布/隐藏时间"};
      list = this.handleHead(head);
    } else if (backstageUserListRequestDTO.getUserType().equals("CONSELOR")) {
      fileName = "咨询师";
      String[] head = {"姓名", "所属机构", "简介","当前状态",  "发布/隐藏时间"};
      list = this.handleHead(head);
    }
    sheet.setHead(list);
    return fileName;
  }

  private void setResponseData(String fileName, HttpServletResponse response) throws Exception {
    // The forced-download content type together with the attachment disposition makes browsers
    // save the file rather than display it.
    response.setContentType("application/force-download");
    response.setCharacterEncoding("utf-8");
    // URL-encoding turns the Chinese file name into ASCII percent escapes so it can go in the
    // header. URLEncoder writes spaces as "+".
    String encoderName = URLEncoder.encode(fileName, "UTF-8");
    response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
  }

  // Builds the EasyExcel head shape, a list of columns where each column is a list of header rows.
  // Here every column has one row, so {"a","b"} becomes [[a],[b]].
  public List<List<String>> handleHead(String[] head) {
    List<List<String>> list = new ArrayList<>();
    for (String str : head) {
      List headlist = new ArrayList();
      headlist.add(str);
      list.add(headlist);
    }
    return list;
  }
}
