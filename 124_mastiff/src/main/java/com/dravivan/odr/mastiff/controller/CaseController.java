/*
 * Exposes the HTTP endpoints under /mastiff/case for mediation cases: creating and editing cases,
 * their parties and agents, and moving a case through acceptance, rejection, mediator or
 * organisation assignment, and success, failure or suspension. Each handler checks or reshapes its
 * request body, then passes it to the injected services and wraps the outcome in an APIResult. The
 * two case-creation paths run the same steps in a fixed order before saving: dictionary checks,
 * party and agent collection, required-field checks, then defaults. Workflow transitions read the
 * acting user's id from the JWT context and the user's name from the user service. Apart from the
 * static logger, every field is an injected collaborator, so the controller holds no per-request
 * state of its own.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.BeanCopyUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AcceptCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddFollowPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseCancelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LitigantPersonInfoReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseLawCaseRequestRecordDto;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserAndAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.wangxin.WXMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.aop.ExportLawProgress;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.CaseUtilExt;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.enums.CardColorEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 案件相关
 */
@RequestMapping(value = {"/mastiff/case"})
@RestController
public class CaseController {

  // The only logging in this controller is done by sendCard, which logs before and after its
  // remote call.
  private static final Logger log = LoggerFactory.getLogger(CaseController.class);
  /**
   * 案件操作
   */
  @Resource
  private CaseService caseService;
  /**
   * 调解会议服务
   */
  @Resource
  private MediationMeetingService mediationMeetingService;
  /**
   * 用户服务
   */
  @Resource
  private UserDubboService userDubboService;

  /**
   * 数据字典
   */
  @Resource
  private DictServiceApi dictServiceApi;

  /**
   * 案件辅助类
   */
  @Resource
  private CaseUtil caseUtil;
  // Supplies the required-field check on party data that the save and edit endpoints run after the
  // party and agent lists have been collected.
  @Resource
  private CaseUtilExt caseUtilExt;

  /**
   * 调解服务
   */
  @Resource
  private MediationService mediationService;

  /**
   * 案件接口
   */
  @Resource
  private LawCaseApi lawCaseApi;

  /**
   * 主动进行超时案件发牌，一般在测试使用
   *
   * @param color   颜色
   * @param caseId  案件ID（为0时按空传递）
   */
  @ApiOperation(value = "主动进行超时案件发牌", notes = "主动进行超时案件发牌(一般在测试使用)")
  @PostMapping(value = "/sendCard")
  public void sendCard(@RequestParam("color") CardColorEnum color, @RequestParam(
      "caseId") Long caseId) {
    log.info("referee - 主动发牌 - 开始.....");
    // caseId arrives as a boxed Long and is unboxed for this comparison, so a request with
    // caseId=0 reaches the law-case API as null; any other id passes through unchanged.
    if (0 == caseId) {
      caseId = null;
    }
    // The card colour is forwarded unchanged, and this endpoint returns nothing to the caller.
    lawCaseApi.lawCaseSendCard(color, caseId);
    log.info("referee - 主动发牌 - 结束.....");
  }

