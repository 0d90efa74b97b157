/*
 * Serves the personal-center HTTP endpoints under /userGateway/personalCenter, each mapped for
 * POST, with the case-list export also accepting GET. Most handlers read the caller's id from
 * JWTContextUtil, turn it into a Long with Long.valueOf, and pass it with any validated request
 * body to PersonalCenterService or ServicePersonalCenterService, returning that service's DTO
 * unchanged. The red-spot handler reads from Redis instead, and the admin count handler forwards
 * only its request body. The controller keeps no state of its own beyond the three injected beans,
 * so handlers share nothing and need no call order.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.responsedto.CaseNumResDTO;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AdminCaseNumberRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AdminCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRelationCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.ServicePersonalCenterService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 个人中心
 * </p>
 */
@RestController
@Api(value = "个人中心", tags = { "个人中心" })
@RequestMapping(value = "/userGateway/personalCenter")
public class PersonalCenterController {

  // Backs most list and count endpoints here: case numbers, consultation, mediation, suit,
  // dossier, events, progress counts, creator and mediator counts.
  @Resource
  private PersonalCenterService personalCenterService;

  // Used only by getPersonalRedSpot, which reads a per-user hash entry.
  @Resource
  private RedisService redisService;
  // Backs the Excel export, the Huaian event count and the admin case count, the three calls that
  // do not go through personalCenterService.
  @Resource
  private ServicePersonalCenterService servicePersonalCenterService;
  /**
   * 查询案件相关数量
   * 
   * @return
   */

  @RequestMapping(value = "searchPersonalRelationCaseNumber", method = RequestMethod.POST)
  @ApiOperation(value = "查询案件相关数量", notes = "查询案件相关数量")
  public PersonalRelationCaseNumberResponseDTO searchPersonalRelationCaseNumber() {
    final String userId = JWTContextUtil.getCurrentUserId();
    // Long.valueOf throws NumberFormatException if the token's user id is null or not numeric, so
    // a malformed id fails here before the service is reached.
    return personalCenterService.searchPersonalRelationCaseNumber(Long.valueOf(userId));
  }

  /**
   * 咨询列表
   * 
   * @param disputeRequestDTO
   * @return
   */

  @RequestMapping(value = "getConsultationListPage", method = RequestMethod.POST)
  @ApiOperation(value = "咨询列表", notes = "咨询列表")
  public PageInfo<DisputeResponseDTO> getConsultationListPage(@RequestBody @Valid DisputeRequestDTO disputeRequestDTO) {
    final String userId = JWTContextUtil.getCurrentUserId();
    return personalCenterService.getConsultationListPage(disputeRequestDTO, Long.valueOf(userId));
  }

  /**
   * 调解列表
   * 
   * @param mediationRequestDTO
   * @return
   */

  @RsaSecurity
  @RequestMapping(value = "getMediationListPage", method = RequestMethod.POST)
  @ApiOperation(value = "调解列表", notes = "调解列表")
  public PageInfo<MediationResponseDTO> getMediationListPage(
      @RequestBody @Valid MediationRequestDTO mediationRequestDTO) {
    // 关键字中的全角括号转为半角
    if (mediationRequestDTO.getKeyWord() != null) {
      mediationRequestDTO.setKeyWord(
          mediationRequestDTO.getKeyWord().replace("（", "(").replace("）", ")"));
    }
	  // Read after the keyword rewrite, so the service receives both the normalized DTO and the
	  // numeric caller id.
	  Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
    return personalCenterService.getMediationListPage(mediationRequestDTO, userId);
  }
  
