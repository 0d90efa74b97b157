/*
 * Serves the case dossier endpoints under /mastiff/lawCaseDossier: listing attachments and
 * dossiers, generating, submitting, auditing, returning and revoking dossiers, uploading and
 * deleting files, and downloading. Most handlers take the caller's id, name or roles from the JWT
 * context, pass them with the request DTO to LawCaseDossierService, and treat a returned String as
 * an error message, either through AssertUtils.assertNull or, in getGenerateFile, by a blank
 * check. The download handler first looks the case up through MediationCaseApi, then branches on
 * categoryMiddle. The catalog and back-cover values yield a Word document built by the service,
 * and any other value streams stored attachments, fetched from FileStorageApi, as one file or a
 * zip.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawDossierBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawProgressRequestDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.IOUtils;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 卷宗
 *
 */
@Controller
@Api(value = "卷宗controller", tags = {"卷宗controller"})
@RequestMapping("/mastiff/lawCaseDossier")
public class LawCaseDossierController {

    // Used only by dossierDownload to log failures while streaming attachments.
    private static final Logger log = LoggerFactory.getLogger(LawCaseDossierController.class);

    // Does the dossier work for every endpoint; the controller adds only caller identity,
    // validation and response handling around it.
    @Resource
    private LawCaseDossierService lawCaseDossierService;

    // Supplies the stored bytes of each attachment by file id when a download is streamed.
    @Resource
    private FileStorageApi fileStorageApi;

    // Its checkUpload is called with the caller's id and the case id before an upload is handed to
    // the service.
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    // Looked up at the start of a download, both to confirm the case exists and to take its case
    // number for file names.
    @Resource
    private MediationCaseApi mediationCaseApi;

    // Gives the caller's user name for the generate, return, audit and upload endpoints; other
    // endpoints read the name straight from JWTContextUtil.
    @Resource
    private UserDubboService userDubboService;


    /**
     * 通过案件id查询案件对应文件
     */
    @ApiOperation(value = "通过案件id查询案件对应文件", notes = "通过案件id查询案件对应文件")
    @RequestMapping(value = "/getLawAttachmentList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getLawAttachmentList(@RequestBody @Valid DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        // Passes the request straight to the service and wraps whatever it returns as success,
        // with no caller identity attached.
        return APIResult.success(lawCaseDossierService.getLawAttachmentList(dossierAttachListRequestDTO));
    }

