/*
 * Serves mediation case queries: progress, case detail, documents, meetings, materials and unread
 * chat messages, plus a file download, OCR and an SMS flag update. Most handlers pass the request
 * body to MediationService or a remote API and wrap the result in APIResult. Case detail carries
 * the real logic: it adds mediator helpers and risk levels from an external fraud-litigation
 * service, then decides access from the caller's JWT roles and user id. getMediatorDocuments
 * reuses that method as a gate, so the same access rules apply there.
 */
package com.dravivan.odr.mastiff.controller;

import annotation.RsaSecurity;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.GetServiceInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.utils.RiskLevelUtils;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import java.util.Objects;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(value = "调解信息查询controller", tags = "调解信息查询controller")
@RestController
@RequestMapping("/mastiff/mediation")
public class MediationController {

    private static final Logger log = LoggerFactory.getLogger(MediationController.class);

    @Resource
    private MediationService mediationService;
    @Resource
    private MediationMeetingService mediationMeetingService;
    @Resource
    private FileStorageApi fileStorageApi;
    @Resource
    private MediationCaseApi mediationCaseApi;
    @Resource
    private LawCaseDossierService lawCaseDossierService;
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;
    @Resource
    private CaseDubboService caseDubboService;
    @Resource
    private FileService fileService;
    @Resource
    private UserDubboService userDubboService;
    @Resource
    private CaseService caseService;
    /**
     * Base URL of the risk-person warning service, passed to RiskLevelUtils.doService by
     * dealRiskLevel.
     */
    @Value("${fraud.litigation.url}")
    private String fraudLitigationUrl;
    /**
     * Switch read by dealRiskLevel; when false the risk service is not called and parties keep the
     * risk levels the service returned.
     */
    @Value("${fraud.litigation.enable}")
    private Boolean enable;
    
