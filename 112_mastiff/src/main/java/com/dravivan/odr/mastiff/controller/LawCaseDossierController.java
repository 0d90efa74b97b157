/*
 * Serves the HTTP endpoints under /mastiff/lawCase/dossier for case dossiers: listing attachments
 * and dossiers, generating, submitting, auditing, returning and withdrawing them, downloading
 * their files, deleting files and echoing dossier data back. Most endpoints take a validated JSON
 * body, add the current user's id, name or roles from the JWT context, and pass the work to
 * LawCaseDossierService. For write-style operations the service returns a String that is treated
 * as an error message, which is then reported with an error code. Downloads skip the APIResult
 * body and write bytes straight to the servlet response, loading stored file contents through
 * FileStorageApi.
 */
package com.dravivan.odr.mastiff.controller;

import annotation.RsaSecurity;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AppNameUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.AppException;
import com.dravivan.odr.mastiff.common.enums.DossierAttachmentTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierAttachListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawDossierBackRequestDTO;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@Api(value = "卷宗controller", tags = { "卷宗controller" })
@RequestMapping("/mastiff/lawCaseDossier")
public class LawCaseDossierController {
    // Used only when the attachment download path fails.
    private static final Logger log = LoggerFactory.getLogger(LawCaseDossierController.class);

    @Resource
    private LawCaseDossierService lawCaseDossierService;
    // Supplies the stored bytes for downloads, looked up by the fileId that each attachment record
    // carries.
    @Resource
    private FileStorageApi fileStorageApi;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    // Supplies the JWT user's display name for service calls and, in delFile, the user's role and
    // organization id.
    @Resource
    private UserDubboService userDubboService;
    // Used by delFile to fill in area and organization details for the action log.
    @Resource
    private BackstageOrganizationService backstageOrganizationService;
    @Resource
    private MediationService mediationService;
    // Used by delFile to check the case id against the caller's roles before anything is deleted.
    @Resource
    private CaseService caseService;

    @ApiOperation(value = "通过案件id查询案件对应文件", notes = "通过案件id查询案件对应文件")
    @RequestMapping(value = "/getLawAttachmentList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getLawAttachmentList(
            @RequestBody @Valid DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        // The service result is wrapped as-is, and the body has already been checked by @Valid
        // before this runs.
        return APIResult.success(lawCaseDossierService.getLawAttachmentList(dossierAttachListRequestDTO));
    }

