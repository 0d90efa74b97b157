/*
 * Exposes POST endpoints under /mastiff/mediation that read mediation case data for the signed-in
 * caller, mostly by passing the request body to MediationService and wrapping the result in
 * APIResult.success. getMediationInfo runs the richest chain: it translates codes, may add an
 * address-confirmation workbench entry through addWorkbench, and then masks personal data for H5
 * clients through desensitize. mediationDownload looks up a file name for the caller's case and
 * checks with isInsideDir that the target stays under the dossier storage root. It then writes the
 * stored bytes there. Whenever a caller's identity is needed, it comes from JWTContextUtil and not
 * from the request body.
 */
package com.dravivan.odr.mastiff.controller;

import cn.hutool.core.util.DesensitizedUtil;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationActualResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.utils.TranslateUtil;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.io.FileUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler returns the raw APIResult type, so rawtypes warnings are suppressed. The
 * class-level mapping prefixes each path below with /mastiff/mediation.
 */
@SuppressWarnings({"rawtypes"})
@RestController
@Api(value = "调解信息查询controller", tags = {"调解信息查询controller"})
@RequestMapping(value = "/mastiff/mediation")
public class MediationController {

    // Backs most read endpoints here, which pass their request DTOs through unchanged.
    @Resource
    private MediationService mediationService;

    // Used only by mediationDownload, to resolve the file name a caller may receive for a case.
    @Resource
    private MediationMeetingService mediationMeetingService;

    // Remote file store; mediationDownload reads a file's bytes from it by fileId.
    @Resource
    private FileStorageApi fileStorageApi;

    // Supplies the storage root directory beneath which mediationDownload writes.
    @Resource
    private LawCaseDossierService lawCaseDossierService;

    // Resolves the address-confirmation document id for a case and user inside addWorkbench.
    @Resource
    private DocumentElseApi documentElseApi;