    /**
     * 通过案件id查询生成卷宗
     */
    @ApiOperation(value = "通过案件id查询生成卷宗", notes = "通过案件id查询生成卷宗")
    @RequestMapping(value = "/getGenerateFile", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getGenerateFile(@RequestBody @Valid DossierGenerateRequestDTO dossierGenerateRequestDTO) {

        //TODO  加接口校验
        String dubboResult = lawCaseDossierService.getGenerateFile(dossierGenerateRequestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        // A blank string from the service means generation went through; any text is the reason it
        // did not.
        if (StringUtils.isBlank(dubboResult)) {
            return APIResult.success();
        }

        // The service's text goes back as the failure message under ILLEGAL_PARAMETER instead of
        // being thrown.
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult);
    }

    /**
     * 卷宗列表
     */
    @ApiOperation(value = "卷宗列表", notes = "卷宗列表")
    @RequestMapping(value = "/queryDossierList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryDossierList(@RequestBody @Valid DossierListRequestDTO dossierListRequestDTO) {
        return APIResult.success(lawCaseDossierService.queryDossierList(dossierListRequestDTO));
    }

    /**
     * 卷宗进度详情
     */
    @ApiOperation(value = "卷宗进度详情", notes = "卷宗进度详情")
    @RequestMapping(value = "/queryLawProgressList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryLawProgressList(@RequestBody @Valid LawProgressRequestDTO lawProgressRequestDTO) {
        return APIResult.success(lawCaseDossierService.queryLawProgressList(lawProgressRequestDTO));
    }

    /**
     * 卷宗审核退回
     */
    @ApiOperation(value = "卷宗审核退回", notes = "卷宗审核退回")
    @RequestMapping(value = "/lawDossierBack", method = RequestMethod.POST)
    @ResponseBody
    public APIResult lawDossierBack(@RequestBody @Valid LawDossierBackRequestDTO lawDossierBackRequestDTO) {
        // Passes the user id before the user name, while auditLawDossier passes them the other way
        // round; each order must match its service method.
        String result = lawCaseDossierService.lawDossierBack(lawDossierBackRequestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        // The result string is both the value checked and the message reported, so the service's
        // own error text reaches the caller.
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }


    /**
     * 提交卷宗审核
     */
    @ApiOperation(value = "提交卷宗审核", notes = "提交卷宗审核")
    @RequestMapping(value = "/submitLawDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult submitLawDossier(@RequestBody @Valid AuditLawDossierReqDTO caseIdRequestDTO) {
        // Submission passes no caller identity, and a non-null result is reported under
        // ErrorCode.UNEXCEPTED rather than ILLEGAL_PARAMETER.
        String result = lawCaseDossierService.submitLawDossier(caseIdRequestDTO);
        AssertUtils.assertNull(result,ErrorCode.UNEXCEPTED,result);
        return APIResult.success();
    }

    /**
     * 卷宗审核通过
     */
    @ApiOperation(value = "卷宗审核通过", notes = "卷宗审核通过")
    @RequestMapping(value = "/auditLawDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult auditLawDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // Name first, then id, matching auditLawDossier's parameter order.
        String result = lawCaseDossierService.auditLawDossier(caseIdRequestDTO,userDubboService.getUserNameByJWT(), Long.valueOf(JWTContextUtil.getCurrentUserId())
        );
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    /**
     * 撤销卷宗信息
     */
    @ApiOperation(value = "撤销卷宗信息", notes = "撤销卷宗信息")
    @RequestMapping(value = "/rejectDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult rejectDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // The revoke endpoint delegates to lawBackOutDossier with only the case id.
        String result = lawCaseDossierService.lawBackOutDossier(caseIdRequestDTO);
        AssertUtils.assertNull(result,APIResultCodeEnums.ILLEGAL_PARAMETER,result);
        return APIResult.success();
    }

    /**
     * 卷宗文件下载
     * DossierDownloadRequestDTO
     */
    @ApiOperation(value = "卷宗文件下载", notes = "卷宗文件下载")
    @RequestMapping(value = "/dossierDownload", method = {RequestMethod.POST,RequestMethod.GET})
    public APIResult dossierDownload(@Valid DossierDownloadRequestDTO dossierDownloadRequestDTO,
                                     HttpServletResponse response) throws IOException {

        // The DTO is bound from query or form parameters, not a JSON body. Identity fields are
        // overwritten from the JWT, so values for them sent with the request are replaced.
        dossierDownloadRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dossierDownloadRequestDTO.setUserName(JWTContextUtil.getCurrentUserName());
        dossierDownloadRequestDTO.setRoles(JWTContextUtil.getRoles());

        // Null data from the mediation lookup counts as a missing case; the case number is needed
        // later to prefix attachment file names.
        MediationCaseBaseDTO caseDTO = mediationCaseApi.getMediation(dossierDownloadRequestDTO.getCaseId()).getData();
        AssertUtils.assertNotNull(caseDTO, ErrorCode.CASE_NOT_EXIST, "案件不存在");
        // Set before the branching, so each of the three download paths is sent as an attachment.
        response.setContentType("application/force-download");

        //卷宗内容目录下载
        if (dossierDownloadRequestDTO.getCategoryMiddle() != null
                && dossierDownloadRequestDTO.getCategoryMiddle()
                .equals(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_CATALOG.toString())) {

            // Catalog path: the service builds the Word document and it is written straight to the
            // response stream.
            XWPFDocument document = lawCaseDossierService.directoryContent(dossierDownloadRequestDTO);
            // Re-reads the UTF-8 bytes of the name as ISO-8859-1, so the header carries the raw
            // UTF-8 bytes of the Chinese file name.
            String filenameIso = new String("卷内目录.doc".getBytes("UTF-8"), "ISO-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
            document.write(response.getOutputStream());

        } else if (dossierDownloadRequestDTO.getCategoryMiddle() != null
                && dossierDownloadRequestDTO.getCategoryMiddle().equals(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_BACKCOVER.toString())) {
            //调解档案底封
            XWPFDocument document = lawCaseDossierService.finalTable(dossierDownloadRequestDTO);

            // The back-cover path encodes its file name with URLEncoder instead of the ISO-8859-1
            // re-reading used by the other paths.
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("卷宗封底.doc", "UTF-8"));
            //下载方法
            FileOutputStream fos = null;
            byte[] buffer = new byte[1024];
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            // The service-built back-cover document is written straight to the response.
            document.write(response.getOutputStream());

        } else {

            // Any other categoryMiddle, including null, falls through to downloading stored
            // attachments.
            Long id = dossierDownloadRequestDTO.getId();

            // A non-zero id takes precedence: fileId is cleared, so only id goes to the service;
            // an id of null or 0 leaves fileId as sent.
            if (id != null && !id.equals(0L)) {
                dossierDownloadRequestDTO.setFileId(null);
            }
            List<DossAttachmentResDTO> list = lawCaseDossierService.downloadFile(dossierDownloadRequestDTO);
            // No matching attachments is reported as CASE_NOT_EXIST with an empty-attachment
            // message; this check sits outside the try below.
            AssertUtils.assertTrue(list.size() > 0, ErrorCode.CASE_NOT_EXIST, "附件为空");
            ZipOutputStream zipOut = null;
            try {
                String filename = null;
                String filenameIso = null;
                // With exactly one attachment the bytes are written unzipped under
                // "<caseNo>-<fileName>". For example, case number "A1" and "x.pdf" give
                // "A1-x.pdf".
                if (list.size() == 1) {
                    filename = caseDTO.getCaseNo() + "-" + list.get(0).getFileName();
                    filenameIso = new String(filename.getBytes("UTF-8"), "iso-8859-1");
                    response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
                    // Each attachment's content comes from file storage by its fileId; the list
                    // holds only metadata.
                    DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(list.get(0).getFileId());
                    FileInfoResponseDTO data = fileInfo.getData();
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(data.getFileByte());
                } else if (list.size() > 1) {
                    // With two or more attachments everything goes into one zip with a fixed name.
                    filenameIso = new String("引调材料.zip".getBytes("UTF-8"), "iso-8859-1");
                    response.setHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
                    // The zip wraps the response stream; closing it in the finally block also
                    // writes the zip's closing records.
                    zipOut = new ZipOutputStream(response.getOutputStream());
                    for (DossAttachmentResDTO attachment : list) {
                        filename = caseDTO.getCaseNo() + "-" + attachment.getFileName();
                        // The folder inside the zip is tdhFilePackageName when that is non-blank,
                        // otherwise the display name of the CategoryMiddleTypeEnum constant for
                        // categoryMiddle. For example, package "P" gives "P/A1-x.pdf".
                        if (StringUtils.isNotBlank(attachment.getTdhFilePackageName())) {
                            filename = attachment.getTdhFilePackageName() + "/" + filename;
                        } else {
                            // valueOf throws for a categoryMiddle with no matching constant, and
                            // that exception is caught below.
                            filename = CategoryMiddleTypeEnum.valueOf(attachment.getCategoryMiddle()).getName() + "/" + filename;
                        }
                        DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(attachment.getFileId());
                        FileInfoResponseDTO data = fileInfo.getData();
                        // Each entry is written whole from its byte array and closed before the
                        // next one is opened.
                        zipOut.putNextEntry(new ZipEntry(filename));
                        zipOut.write(data.getFileByte(), 0, data.getFileByte().length);
                        zipOut.closeEntry();
                    }
                    zipOut.flush();
                }
            } catch (Exception e) {
                // Any failure while fetching, encoding or zipping is logged and rethrown as
                // AppException with CASE_NOT_EXIST and the original message.
                log.error("dossierDownload error {}", e);
                throw new AppException(ErrorCode.CASE_NOT_EXIST, e.getMessage());
            } finally {
                IOUtils.closeQuietly(zipOut);
            }
        }
        // The body has already been written to the response, so nothing is returned for rendering.
        return null;
    }



    /**
     * 卷宗上传文件
     */
    @RequestMapping(value = "/dossierUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult dossierUpload(@RequestBody @Valid DossierFileRequestDTO dossierFileRequestDTO) {

        // Read once and used both for the DTO and for the upload permission check.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        if (dossierFileRequestDTO != null) {
            // The user id, user name and roles on the DTO come from the JWT, not from the request
            // body.
            dossierFileRequestDTO.setUserId(userId);
            dossierFileRequestDTO.setUserName(userDubboService.getUserNameByJWT());
            dossierFileRequestDTO.setRoles(JWTContextUtil.getRoles());
        }
        //判断该用户是否有上传权限
        lawCasePersonnelApi.checkUpload(userId, dossierFileRequestDTO.getCaseId());

        // A non-null result from the service is reported as the failure message under
        // ILLEGAL_PARAMETER.
        String result = lawCaseDossierService.uploadFile(dossierFileRequestDTO);
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);

        return APIResult.success();
    }

    /**
     * 视频期间删除文件
     */
    @ApiOperation(value = "视频期间删除文件", notes = "视频期间删除文件")
    @RequestMapping(value = "/delFile", method = RequestMethod.POST)
    @ResponseBody
    public APIResult delFile(@RequestBody @Valid DelFileRequestDTO delFileRequestDTO) {
        // Only the roles and the user id are filled in here; delete, unlike upload, sets no user
        // name.
        if (null != delFileRequestDTO) {
            delFileRequestDTO.setRoles(JWTContextUtil.getRoles());
            delFileRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        }
        //TODO  加接口校验
        String result = lawCaseDossierService.delFile(delFileRequestDTO);
        // As with the other write endpoints, the service's returned text becomes the failure
        // message.
        AssertUtils.assertNull(result,APIResultCodeEnums.ILLEGAL_PARAMETER,result);
        return APIResult.success();
    }

    /**
     * 卷宗数据回显
     */
    @ApiOperation(value = "卷宗数据回显", notes = "卷宗数据回显")
    @RequestMapping(value = "/displayFileDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult displayFileDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // Only the case id from the request is used.
        DisplayDossierResDTO display = lawCaseDossierService.displayFileDossiers(caseIdRequestDTO.getCaseId());
        return APIResult.success(display);
    }

    /**
     * 记录查看案件材料进度
     */
    @ApiOperation(value = "记录查看案件材料进度", notes = "记录查看案件材料进度")
    @RequestMapping(value = "/signCaseView", method = RequestMethod.POST)
    @ResponseBody
    public APIResult signCaseView(@RequestBody @Valid DossierDownloadRequestDTO dossierDownloadRequestDTO) {

        // Fills identity the same way as dossierDownload, though here the DTO is read from a JSON
        // body.
        dossierDownloadRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dossierDownloadRequestDTO.setUserName(JWTContextUtil.getCurrentUserName());
        dossierDownloadRequestDTO.setRoles(JWTContextUtil.getRoles());
        
        // The service's result is wrapped as success unchanged.
        return APIResult.success(lawCaseDossierService.signCaseView(dossierDownloadRequestDTO));
    }

}