    @ApiOperation(value = "通过案件id查询生成卷宗", notes = "通过案件id查询生成卷宗")
    @RequestMapping(value = "/getGenerateFile", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getGenerateFile(@RequestBody @Valid DossierGenerateRequestDTO dossierGenerateRequestDTO) {
        // The user id comes from the JWT as a string, and Long.valueOf throws
        // NumberFormatException if it is not numeric.
        String dubboResult = lawCaseDossierService.getGenerateFile(dossierGenerateRequestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        // A null or blank result means success. Any other text is sent back as a failure with
        // ILLEGAL_PARAMETER, not thrown.
        if (StringUtils.isBlank(dubboResult)) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult);
    }

    @RsaSecurity
    @ApiOperation(value = "卷宗列表", notes = "卷宗列表")
    @RequestMapping(value = "/queryDossierList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryDossierList(@RequestBody @Valid DossierListRequestDTO dossierListRequestDTO) {
        return APIResult.success(lawCaseDossierService.queryDossierList(dossierListRequestDTO));
    }

    @ApiOperation(value = "卷宗进度详情", notes = "卷宗进度详情")
    @RequestMapping(value = "/queryLawProgressList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryLawProgressList(@RequestBody @Valid CaseIdRequestDTO requestDTO) {
        return APIResult.success(lawCaseDossierService.queryLawProgressList(requestDTO));
    }

    @ApiOperation(value = "卷宗审核退回", notes = "卷宗审核退回")
    @RequestMapping(value = "/lawDossierBack", method = RequestMethod.POST)
    @ResponseBody
    public APIResult lawDossierBack(@RequestBody @Valid LawDossierBackRequestDTO lawDossierBackRequestDTO) {
        String result = lawCaseDossierService.lawDossierBack(lawDossierBackRequestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        // A non-null result is taken as the error text and passed with ILLEGAL_PARAMETER. Success
        // is returned only after this check.
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    @ApiOperation(value = "提交卷宗审核", notes = "提交卷宗审核")
    @RequestMapping(value = "/submitLawDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult submitLawDossier(@RequestBody @Valid AuditLawDossierReqDTO caseIdRequestDTO) {
        String result = lawCaseDossierService.submitLawDossier(caseIdRequestDTO);
        // A failure message here is reported under ErrorCode.UNEXCEPTED, and no user identity is
        // passed to the service.
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗审核通过", notes = "卷宗审核通过")
    @RequestMapping(value = "/auditLawDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult auditLawDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // The argument order is user name, then user id, which is the reverse of lawDossierBack
        // and getGenerateFile.
        String result = lawCaseDossierService.auditLawDossier(caseIdRequestDTO, userDubboService.getUserNameByJWT(),
                Long.valueOf(JWTContextUtil.getCurrentUserId()));
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    @ApiOperation(value = "撤销卷宗信息", notes = "撤销卷宗信息")
    @RequestMapping(value = "/rejectDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult rejectDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // Delegates to lawBackOutDossier, and a returned message is reported with
        // ILLEGAL_PARAMETER.
        String result = lawCaseDossierService.lawBackOutDossier(caseIdRequestDTO);
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    /**
     * 卷宗文件下载
     * 
     * @param dossierDownloadRequestDTO
     * @param response
     * @return
     */
    @ApiOperation(value = "卷宗文件下载", notes = "卷宗文件下载")
    @RequestMapping(value = "/dossierDownload", method = { RequestMethod.POST, RequestMethod.GET })
    public APIResult dossierDownload(@Valid DossierDownloadRequestDTO dossierDownloadRequestDTO,
            HttpServletResponse response) throws IOException {

        // 有文件id时按文件id设置应用名
        String requestDTOFileId = dossierDownloadRequestDTO.getFileId();
        // Only a non-blank fileId sets the app name, so requests that select by id or by category
        // alone leave it unchanged.
        if (StringUtils.isNotBlank(requestDTOFileId)) {
            AppNameUtils.setAppNameByFileId(requestDTOFileId);
        }

        // The user id and roles are written into the request so the service can decide what this
        // caller may download. Any such values in the query parameters are overwritten.
        dossierDownloadRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dossierDownloadRequestDTO.setRoles(JWTContextUtil.getRoles());
        // With no @ResponseBody, the body is whatever is written to the response stream. This
        // content type holds unless the multi-file branch replaces it.
        response.setContentType("application/force-download");

        // categoryMiddle picks one of three outputs: the catalog document, the back cover
        // document, or stored attachments. A null or any other value falls through to attachments.
        if ((null != dossierDownloadRequestDTO.getCategoryMiddle()) && dossierDownloadRequestDTO.getCategoryMiddle()
                .equals(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_CATALOG.toString())) {
            /** 卷内目录下载 */
            XWPFDocument document = lawCaseDossierService.directoryContent(dossierDownloadRequestDTO);
            // The UTF-8 bytes of the name are reread as ISO-8859-1, so each byte maps to one
            // header character and the raw UTF-8 bytes reach the client.
            String filenameIso = new String("卷内目录.doc".getBytes("UTF-8"), "ISO-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            document.write(response.getOutputStream());

        } else if ((null != dossierDownloadRequestDTO.getCategoryMiddle())
                && dossierDownloadRequestDTO.getCategoryMiddle()
                        .equals(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_BACKCOVER.toString())) {
            // The back cover's filename is URL-encoded instead of using the ISO-8859-1 re-encoding
            // used for the catalog.
            XWPFDocument document = lawCaseDossierService.finalTable(dossierDownloadRequestDTO);
            // 应对中文乱码情况 中文文件名处理
            response.setHeader("content-disposition",
                    "attachment;filename=" + URLEncoder.encode("卷宗封底.doc", "UTF-8"));
            document.write(response.getOutputStream());
        } else {

            // 指定了id时按id下载，不再使用文件id
            Long id = dossierDownloadRequestDTO.getId();
            // An id of 0 counts as no id. So a request with id 0 and a fileId still downloads by
            // fileId, while any other id clears the fileId.
            if (id != null && !id.equals(0L)) {
                dossierDownloadRequestDTO.setFileId(null);
            }
            List<DossAttachmentResDTO> list = lawCaseDossierService.downloadFile(dossierDownloadRequestDTO);
            // An empty result is reported as CASE_NOT_EXIST before any file header or bytes are
            // written.
            AssertUtils.assertTrue(list.size() > 0, ErrorCode.CASE_NOT_EXIST, "文件不存在!");
            // Distinct fileIds are counted, not rows. Two records pointing at one stored file give
            // a set of size 1, and a single file is sent under the first record's name.
            Set<String> fileIdSet = list.stream().map(DossAttachmentResDTO::getFileId).collect(Collectors.toSet());

            try {
                String filename = null;
                String filenameIso = null;
                if (fileIdSet.size() == 1) {

                    filename = list.get(0).getFileName();
                    // This applies the same byte-preserving ISO-8859-1 re-encoding as the catalog
                    // branch, here to the attachment's own name.
                    filenameIso = new String(filename.getBytes("UTF-8"), "iso-8859-1");

                    /** 单个文件下载 */
                    response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");

                    // Only the first record's file is fetched, and its whole byte array is written
                    // in one call.
                    DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(list.get(0).getFileId());
                    FileInfoResponseDTO data = fileInfo.getData();
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(data.getFileByte());
                } else if (fileIdSet.size() > 1) {
                    /** 多文件下载(压缩包下载) */
                    response.setContentType("APPLICATION/OCTET-STREAM");
                    response.setHeader("Content-Disposition", "attachment; filename=" + filename);

                    // The archive wraps the servlet stream directly, so entries go to the client
                    // as they are written, with no temporary file.
                    ZipOutputStream out = new ZipOutputStream(response.getOutputStream());
                    // Entries follow list order, and each record's bytes are fetched separately
                    // from storage by its own fileId.
                    for (DossAttachmentResDTO dossierAttachmentResDTO : list) {
                        filename = dossierAttachmentResDTO.getFileName();
                        String fileId = dossierAttachmentResDTO.getFileId();
                        DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(fileId);
                        FileInfoResponseDTO data = fileInfo.getData();
                        out.putNextEntry(new ZipEntry(filename));
                        out.write(data.getFileByte());
                        response.flushBuffer();
                        out.closeEntry();
                    }
                    // finish writes the end of the zip archive without closing the servlet output
                    // stream.
                    out.finish();

                }
            } catch (Exception e) {
                log.error("dossierDownload error {}", e);
                // Any exception inside the try, storage failures included, is rethrown as
                // AppException with CASE_NOT_EXIST and the original message.
                throw new AppException(ErrorCode.CASE_NOT_EXIST, e.getMessage());
            }

        }
        // null is returned because the response body has already been written to the stream.
        return null;
    }

    @ApiOperation(value = "视频期间删除文件", notes = "视频期间删除文件")
    @RequestMapping(value = "/delFile", method = RequestMethod.POST)
    @ResponseBody
    public APIResult delFile(@RequestBody @Valid DelFileRequestDTO delFileRequestDTO) {

        // The case id is checked against the caller's JWT roles first. On failure ACCESS_DENIED is
        // returned and the service is never called.
        if (!caseService.checkCaseId(delFileRequestDTO.getCaseId(), JWTContextUtil.getRoles())) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        if (null != delFileRequestDTO) {
            delFileRequestDTO.setRoles(JWTContextUtil.getRoles());
            delFileRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        }
        // The service gets the request with the caller's roles and user id. A non-null message is
        // reported with ILLEGAL_PARAMETER, so the logging below runs only after a successful
        // delete.
        String result = lawCaseDossierService.delFile(delFileRequestDTO);
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);

        UserInfoDTO userInfoDTO = new UserInfoDTO();
        userInfoDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        userInfoDTO.setUserName(JWTContextUtil.getCurrentUserName());
        // The organization id on the current user's role selects the organization whose area and
        // name go into the action log.
        UserRoleInfoDTO userRole = userDubboService.getRoleInfoByUserId(userInfoDTO.getUserId(), null);
        SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO = new SelOrgInfoSingleReqDTO();
        selOrgInfoSingleReqDTO.setOrgId(userRole.getOrganizationId());
        ArrayList<OrgInfoSingleResDTO> orgSingleInfo = backstageOrganizationService
                .getOrgSingleInfo(selOrgInfoSingleReqDTO);

        // An action log entry is written only when the request carries a non-blank sign. The
        // organization and area fields stay unset when the organization lookup returns no rows.
        if (StringUtils.isNotBlank(delFileRequestDTO.getSign())) {
            if (orgSingleInfo.size() > 0) {
                userInfoDTO.setAreaName(orgSingleInfo.get(0).getAreaName());
                userInfoDTO.setAreaCode(orgSingleInfo.get(0).getAreaCode());
                userInfoDTO.setOrgName(orgSingleInfo.get(0).getName());
                userInfoDTO.setOrgId(userRole.getOrganizationId());
            }
            lawCaseDossierService.saveActionLog(userInfoDTO, "delete", "删除文书模板", "成功",
                    delFileRequestDTO.getSign());
        }
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗数据回显", notes = "卷宗数据回显")
    @RequestMapping(value = "/displayFileDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult displayFileDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // The lookup uses only the caseId, and no user identity or role is passed.
        DisplayDossierResDTO display = lawCaseDossierService.displayFileDossiers(caseIdRequestDTO.getCaseId());
        return APIResult.success(display);
    }

}