  /**
   * 案件列表导出功能
   * 
   * @param mediationRequestDTO
   * @param response
   */
  @RequestMapping(value = "exportExcelForCaseList", method = {RequestMethod.POST,RequestMethod.GET})
  @ApiOperation(value = "我的案件列表/机构管理员 首页导出", notes = "我的案件列表/机构管理员 首页导出")
  public void exportExcelForReport(
		  @RequestBody @Valid MediationRequestDTO mediationRequestDTO,HttpServletResponse response) {
	  // Fixed download name for every export; the workbook format from HSSFWorkbook is the legacy
	  // .xls, matching the extension.
	  String excelNaem = "案件列表.xls";
	  final String userId = JWTContextUtil.getCurrentUserId();
	  // Same full-width to half-width bracket rewrite as getMediationListPage, so a keyword like
	  // "合同（纠纷）" reaches the export as "合同(纠纷)" and filters the same way as the on-screen list.
	  if (mediationRequestDTO.getKeyWord() != null) {
		  mediationRequestDTO.setKeyWord(
				  mediationRequestDTO.getKeyWord().replace("（", "(").replace("）", ")"));
	  }
	HSSFWorkbook workbook = servicePersonalCenterService.exportExcelForCaseList(mediationRequestDTO, Long.valueOf(userId));
	  // When the service returns no workbook, the empty-result case is reported through
	  // AssertUtils with ErrorCode.RESULT_EMPTY and the message "无法查询到结果", before any header is
	  // written.
	  if (workbook == null) {
		  AssertUtils.assertNotNull(null, ErrorCode.RESULT_EMPTY,"无法查询到结果");
	  }
	  try {
		  // A generic force-download type makes the client save the body as a file instead of
		  // rendering it.
		  response.setContentType("application/force-download");
  		  // Re-reads the UTF-8 bytes as ISO-8859-1, which maps each byte to one char, so the
  		  // header carries the raw UTF-8 bytes unchanged; each Chinese character becomes three
  		  // chars, e.g. the four-character stem plus ".xls" becomes 12 + 4 = 16 chars.
  		  String filenameIso = new String(excelNaem.getBytes("UTF-8"), "iso-8859-1");
		  response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
		  // Streams the whole workbook straight into the servlet output; the stream is not closed
		  // here.
		  workbook.write(response.getOutputStream());
	  } catch (Exception e) {
		  // Any failure in encoding, header setting or writing is printed and swallowed, so the
		  // method still returns normally and the client may get a partial or empty body.
		  e.printStackTrace();
	  }
  }
  

  /**
   * 诉调列表-司法确认列表
   * 
   * @param pageQuery
   * @return
   */
  @RequestMapping(value = "getJudicialConfirmListPage", method = RequestMethod.POST)
  @ApiOperation(value = "司法确认列表", notes = "司法确认列表")
  public PageInfo<SuitInfoResponseDTO> getJudicialConfirmListPage(@RequestBody @Valid PageQuery pageQuery) {
    final String userId = JWTContextUtil.getCurrentUserId();
    // The three suit-list endpoints share this one service call and differ only in the
    // SuitTypeEnums value: JUDICIAL here, MEDIATION and SUIT below.
    return personalCenterService.getSuitInfoListPage(pageQuery, Long.valueOf(userId),SuitTypeEnums.JUDICIAL);
  }
  
  /**
   * 诉调列表-申请调解书列表
   * 
   * @param pageQuery
   * @return
   */
  @RequestMapping(value = "getApplyMediationListPage", method = RequestMethod.POST)
  @ApiOperation(value = "申请调解书列表", notes = "申请调解书列表")
  public PageInfo<SuitInfoResponseDTO> getApplyMediationListPage(@RequestBody @Valid PageQuery pageQuery) {
    final String userId = JWTContextUtil.getCurrentUserId();
    return personalCenterService.getSuitInfoListPage(pageQuery, Long.valueOf(userId),SuitTypeEnums.MEDIATION);
  }
  
  /**
   * 诉调列表-诉讼列表
   * 
   * @param pageQuery
   * @return
   */
  @RequestMapping(value = "getSuitInfoListPage", method = RequestMethod.POST)
  @ApiOperation(value = "诉讼列表", notes = "诉讼列表")
  public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(@RequestBody @Valid PageQuery pageQuery) {
    final String userId = JWTContextUtil.getCurrentUserId();
    return personalCenterService.getSuitInfoListPage(pageQuery, Long.valueOf(userId),SuitTypeEnums.SUIT);
 }

  /**
   * 卷宗列表
   * 
   * @param lawCaseDossierRequestDTO
   * @return
   */

  @RequestMapping(value = "getLawCaseDossierListPage", method = RequestMethod.POST)
  @ApiOperation(value = "卷宗列表", notes = "卷宗列表")
  public PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(@RequestBody @Valid LawCaseDossierRequestDTO lawCaseDossierRequestDTO) {
    final String userId = JWTContextUtil.getCurrentUserId();
    // Pagination and filter rules come from LawCaseDossierRequestDTO after @Valid has checked it;
    // the caller id scopes the dossiers.
    return personalCenterService.getLawCaseDossierListPage(lawCaseDossierRequestDTO, Long.valueOf(userId));
  }
   

  /**
   * 个人中心小红点显示
   * 
   * @return
   */