    @ApiOperation(value = "调解进度查看接口", notes = "调解进度查看接口",
            response = MediationProgressResponseDTO.class, responseContainer = "List")
    @RequestMapping(value = "/getMediationProgress", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getMediationProgress(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {

        List<MediationProgressResponseDTO> resDTOLst = this.mediationService.getMediationProgress(reqDTO);

        return APIResult.success(resDTOLst);
    }


    @ApiOperation(value = "单个案件查询接口", notes = "单个案件查询接口",
            response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationInfo", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getMediationInfo(@RequestBody @Valid MediationInfoRequestDTO reqDTO,
                                      @RequestHeader("cType") String cType) {

        MediationInfoResponseDTO resDTO = this.mediationService.getMediationInfo(reqDTO);

        // 将code转为枚举的name,方便前端取值显示
        TranslateUtil.translateMediationInfo(resDTO);
        // Alias of resDTO. addWorkbench returns the same object it was given, so both names end up
        // pointing to one DTO.
        MediationInfoResponseDTO mediationInfoResponseDTO = resDTO;
        // The workbench entry is considered only when the caller has a case role and at least one
        // mediator is assigned. Otherwise the service's workbench list is kept as it came.
        if (resDTO.getCurrentCaseUserType() != null && !CollectionUtils.isEmpty(mediationInfoResponseDTO.getMediators())) {
            mediationInfoResponseDTO = addWorkbench(resDTO, reqDTO.getLawCaseId());
        }

        if ("H5".equals(cType)) {
            // 非H5访问数据不脱敏
            desensitize(mediationInfoResponseDTO.getApplicants());
            desensitize(mediationInfoResponseDTO.getRespondents());
            desensitize(mediationInfoResponseDTO.getMediators());
        }

        return APIResult.success(mediationInfoResponseDTO);
    }

    // Masks personal fields in place on each party and on each of that party's agents, so the DTO
    // sent back is modified rather than copied. Hutool's idCardNum with 4 and 4 keeps the first
    // four and last four characters: an 18-character ID number shows 4 clear, 10 masked and 4
    // clear. mobilePhone keeps the first three and last four digits and stars the rest.
    private void desensitize(List<MediationActualResponseDTO> personnels) {
        for (MediationActualResponseDTO personnelDTO : personnels) {
            //脱敏电话号码
            personnelDTO.setPhone(DesensitizedUtil.mobilePhone(personnelDTO.getPhone()));
            personnelDTO.setExtraPhone(DesensitizedUtil.mobilePhone(personnelDTO.getExtraPhone()));
            //脱敏身份证
            personnelDTO.setIdCard(DesensitizedUtil.idCardNum(personnelDTO.getIdCard(), 4, 4));
            // Parties without an agent list are skipped here. Agents additionally get their email
            // masked, which parties do not.
            if (!CollectionUtils.isEmpty(personnelDTO.getAgentList())) {
                for (MediationCaseAgentPersonnelDTO agentDTO : personnelDTO.getAgentList()) {
                    //脱敏电话号码
                    agentDTO.setPhone(DesensitizedUtil.mobilePhone(agentDTO.getPhone()));
                    agentDTO.setExtraPhone(DesensitizedUtil.mobilePhone(agentDTO.getExtraPhone()));
                    //脱敏身份证
                    agentDTO.setIdCard(DesensitizedUtil.idCardNum(agentDTO.getIdCard(), 4, 4));
                    //脱敏邮箱
                    agentDTO.setEmail(DesensitizedUtil.email(agentDTO.getEmail()));
                }
            }
        }
    }

    @ApiOperation(value = "单个案件人待参与视频列表", notes = "单个案件人待参与视频接口",
            response = UnfinishedMeetingResponseDTO.class)
    @RequestMapping(value = "/getUnfinishedMeetings", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getUnfinishedMeetings(@RequestBody MediationMeetingRequestDTO requestDTO) {
        // The user id comes from the JWT context, so the list is tied to the signed-in user rather
        // than to a value in the body. Long.valueOf throws NumberFormatException if that id is not
        // numeric.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        return APIResult.success(this.mediationService.getUnfinishedMeetings(currentUserId, requestDTO));
    }

    @ApiOperation(value = "单个案件人待确认文书列表", notes = "单个案件人待确认文书接口",
            response = UnconfirmedDocumentResponseDTO.class)
    @RequestMapping(value = "/getUnconfirmedDocuments", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getUnconfirmedDocuments(@RequestBody MediationDocumentRequestDTO requestDTO) {
        // Same identity rule as getUnfinishedMeetings: the JWT user id, parsed as a Long, selects
        // whose unconfirmed documents are listed.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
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

    @ApiOperation(value = "案件文书材料查询接口", notes = "案件文书材料查询接口",
            response = MediationDocumentResponseDTO.class)
    @RequestMapping(value = "/getMediatorDocuments", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getMediatorDocuments(@RequestBody @Valid CaseIdRequestDTO reqDTO) {

        List<MediationDocumentResponseDTO> resDTO =
                this.mediationService.getMediatorDocuments(reqDTO);

        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "案件引调材料分页查询接口", notes = "案件引调材料分页查询接口",
            response = MediationDocumentResponseDTO.class)
    @RequestMapping(value = "/getInductionMediatorListPage", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getInductionMaterialListPage(@RequestBody @Valid MaterialListRequestDTO reqDTO) {

        // The service's PageInfo is returned unchanged, paging data included.
        PageInfo<MediationDocumentResponseDTO> resDTO =
                this.mediationService.getInductionMaterialListPage(reqDTO);

        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "案件文书工作台查询接口", notes = "案件文书工作台查询接口",
            response = WorkbenchDocStatusResponseDTO.class)
    @RequestMapping(value = "/getMediationWorkbenchs", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult getMediationWorkbenchs(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {

        // Unlike getMediationInfo, no address-confirmation entry is appended here; the service's
        // list is returned exactly as produced.
        List<WorkbenchDocStatusResponseDTO> resDTO =
                this.mediationService.getMediationWorkbenchs(reqDTO);

        return APIResult.success(resDTO);
    }
    // Writes a stored file into the server's dossier storage instead of streaming it to the
    // caller. Every path returns null, so the response body carries no data.
    @ApiOperation(value = "调解下载文件接口", notes = "调解下载文件接口",hidden = true)
    @RequestMapping(value = "/mediationDownload", method = RequestMethod.POST,
            produces = "application/json")
    public APIResult mediationDownload(@RequestBody @Valid MediationDownloadRequestDTO mediationDownloadRequestDTO) {
        // The case id from the body and the caller's JWT user id decide what queryPersonList
        // returns. A null file name means nothing is fetched or written.
        CasePersonRequestDTO casePersonRequestDTO = new CasePersonRequestDTO();
        casePersonRequestDTO.setCaseId(mediationDownloadRequestDTO.getCaseId());
        casePersonRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        String fileName = mediationMeetingService.queryPersonList(casePersonRequestDTO,mediationDownloadRequestDTO.getFileId());
        if (fileName!=null){
            // The root and the file name are joined by plain string concatenation with no
            // separator added. For example, root /data/ and name case1/a.pdf give
            // /data/case1/a.pdf.
            String rootDir = String.valueOf(lawCaseDossierService.getStorageRootDir());
            File file = new File(rootDir + fileName) ;
            // Rejects a name that resolves outside the root, such as one containing ../ segments,
            // before any bytes are fetched.
            if (!isInsideDir(file, rootDir)) {
                return null;
            }
            // Bytes are fetched by the request's fileId. Commons IO's writeByteArrayToFile creates
            // missing parent directories and overwrites any existing file.
            DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(mediationDownloadRequestDTO.getFileId());
            FileInfoResponseDTO data = fileInfo.getData();
            try {
                FileUtils.writeByteArrayToFile(file, data.getFileByte());
            } catch (IOException e) {
                // A write failure is only printed; the response is then the same as on success.
                e.printStackTrace();
            }
        }
        return null;
    }

    // Compares canonical paths, which resolve . and .. segments and symbolic links. A file counts
    // as inside only if its resolved path begins with the resolved root. Path.startsWith matches
    // whole name elements, so /data2/x is not inside /data. Any IOException during resolution
    // counts as outside.
    private static boolean isInsideDir(File file, String dir) {
        try {
            Path base = new File(dir).getCanonicalFile().toPath();
            return file.getCanonicalFile().toPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    // Appends an unconfirmed ADDRESS_CONFIRMATION entry to the workbench list unless one is
    // already there, and returns the same DTO it was given. The list is changed in place, so a
    // repeat call on the same DTO finds the entry and adds nothing.
    public MediationInfoResponseDTO addWorkbench(MediationInfoResponseDTO resDTO, Long caseId) {
        List<WorkbenchDocStatusResponseDTO> workbenchs = resDTO.getWorkbenchs();
        for (WorkbenchDocStatusResponseDTO item : workbenchs) {
            if (DocumentTypeEnum.ADDRESS_CONFIRMATION.name().equals(item.getDocumentType())) {
                return resDTO;
            }
        }
        Long documentId = null;
        // A caller acting as privileged agent is searched for among applicants first and then
        // among respondents. The document id is fetched for the party the caller represents, not
        // for the agent.
        if (resDTO.getCurrentCaseUserType().contains(AgentTypeEnum.PRIVILEGE_AGENT.name())) {
            List<MediationActualResponseDTO> alist = resDTO.getApplicants().stream()
                    .filter(obj -> !CollectionUtils.isEmpty(obj.getAgentList()))
                    .filter(obj -> {
                        List<MediationCaseAgentPersonnelDTO> agents = obj.getAgentList();
                        return agents.stream().anyMatch(x -> JWTContextUtil.getCurrentUserId().equals(String.valueOf(x.getUserId())) && AgentTypeEnum.PRIVILEGE_AGENT.name().equals(x.getAgentType()));
                    })
                    .collect(Collectors.toList());
            // Only the first matching applicant is used. If the caller represents several
            // applicants, the rest are ignored, and respondents are not checked at all.
            if (alist.size() > 0) {
                documentId = documentElseApi.getDocIdByCaseId(caseId, String.valueOf(alist.get(0).getUserId()));
            } else {
                List<MediationActualResponseDTO> rlist = resDTO.getRespondents().stream()
                        .filter(obj -> !CollectionUtils.isEmpty(obj.getAgentList()))
                        .filter(obj -> {
                            List<MediationCaseAgentPersonnelDTO> agents = obj.getAgentList();
                            return agents.stream().anyMatch(x -> JWTContextUtil.getCurrentUserId().equals(String.valueOf(x.getUserId())) && AgentTypeEnum.PRIVILEGE_AGENT.name().equals(x.getAgentType()));
                        })
                        .collect(Collectors.toList());
                // documentId stays null when the caller represents no respondent either; the entry
                // is still appended with that null id.
                documentId = rlist.size() == 0 ? null : documentElseApi.getDocIdByCaseId(caseId, String.valueOf(rlist.get(0).getUserId()));
            }
        } else {
            // Any other role fetches the document by the caller's own user id.
            documentId = documentElseApi.getDocIdByCaseId(caseId, JWTContextUtil.getCurrentUserId());
        }
        List<WorkbenchDocStatusResponseDTO> works = resDTO.getWorkbenchs();
        WorkbenchDocStatusResponseDTO work = new WorkbenchDocStatusResponseDTO();
        work.setDocumentId(documentId);
        work.setDocumentName(DocumentTypeEnum.ADDRESS_CONFIRMATION.getName());
        work.setDocumentType(DocumentTypeEnum.ADDRESS_CONFIRMATION.name());
        work.setMeetingId(null);
        // New entries start unconfirmed and with no meeting attached.
        work.setStatus(false);
        works.add(work);
        resDTO.setWorkbenchs(works);
        return resDTO;
    }
}