    /**
     * 调解进度查看接口
     * </p>
     */
    @RsaSecurity
    @ApiOperation(value = "调解进度查看接口", notes = "调解进度查看接口", response =
        MediationProgressResponseDTO.class, responseContainer = "List")
    @RequestMapping(value = "/getMediationProgress", method = RequestMethod.POST, produces = "application/json")
    public APIResult getMediationProgress(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {

        List<MediationProgressResponseDTO> resDTOLst = mediationService.getMediationProgress(reqDTO);

        // The list is wrapped as returned, so an empty list still yields a success result.
        return APIResult.success(resDTOLst);
    }

    /**
     * 诉讼进度查看接口
     * </p>
     */
    @ApiOperation(value = "诉讼进度查看接口", notes = "诉讼进度查看接口", response = MediationProgressResponseDTO.class,
        responseContainer = "List")
    @RequestMapping(value = "/getSuitProgress", method = RequestMethod.POST, produces = "application/json")
    public APIResult getSuitProgress(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {

        // Uses the same request type as getMediationProgress but a separate service query, and
        // carries no @RsaSecurity annotation.
        List<MediationProgressResponseDTO> resDTOLst = mediationService.getSuitProgress(reqDTO);

        return APIResult.success(resDTOLst);
    }

    /**
     * 单个案件查询接口
     * </p>
     */
    @RsaSecurity
    @ApiOperation(value = "单个案件查询接口", notes = "单个案件查询接口", response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationInfo", method = RequestMethod.POST, produces = "application/json")
    public APIResult getMediationInfo(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        MediationInfoResponseDTO resDTO = mediationService.getMediationInfo(reqDTO);
        // The helper list must be set before checkAccess runs, because the mediator's assistants
        // are granted access through this list.
        resDTO.setMediatorHelpList(lawCasePersonnelService.getMediatorHelpList(reqDTO.getLawCaseId()));
        // One map per party, applicants first and then respondents, each with the keys "dsrtype"
        // ("yg" or "bg"), "name" and "zjhm", forms the payload posted to the risk service; for
        // example, one applicant and two respondents give three maps.
        List<Map<String, String>> riskLevelMap = new ArrayList<>();
        if(null != resDTO){
            resDTO.getApplicants().forEach(resource -> {
                Map<String, String> applMap = new HashMap<>();
                applMap.put("dsrtype","yg");
                applMap.put("name",resource.getUserName());
                applMap.put("zjhm",resource.getIdCard());
                riskLevelMap.add(applMap);
            });
            resDTO.getRespondents().forEach(resource -> {
                Map<String, String> applMap = new HashMap<>();
                applMap.put("dsrtype","bg");
                applMap.put("name",resource.getUserName());
                applMap.put("zjhm",resource.getIdCard());
                riskLevelMap.add(applMap);
            });
            // Risk data is looked up before access is decided, so the external call is made even
            // for callers who are later denied.
            dealRiskLevel(riskLevelMap,resDTO);
        }
        // The detail is built in full first because checkAccess needs its party, mediator and
        // organization fields; a denied caller gets ACCESS_DENIED and none of the data.
        if (!checkAccess(Long.valueOf(JWTContextUtil.getCurrentUserId()), resDTO, JWTContextUtil.getRoles())) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        return APIResult.success(resDTO);
    }

    /**
     * Sets each party's risk level from the map the risk service returns, keyed by ID card number.
     * A party whose card has no entry, or a blank value, keeps its existing level; for example,
     * with a returned map of {"X": "v"}, only the party whose ID card is "X" gets "v". Any
     * exception is logged and swallowed, so the detail is still returned, possibly with only some
     * parties updated.
     */
    private void dealRiskLevel(List<Map<String, String>> riskLevelMap, MediationInfoResponseDTO resDTO) {
        if(enable){
            log.info("开始调用风险人员预警接口");
            try {
                Map<String, String> riskMap = RiskLevelUtils.doService(fraudLitigationUrl, riskLevelMap);
                log.info("调用风险人员预警接口返回:{}",riskMap);
                resDTO.getApplicants().forEach(person -> {
                    if(StringUtils.isNotBlank(MapUtils.getString(riskMap,person.getIdCard()))){
                        person.setRiskLevel(MapUtils.getString(riskMap,person.getIdCard()));
                    }
                });
                resDTO.getRespondents().forEach(person -> {
                    if(StringUtils.isNotBlank(MapUtils.getString(riskMap,person.getIdCard()))){
                        person.setRiskLevel(MapUtils.getString(riskMap,person.getIdCard()));
                    }
                });
            }catch (Exception e){
                log.error("调用风险人员预警接口异常",e);
            }
        }else {
            log.info("调用风险人员预警接口开关关闭");
        }
    }

    /**
     * 权限校验
     *
     * @param currentUserId 当前登录人id
     */
    private boolean checkAccess(Long currentUserId, MediationInfoResponseDTO resDTO, List<String> roles) {
        // Grants access on the first rule that matches, checked in this order: three roles that
        // pass unconditionally, ORG_MANAGE confirmed for the case's organization, then the
        // caller's user id among mediators, mediator helpers, applicants, respondents and third
        // parties (parties also match on agent id), and finally the case creator. For example,
        // caller 42 who holds no listed role but is a respondent's agent passes at the respondent
        // check. Returns false when no rule matches.
        log.info("权限列表{}", roles.toString());
        if (roles.stream().filter(w -> "SUPER_ADMIN".equals(w)).findAny().isPresent()) {
            return true;
        }
        //南京海事管理员可以查看在线调解详情权限
        if (roles.stream().filter(w -> "NAN_JIN_HAI_SHI_ADMIN".equals(w)).findAny().isPresent()) {
            return true;
        }

        //南京海事调解员可以查看在线调解详情权限
        if (roles.stream().filter(w -> "NAN_JIN_HAI_SHI_MEDIATOR".equals(w)).findAny().isPresent()) {
            return true;
        }
        // 判断机构管理员
        if (roles.stream().filter(w -> "ORG_MANAGE".equals(w)).findAny().isPresent()
                && userDubboService.checkOrgMangeByJWT(currentUserId, resDTO.getOrgId())) {
            return true;
        }
        if (resDTO.getMediators().stream().filter(w -> currentUserId.equals(w.getUserId())).findAny().isPresent()) {
            return true;
        }
        if (resDTO.getMediatorHelpList().stream().filter(w -> currentUserId.equals(w.getUserId())).findAny()
                .isPresent()) {
            return true;
        }
        // The non-null caller id is the receiver of equals, so a party with no user id or agent id
        // simply fails to match.
        if (resDTO.getApplicants().stream().filter(
                w -> currentUserId.equals(w.getUserId()) || currentUserId.equals(w.getAgentId())).findAny().isPresent()) { return true; }
        if (resDTO.getRespondents().stream().filter(
                w -> currentUserId.equals(w.getUserId()) || currentUserId.equals(w.getAgentId())).findAny()
                .isPresent()) { return true; }
        if (resDTO.getThirds().stream().filter(w -> currentUserId.equals(w.getUserId()) || currentUserId.equals(w.getAgentId())).findAny().isPresent()) { return true; }
        if (currentUserId.equals(resDTO.getCreatorId())) {
            return true;
        }
        return false;
    }

    /**
     * 获取案件的机构信息等
     */
    @ApiOperation(value = "", notes = "案件的机构信息等", response = GetServiceInfoResponseDTO.class)
    @RequestMapping(value = "/getServiceInfo", method = RequestMethod.POST, produces = "application/json")
    public APIResult getServiceInfo(@RequestBody @Valid CaseIdReqDTO reqDTO) {

        // Org id and mediator id come from the remote case record, while the helper list comes
        // from the personnel service for the same case id.
        MediationCaseBaseDTO caseInfo = caseDubboService.getMediation(reqDTO.getCaseId());
        return APIResult.success(new GetServiceInfoResponseDTO(caseInfo.getOrgId(), caseInfo.getMediatorId(),
                lawCasePersonnelService.getMediatorHelpList(reqDTO.getCaseId())));

    }

    /**
     * 单个草稿案件查询接口
     */
    @RsaSecurity
    @ApiOperation(value = "单个草稿案件查询接口", notes = "单个草稿案件查询接口", response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationInfoDraft", method = RequestMethod.POST, produces = "application/json")
    public APIResult getMediationInfoDraft(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {

        MediationInfoResponseDTO resDTO = mediationService.getMediationInfoDraft(reqDTO);

        // Returns the draft as the service gives it, without the helper, risk-level or access
        // handling done in getMediationInfo.
        return APIResult.success(resDTO);
    }
    
    /**
     * 案件文书材料查询接口
     */
    @ApiOperation(value = "案件文书材料查询接口", notes = "案件文书材料查询接口", response = MediationDocumentResponseDTO.class)
    @RsaSecurity
    @RequestMapping(value = "/getMediatorDocuments", method = RequestMethod.POST, produces = "application/json")
    public APIResult getMediatorDocuments(@RequestBody @Valid CaseIdRequestDTO reqDTO) {

        // First gate: caseService checks the requested case id against the caller's roles.
        if(!caseService.checkCaseId(reqDTO.getCaseId(),JWTContextUtil.getRoles())){
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }

        // Second gate: getMediationInfo is called only for its result code, with workbenchModel
        // false. It runs the risk lookup and checkAccess, and any code other than 1000, including
        // ACCESS_DENIED, is returned to the caller as is.
        MediationInfoRequestDTO mediationInfoRequestDTO = new MediationInfoRequestDTO();
        mediationInfoRequestDTO.setWorkbenchModel(false);
        mediationInfoRequestDTO.setLawCaseId(reqDTO.getCaseId());
        APIResult apiResult = this.getMediationInfo(mediationInfoRequestDTO);
        if (apiResult.getCode()!=1000){
            return apiResult;
        }
            // Documents are loaded only after both gates pass.
            List<MediationDocumentResponseDTO> resDTO = mediationService.getMediatorDocuments(reqDTO);
        return APIResult.success(resDTO);
    }
    
    /**
     * 案件文书工作台查询接口
     */
    @ApiOperation(value = "案件文书工作台查询接口", notes = "案件文书工作台查询接口", response = WorkbenchDocStatusResponseDTO.class)
    @RsaSecurity
    @RequestMapping(value = "/getMediationWorkbenchs", method = RequestMethod.POST, produces = "application/json")
    public APIResult getMediationWorkbenchs(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        List<WorkbenchDocStatusResponseDTO> resDTO = mediationService.getMediationWorkbenchs(reqDTO);
        
        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "调解下载文件接口", notes = "调解下载文件接口", hidden = true)
    @RequestMapping(value = "/mediationDownload", method = RequestMethod.POST, produces = "application/json")
    public APIResult mediationDownload(@RequestBody @Valid MediationDownloadRequestDTO mediationDownloadRequestDTO) {

        // queryPersonList receives the case id and the caller from the JWT along with the file id,
        // and returns the file name to write or null; on null, nothing is fetched or written.
        CasePersonRequestDTO casePersonRequestDTO = new CasePersonRequestDTO();
        casePersonRequestDTO.setCaseId(mediationDownloadRequestDTO.getCaseId());
        casePersonRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        String fileName = mediationMeetingService.queryPersonList(casePersonRequestDTO, mediationDownloadRequestDTO.getFileId());
        if(fileName!=null){
            // The path is built by plain string concatenation, so the storage root string has to
            // carry its own trailing separator for the name to land inside it.
            File file = new File(lawCaseDossierService.getStorageRootDir()+fileName);
            // The bytes are fetched from file storage by the request's file id, not by the
            // returned file name.
            DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(mediationDownloadRequestDTO.getFileId());
            FileInfoResponseDTO data = fileInfo.getData();
            try {
                // writeByteArrayToFile creates missing parent directories and replaces an existing
                // file; an IOException is only printed, so the request still completes.
                FileUtils.writeByteArrayToFile(file,data.getFileByte());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @ApiOperation(value = "起诉状OCR识别", notes = "起诉状OCR识别")
    @PostMapping("indictmentOcrIdentify")
    public APIResult indictmentOcrIdentify(MultipartFile file) {
        // The file is bound from the multipart form part named file, not from a JSON body.
        return APIResult.success(fileService.indictmentOcrIdentify(file));
    }

    @ApiOperation(value = "获取分类之后得到的证据列清单", notes = "获取分类之后得到的证据列清单")
    @PostMapping("/getCaseFileByCategory")
    public APIResult getCaseFileByCategory(@RequestBody @Valid CaseIdRequestDTO reqDTO){
        return APIResult.success(mediationService.getCaseFileByCategory(reqDTO));
    }

    @ApiOperation(value = "修改按钮显示标识", notes = "修改按钮显示标识")
    @PostMapping("/updateSmsOffAndFlag")
    public APIResult updateSmsOffAndFlag(@RequestBody @Valid LawCaseIdRequestDTO reqDTO){
        // Forwards the case id and smsOff value to the remote MediationCaseApi and wraps whatever
        // it returns in a success result.
        return APIResult.success(mediationCaseApi.updateSmsOffAndFlag(reqDTO.getLawCaseId(), reqDTO.getSmsOff()));
    }


    @ApiOperation(value = "单个案件人待参与视频列表", notes = "单个案件人待参与视频接口",
            response = UnfinishedMeetingResponseDTO.class)
    @RequestMapping(value = "/getUnfinishedMeetings", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getUnfinishedMeetings(@RequestBody MediationMeetingRequestDTO requestDTO) {
        // The service receives the caller's id, taken from the JWT, alongside the request body.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        return APIResult.success(this.mediationService.getUnfinishedMeetings(currentUserId, requestDTO));
    }

    @ApiOperation(value = "单个案件人待确认文书列表", notes = "单个案件人待确认文书接口",
            response = UnconfirmedDocumentResponseDTO.class)
    @RequestMapping(value = "/getUnconfirmedDocuments", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getUnconfirmedDocuments(@RequestBody MediationDocumentRequestDTO requestDTO) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // The caller's id comes from the JWT, as in getUnfinishedMeetings; the request body is not
        // validated here.
        return APIResult.success(this.mediationService.getUnconfirmedDocuments(currentUserId, requestDTO));
    }

    @ApiOperation(value = "案件会议记录查询接口", notes = "案件会议记录查询接口",
            response = MediationMeetingResponseDTO.class)
    @RequestMapping(value = "/getMediatorMeetings", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getMediatorMeetings(@RequestBody @Valid CaseIdRequestDTO reqDTO) {

        List<MediationMeetingResponseDTO> resDTO =
                this.mediationService.getMediatorMeetings(reqDTO);

        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "案件引调材料分页查询接口", notes = "案件引调材料分页查询接口",
            response = MediationDocumentResponseDTO.class)
    @RequestMapping(value = "/getInductionMediatorListPage", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getInductionMaterialListPage(@RequestBody @Valid MaterialListRequestDTO reqDTO) {

        PageInfo<MediationDocumentResponseDTO> resDTO =
                this.mediationService.getInductionMaterialListPage(reqDTO);

        // Paging parameters travel in the request DTO, and the service's PageInfo is wrapped
        // unchanged.
        return APIResult.success(resDTO);
    }


    /**
     * 判断是否有已发送的司法确认书未签署确认
     *
     * @param reqDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "判断是否有已发送的司法确认书未签署确认", notes = "判断是否有已发送的司法确认书未签署确认", response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/needConfirmJudicialBook", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult needConfirmJudicialBook(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        return APIResult.success(mediationService.needConfirmJudicialBook(reqDTO));
    }

    @RequestMapping(value = "queryNewestUnreadMsg", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "查询异步聊天室最新的未读消息")
    public APIResult queryLatestUnreadMsg() {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        // Success requires both a successful remote call and non-null data; a failed call and an
        // empty result both become FAIL_DATABASE with the same message.
        DubboResult<HistoryMessageResDTO> hisMessageList = mediationService.queryLatestUnreadMsg(userId);
        if (hisMessageList.isSuccess()) {
            HistoryMessageResDTO messageResDTO = hisMessageList.getData();
            if (Objects.nonNull(messageResDTO)) {
                return APIResult.success(messageResDTO);
            }
        }
        return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
    }
}