  @RequestMapping(value = "getPersonalRedSpot", method = RequestMethod.POST)
  @ApiOperation(value = "个人中心小红点显示", notes = "个人中心小红点显示")
  public PersonalRedSpotResponseDTO getPersonalRedSpot() {
    final String userId = JWTContextUtil.getCurrentUserId();
    // Reads field userId of the Redis hash keyed by PERSON_RED_REMIND and casts the stored object
    // to the response DTO.
    PersonalRedSpotResponseDTO personalRedSpotResponseDTO = (PersonalRedSpotResponseDTO) redisService.hGet(UserGatewayRedisKeyEnums.PERSON_RED_REMIND, userId);
    // No entry for this user yields a fresh DTO with default field values rather than a null body,
    // so the client always gets an object.
    if(personalRedSpotResponseDTO==null) {
      personalRedSpotResponseDTO = new PersonalRedSpotResponseDTO();
    }
    return personalRedSpotResponseDTO;
  }
  
  
  /**
   * 我的事件数量统计
   * 
   * @return
   */

  @RequestMapping(value = "getMyEventsNumber", method = RequestMethod.POST)
  @ApiOperation(value = "我的事件数量统计", notes = "我的事件数量统计")
  public MyEventsNumberResponseDTO getMyEventsNumber() {
    final String userId = JWTContextUtil.getCurrentUserId();
    return personalCenterService.getMyEventsNumber(Long.valueOf(userId));
  }
  /**
   * 淮安事件数量统计
   * 
   * @return
   */

  @RequestMapping(value = "getHuaianEventsNumber", method = RequestMethod.POST)
  @ApiOperation(value = "淮安事件数量统计", notes = "淮安事件数量统计")
  public MyEventsNumberResponseDTO getHuaianEventsNumber() {
    final String userId = JWTContextUtil.getCurrentUserId();
    // Uses the same response type as getMyEventsNumber but goes through
    // ServicePersonalCenterService instead.
    return  servicePersonalCenterService.getHuaianEventsNumber(Long.valueOf(userId));
  }

  /**
   * 调解页面统计数量，根据caseProgress传值
   *
   * @param mediationCountByCaseProgressRequestDTO
   * @return
   */
  @RequestMapping(value = "getMediationCountByCaseProgress", method = RequestMethod.POST)
  @ApiOperation(value = "根据案件进度查询各进度的调解数量", notes = "根据案件进度查询各进度的调解数量")
  public MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(@RequestBody @Valid MediationCountByCaseProgressRequestDTO mediationCountByCaseProgressRequestDTO) {
    final String userId = JWTContextUtil.getCurrentUserId();
    // The requested progress values travel in the DTO; the service returns the count for each
    // progress scoped to the caller.
    return personalCenterService.getMediationCountByCaseProgress(mediationCountByCaseProgressRequestDTO, Long.valueOf(userId));
  }

  // Counts cases and drafts registered by the current user as creator, per the operation text.
  @RequestMapping(value = "getCaseNumByCreatorId", method = RequestMethod.POST)
  @ApiOperation(value = "查询纠纷登记员登记的案件数量和草稿数量", notes = "查询纠纷登记员登记的案件数量和草稿数量")
  public CaseNumResDTO getCaseNumByCreatorId(){
    final String userId = JWTContextUtil.getCurrentUserId();
    return personalCenterService.getCaseNumByCreatorId(Long.valueOf(userId));
  }



  // Returns the mediation case counts for the calling user as mediator.
  @RequestMapping(value = "getMediatorCaseNumber", method = RequestMethod.POST)
  @ApiOperation(value = "获取调解员的调解案件数量", notes = "获取调解员的调解案件数量")
  public MediatorCaseNumberResponseDTO getMediatorCaseNumber(){
    final String userId = JWTContextUtil.getCurrentUserId();
    return personalCenterService.getMediatorCaseNumber(Long.valueOf(userId));
  }

  // Unlike the other handlers, this one reads no user id from the token; whatever scopes the
  // counts must arrive in AdminCaseNumberRequestDTO.
  @RequestMapping(value = "getAdminCaseNumber", method = RequestMethod.POST)
  @ApiOperation(value = "获取机构管理员的调解案件数量", notes = "获取机构管理员的调解案件数量")
  public AdminCaseNumberResponseDTO getAdminCaseNumber(@RequestBody @Valid AdminCaseNumberRequestDTO adminCaseNumberRequestDTO){
    return servicePersonalCenterService.getAdminCaseNumber(adminCaseNumberRequestDTO);
  }
  
  
  
}