  // The petition agent is optional. When present it is checked against both party lists before any
  // other validation runs, so conflicts with parties or their agents are reported first.
  @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
  @RequestMapping(value = "/saveCase",
      method = RequestMethod.POST,
      produces = MediaType.APPLICATION_JSON_VALUE
  )
  @Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR})
  public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {

    // Only this endpoint performs the petition-agent checks; saveCase1 maps a different request
    // type and skips them.
    if (dto.getPetitionAgentDTO() != null) {
      checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(),
          dto.getRespondentUserList());
    }
    //校验相关数据字典合法性
    caseUtil.checkRequsetRecordInfo(dto.getCaseLawCaseRequestRecordList());
    //数据转换
    caseUtil.collectCaseUserAgent(dto);
    //校验相关参数
    caseUtilExt.checkUserInfosRequired(dto);
    //如果没有传来源，默认为个人来源
    if (dto.getOrigin() == null) {
      // The origin default is applied after the required-field checks, so those checks see the
      // origin exactly as the client sent it.
      dto.setOrigin(CaseOriginEnum.PERSONAL);
    }
    //设置案件类型
    dto.setCaseType(OdrCaseTypeEnum.SPECIAL_USER.name());
    // The case type is forced to SPECIAL_USER whatever the client sent, and the second argument to
    // saveCase is fixed here at true.
    MediationCaseResponseDTO responseDTO = this.caseService.saveCase(dto, true);
    return APIResult.success(responseDTO);
  }

  // Accepts an alternative request shape and converts it into the common MediationCaseRequestDTO,
  // then runs the same check, collect, default and save sequence as saveCase.
  @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
  @RequestMapping(value = "/saveCase1",
      method = RequestMethod.POST,
      produces = MediaType.APPLICATION_JSON_VALUE
  )
  @Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR})
  public APIResult saveCase1(@RequestBody @Valid WXMediationCaseRequestDTO newdto) {

    //将请求数据转换为通用的案件请求对象
    MediationCaseRequestDTO dto = BeanCopyUtils.map(newdto, MediationCaseRequestDTO.class,
        (s, t) -> {
          // The request-record list is mapped to SaveCaseLawCaseRequestRecordDto explicitly,
          // element by element, so the checkRequsetRecordInfo call further down receives the
          // common record type.
          t.setCaseLawCaseRequestRecordList(
              BeanCopyUtils.map(s.getCaseLawCaseRequestRecordList(),
                  SaveCaseLawCaseRequestRecordDto.class));
          // Applicant, respondent and third-party lists are converted the same way: each user is
          // mapped to SaveCaseUserRequestDTO, and a callback maps that user's agent list as well.
          // Null or empty lists are skipped, so no conversion runs on them.
          if (!CollectionUtils.isEmpty(s.getApplyUserList())) {
            t.setApplyUserList(BeanCopyUtils.map(s.getApplyUserList(), (s1, t1) -> {
              if (!CollectionUtils.isEmpty(s1.getAgentList())) {
                t1.setAgentList(BeanCopyUtils.map(s1.getAgentList(), SaveCaseAgentRequestDTO.class));
              }
            }, SaveCaseUserRequestDTO.class));
          }
          if (!CollectionUtils.isEmpty(s.getRespondentUserList())) {
            t.setRespondentUserList(BeanCopyUtils.map(s.getRespondentUserList(), (s1, t1) -> {
              if (!CollectionUtils.isEmpty(s1.getAgentList())) {
                t1.setAgentList(BeanCopyUtils.map(s1.getAgentList(), SaveCaseAgentRequestDTO.class));
              }
            }, SaveCaseUserRequestDTO.class));
          }
          // Third parties get the same nested agent conversion as applicants and respondents.
          // saveCase never touches the third-party list directly; here it is carried over for the
          // shared steps that follow.
          if (!CollectionUtils.isEmpty(s.getThirdManList())) {
            t.setThirdManList(BeanCopyUtils.map(s.getThirdManList(), (s1, t1) -> {
              if (!CollectionUtils.isEmpty(s1.getAgentList())) {
                t1.setAgentList(BeanCopyUtils.map(s1.getAgentList(), SaveCaseAgentRequestDTO.class));
              }
            }, SaveCaseUserRequestDTO.class));
          }
        });
    //校验相关数据字典合法性
    caseUtil.checkRequsetRecordInfo(dto.getCaseLawCaseRequestRecordList());
    //数据转换
    caseUtil.collectCaseUserAgent(dto);
    //校验相关参数
    caseUtilExt.checkUserInfosRequired(dto);
    //如果没有传来源，默认为个人来源
    if (dto.getOrigin() == null) {
      dto.setOrigin(CaseOriginEnum.PERSONAL);
    }
    //设置案件类型
    dto.setCaseType(OdrCaseTypeEnum.SPECIAL_USER.name());
    MediationCaseResponseDTO responseDTO = this.caseService.saveCase(dto, true);
    return APIResult.success(responseDTO);
  }


  // The edit path reuses the create-path validation. Party and agent data is first collected on
  // the edit DTO, then copied into a MediationCaseRequestDTO only so that checkUserInfosRequired
  // can run on it.
  @ApiOperation(value = "案件信息修改", notes = "案件信息修改")
  @RequestMapping(value = "/editCase",
      method = RequestMethod.POST
  )
  @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
  public APIResult editCase(@Valid @RequestBody EditCaseInfoRequestDTO dto) {
    caseUtil.collectCaseUserAgentForEdit(dto);
    // checkDto is used only for validation; the original edit DTO is the one passed to editCase,
    // so changes to checkDto never reach storage.
    MediationCaseRequestDTO checkDto = BeanCopyUtils.map(dto, MediationCaseRequestDTO.class);
    //校验
    caseUtilExt.checkUserInfosRequired(checkDto);
    this.caseService.editCase(dto);
    return APIResult.success(true);
  }

  // Passes the body straight to the service. No check beyond bean validation runs in the
  // controller for this endpoint.
  @ApiOperation(value = "修改案件人员信息", notes = "修改案件人员信息")
  @RequestMapping(value = "/saveCaseUserAndAgent",
      method = RequestMethod.POST
  )
  @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
  public APIResult saveCaseUserAndAgent(@Valid @RequestBody SaveCaseUserAndAgentRequestDTO dto) {
    this.caseService.saveCaseUserAndAgent(dto);
    return APIResult.success(true);
  }


  // Request records are checked against the data dictionary before saving, using the same check
  // the create paths use, so an invalid record stops the edit before the service is called.
  @ApiOperation(value = "编辑案件纠纷信息", notes = "编辑案件纠纷信息")
  @RequestMapping(value = "/editCaseDisputeInfo",
      method = RequestMethod.POST
  )
  @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
  public APIResult editCaseDisputeInfo(@Valid @RequestBody EditCaseDisputeRequestDTO dto) {
    caseUtil.checkRequsetRecordInfo(dto.getCaseLawCaseRequestRecordList());
    this.caseService.editCaseDisputeInfo(dto);
    return APIResult.success();
  }

  // Unlike the create and edit endpoints, this one and the other party and agent endpoints below
  // carry no Access restriction. The whole list is validated and saved in one service call.
  @ApiOperation(value = "新增或修改代理人-applet",
      notes = "新增或修改代理人", tags = "applet"
  )
  @RequestMapping(value = "/saveCaseAgent",
      method = RequestMethod.POST
  )
  public APIResult saveCaseAgent(@Valid @RequestBody List<SaveCaseAgentRequestDTO> dtos) {
    this.caseService.saveOrEditCaseAgent(dtos);
    return APIResult.success(true);
  }

  @ApiOperation(value = "新增或修改案件人",
      notes = "新增或修改案件人"
  )
  @RequestMapping(value = "/saveCaseUser",
      method = RequestMethod.POST
  )
  public APIResult saveCaseUser(@RequestBody SaveCaseUserRequestDTO dto) {
    // The single user is passed to the service directly. The service returns a
    // SaveCaseUserResponseDTO, which becomes the response payload.
    List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
    list.add(dto);
    SaveCaseUserResponseDTO result = this.caseService.saveOrEditCaseUser(dto);
    return APIResult.success(result);
  }

  // The notes list the dictionary prefix codes clients pass to get ethnicity, nationality, request
  // type, agent type, relation to principal, evidence category, dispute type, applicant type,
  // certificate type and organisation type; clients read the name field of each entry.
  @ApiOperation(value = "获取民族09_00005、国籍15_GB0006、证件类型09_00015、传ABB878获取请求类型",
      notes = "传09_00005获取民族、"
          + "传15_GB0006获取国籍、"
          + "传ABB878获取请求类型、"
          + "传ABC005获取代理人类型、"
          + "传ABE125获取与被代理人关系、"
          + "传ABE116获取证据材料文件分类、"
          + "传ABE111获取争议类型、"
          + "传ABB705获取申请人类型、"
          + "传AAE018获取证件类型。"
          + "传LZODR001获取单位类型。"
          + "返回参数取name字段"
  )
  @RequestMapping(value = "/getDictByPre",
      method = RequestMethod.GET
  )
  public APIResult getDictByPre(String pre, String matchPrefix) {
    // Both query parameters go to the dictionary service unchanged, and its list of DictDTO
    // becomes the response payload.
    List<DictDTO> byPre = dictServiceApi.getByPreAndmatchPrefix(pre, matchPrefix);
    return APIResult.success(byPre);
  }

  /**
   * 批量新增或修改代理人
   *
   * @param bigdto 代理人信息及其关联的案件当事人列表
   * @return APIResult
   */
  @ApiOperation(value = "批量新增或修改代理人",
      notes = "新增或修改代理人"
  )
  @RequestMapping(value = "/bigsaveCaseAgent",
      method = RequestMethod.POST
  )
  public APIResult bigsaveCaseAgent(@RequestBody BigSaveCaseAgentRequestDTO bigdto) {
    // One agent definition is fanned out to many cases. Each litigant entry produces its own agent
    // DTO, so three litigants lead to three agent records saved in a single batch call.
    List<LitigantPersonInfoReqDTO> seriesCaseList = bigdto.getSeriesCaseAbout();
    List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList = new ArrayList<SaveCaseAgentRequestDTO>();
    for (LitigantPersonInfoReqDTO litigantPerson : seriesCaseList) {
      SaveCaseAgentRequestDTO dto = new SaveCaseAgentRequestDTO();
      // Spring's copyProperties copies every same-named readable property from the big DTO. That
      // includes any case or litigant values it holds, which is why the three setters below must
      // run after the copy to give each DTO its own case and litigant.
      BeanUtils.copyProperties(bigdto, dto);
      //设置案件id及当事人信息
      dto.setLawCaseId(litigantPerson.getLawCaseId());
      dto.setLitigantPersonId(litigantPerson.getLitigantPersonId());
      dto.setLitigantName(litigantPerson.getLitigantName());
      caseAgentRequestDTOList.add(dto);
    }
    // All agent DTOs are built before anything is saved, so the service receives the complete list
    // at once.
    caseService.batchSaveCaseAgent(caseAgentRequestDTOList);
    return APIResult.success(true);
  }

  /**
   * 新增或修改多个案件人
   */
  @ApiOperation(value = "新增或修改多个案件人",
      notes = "新增或修改多个案件人"
  )
  @RequestMapping(value = "/saveCaseUserList",
      method = RequestMethod.POST
  )
  public APIResult saveCaseUserList(@Valid @RequestBody SaveCaseUserListRequestDTO dto) {
    // The first element is read from the list, but the whole request DTO is what reaches the
    // service.
    List<SaveCaseUserRequestDTO> list = dto.getList();
    SaveCaseUserRequestDTO req = list.get(0);
    this.caseService.saveCaseUserList(dto);
    return APIResult.success();
  }

  @ApiOperation(value = "删除案件人",
      notes = "删除案件人"
  )
  @RequestMapping(value = "/deleteCaseUser",
      method = RequestMethod.POST
  )
  public APIResult deleteCasePersonnel(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
    // The endpoint path is deleteCaseUser while the method and service call say personnel; both
    // refer to the same operation.
    this.caseService.deleteCasePersonnel(dto);
    return APIResult.success();
  }

  @ApiOperation(value = "删除案件代理人",
      notes = "删除案件代理人"
  )
  @RequestMapping(value = "/deleteCaseAgent",
      method = RequestMethod.POST
  )
  public APIResult deleteCaseAgent(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
    // Uses the same request type as deleteCaseUser but calls the agent deletion in the service.
    this.caseService.deleteCasePersonnelAgent(dto);
    return APIResult.success(true);
  }


  // Only mediators may call this endpoint. The Integer returned by cancelCase is passed back to
  // the client as is.
  @ApiOperation(value = "撤回调解案件", notes = "撤回调解案件", response = Integer.class)
  @RequestMapping(value = "/retractCase",
      method = RequestMethod.POST
  )
  @Access(authorities = {UserRoleEnum.MEDIATOR})
  public APIResult retractCase(@Valid @RequestBody CaseCancelRequestDTO dto) {
    Integer result = this.caseService.cancelCase(dto);
    return APIResult.success(result);
  }

  // ExportLawProgress with needToExport set marks this transition, and mediateFail, for export.
  // The other transitions in this controller do not carry it.
  @ApiOperation(value = "调解成功", notes = "调解成功")
  @RequestMapping(value = "/mediateSuccess",
      method = RequestMethod.POST
  )
  @ExportLawProgress(needToExport = true)
  public APIResult mediateSuccess(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {
    // The service returns a String. assertNull expects null for success and uses any returned text
    // as the message with the given error code. The same pattern is repeated in the transition
    // endpoints below.
    String result = mediationMeetingService
        .mediationSuccess(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
    return APIResult.success();
  }

  @ApiOperation(value = "主动发起撤诉申请", notes = "主动发起撤诉申请")
  @RequestMapping(value = "/applyWithdraw/{lawCaseId}",
      method = RequestMethod.POST
  )
  public APIResult applyWithdraw(@PathVariable Long lawCaseId) {
    // Withdrawal goes to the mediation service rather than the meeting service and returns
    // nothing, so no result is checked here.
    mediationService.applyWithdraw(lawCaseId,
        Long.valueOf(JWTContextUtil.getCurrentUserId()),
        userDubboService.getUserNameByJWT());
    return APIResult.success();
  }

  @ApiOperation(value = "调解终止(相当于返回机构重新分配)", notes = "调解终止(相当于返回机构重新分配)")
  @RequestMapping(value = "/mediateSuspend",
      method = RequestMethod.POST
  )
  public APIResult mediateSuspend(@RequestBody @Valid MediationSuspendRequestDTO requestDTO) {
    // Suspension sends the case back to the organisation for reassignment, as the endpoint
    // description says. A returned message is reported under the UNEXCEPTED code, the same code
    // mediateSuccess uses.
    String result = mediationMeetingService
        .mediationSuspend(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
    return APIResult.success();
  }

  @ApiOperation(value = "调解失败", notes = "调解失败")
  @RequestMapping(value = "/mediateFail",
      method = RequestMethod.POST
  )
  @ExportLawProgress(needToExport = true)
  public APIResult mediateFail(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {
    // Failure messages are reported under TRANSFER_BUSINESS, unlike success and suspension, which
    // use UNEXCEPTED.
    String result = mediationMeetingService
        .mediationFail(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
    return APIResult.success();
  }

  @ApiOperation(value = "申请重新分配调解员", notes = "申请重新分配调解员")
  @RequestMapping(value = "/assignMediatorAgain",
      method = RequestMethod.POST
  )
  public APIResult assignMediatorAgain(
      @RequestBody @Valid MediationReallocateRequsetDTO requestDTO) {
    // A request from the current user to have the case reassigned to a different mediator.
    String result = mediationMeetingService
        .reallocate(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
    return APIResult.success();
  }

  @ApiOperation(value = "分配调解员,有批量分配功能", notes = "分配调解员，有批量分配功能")
  @RequestMapping(value = "/assignMediator",
      method = RequestMethod.POST
  )
  public APIResult assignMediator(
      @RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {
    // Takes the same request type as assignFOLLOWER but calls reMediatorApplication; the follower
    // endpoint calls reMediatorApplication2. The description says several cases can be assigned in
    // one request.
    String result = mediationMeetingService
        .reMediatorApplication(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
    return APIResult.success();
  }

  @ApiOperation(value = "分配跟案人员,有批量分配功能", notes = "分配跟案人员，有批量分配功能")
  @RequestMapping(value = "/assignFOLLOWER",
      method = RequestMethod.POST
  )
  public APIResult assignFOLLOWER(
      @RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {
    // Uses the same request DTO as assignMediator, so the same body shape assigns follow-up staff
    // through the meeting service's second reapportion method.
    String result = mediationMeetingService
        .reMediatorApplication2(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
    return APIResult.success();
  }

  @ApiOperation(value = "受理调解,有批量受理功能", notes = "受理调解,有批量受理功能")
  @RequestMapping(value = "/acceptCase",
      method = RequestMethod.POST
  )
  public APIResult acceptCase(@RequestBody @Valid AcceptCaseRequestDTO requestDTO) {
    // Only the case id list is passed on; the acting user is taken from the JWT context, not from
    // the body.
    String result = mediationMeetingService
        .accept(requestDTO.getCaseIds(), Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
    return APIResult.success();
  }

  @ApiOperation(value = "不受理调解,有批量不受理功能", notes = "不受理调解,有批量不受理功能")
  @RequestMapping(value = "/rejectCase",
      method = RequestMethod.POST
  )
  public APIResult rejectCase(@RequestBody @Valid CaseDeclinedRequestDTO requestDTO) {
    // The whole rejection DTO is passed, so any fields it holds besides case ids reach the
    // service.
    String result = mediationMeetingService
        .caseDeclined(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
    return APIResult.success();
  }

  @ApiOperation(value = "转移调解机构", notes = "转移调解机构")
  @RequestMapping(value = "/changeOrg",
      method = RequestMethod.POST
  )
  public APIResult changeOrg(@RequestBody @Valid TransferMediationRequestDTO requestDTO) {
    // Transfer to another organisation follows the same pattern, with failures reported under
    // TRANSFER_BUSINESS.
    String result = mediationMeetingService
        .transferMediation(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result
        , ErrorCode.TRANSFER_BUSINESS, result);
    return APIResult.success();
  }

  @ApiOperation(value = "分配调解机构", notes = "分配调解机构")
  @RequestMapping(value = "/assignOrg",
      method = RequestMethod.POST
  )
  public APIResult assignOrg(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {
    // Organisation assignment is the one transition that reports failures under
    // ASSIGN_ORG_BUSINESS.
    String result = mediationMeetingService
        .assignOrg(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
            userDubboService.getUserNameByJWT());
    AssertUtils.assertNull(result, ErrorCode.ASSIGN_ORG_BUSINESS, result);
    return APIResult.success();
  }

  // Each check throws through AssertUtils with ILLEGAL_PARAMETER and stops at the first failure.
  // So the blank checks must come before the format checks, which call matches on the same phone
  // and ID-card values.
  private void checkPetitionAgentInfo(PetitionAgentRequestDTO dto,
      List<SaveCaseUserRequestDTO> appList, List<SaveCaseUserRequestDTO> resList) {
    AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()),
        APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人姓名不能为空");
    AssertUtils.assertTrue((dto.getSex() != null), APIResultCodeEnums.ILLEGAL_PARAMETER,
        "信访代理人性别不能为空");
    AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getPhone()),
        APIResultCodeEnums.ILLEGAL_PARAMETER,
        "信访代理人联系电话不能为空");
    // The phone must be 11 digits, starting with 1 followed by a digit from 3 to 9; for example,
    // 13912345678 passes and 12912345678 fails.
    AssertUtils.assertTrue(dto.getPhone().
            matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
        APIResultCodeEnums.ILLEGAL_PARAMETER,
        "信访代理人联系电话格式不正确");
    AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()),
        APIResultCodeEnums.ILLEGAL_PARAMETER,
        "信访代理人身份证号不能为空");
    // The ID number is 6 digits, an optional 18/19/20 century, two year digits, a month 01 to 12,
    // a day 01 to 31, three digits, and a final digit or x/X.
    AssertUtils.assertTrue(dto.getIdCard().
        matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER,
        "信访代理人身份证号格式不正确");
    AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getProxyFileId()),
        APIResultCodeEnums.ILLEGAL_PARAMETER,
        "信访代理人授权委托书不能为空");

    // Duplicate detection is by phone number only. The petition agent may not share a phone with
    // any applicant or with any agent of an applicant, and each applicant's agent phones are
    // gathered into a new list on each pass.
    for (SaveCaseUserRequestDTO requestDTO : appList) {
      List<String> appAgentPhones = Lists.newArrayList();
      List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
      if (!CollectionUtils.isEmpty(agents)) {
        appAgentPhones
            .addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
      }

      // dto.getPhone() is known to be non-blank by now, so equals works even when the applicant's
      // own phone is null.
      AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()),
          APIResultCodeEnums.ILLEGAL_PARAMETER,
          "信访代理人与申请人" + requestDTO.getUserName() + "重复");
      // The empty-list guard means an applicant without agents can only fail the direct phone
      // comparison above.
      AssertUtils.assertFalse(
          !CollectionUtils.isEmpty(appAgentPhones) && appAgentPhones.contains(dto.getPhone()),
          APIResultCodeEnums.ILLEGAL_PARAMETER,
          "信访代理人与申请方" + requestDTO.getUserName() + "的代理人重复");
    }

    // The respondent side repeats the same two phone checks, with messages naming the respondent
    // or the respondent's agent.
    for (SaveCaseUserRequestDTO requestDTO : resList) {
      List<String> resAgentPhones = Lists.newArrayList();
      List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
      if (!CollectionUtils.isEmpty(agents)) {
        resAgentPhones
            .addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone).collect(Collectors.toList()));
      }

      AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()),
          APIResultCodeEnums.ILLEGAL_PARAMETER,
          "信访代理人与被申请人" + requestDTO.getUserName() + "重复");
      AssertUtils.assertFalse(
          !CollectionUtils.isEmpty(resAgentPhones) && resAgentPhones.contains(dto.getPhone()),
          APIResultCodeEnums.ILLEGAL_PARAMETER,
          "信访代理人与被申请方" + requestDTO.getUserName() + "的代理人重复");
    }
  }

  // Receives the uploaded spreadsheet as a multipart part named excelFile, and the service builds
  // the whole APIResult.
  @RequestMapping(value = "/caseBatchImport", method = RequestMethod.POST)
  @ApiOperation(value = "案件批量导入", notes = "案件批量导入")
  public APIResult caseBatchImport(@RequestParam("excelFile") MultipartFile excelFile) {
    return caseService.caseBatchImport(excelFile);
  }

  @RequestMapping(value = "/addFollowPerson", method = RequestMethod.POST)
  @ApiOperation(value = "添加跟案人员", notes = "添加跟案人员")
  public APIResult addFollowPerson(
      @RequestBody @Valid AddFollowPersonRequestDTO addFollowPersonRequestDTO) {
    // Like caseBatchImport and inviteMediator, this endpoint returns the service's APIResult
    // unchanged instead of wrapping a value itself.
    return caseService.addFollowPerson(addFollowPersonRequestDTO);
  }

  @ApiOperation(value = "邀请协助调解员", notes = "邀请协助调解员")
  @RequestMapping(value = "/inviteMediator", method = RequestMethod.POST)
  public APIResult inviteMediator(@RequestBody @Valid InviteMediatorRequestDTO dto) {
    // The validated DTO is passed on unchanged, and the service alone decides the response.
    return caseService.inviteMediator(dto);
  }

}
