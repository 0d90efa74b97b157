/*
 * Serves HTTP endpoints for case dossiers: attachment and dossier lists, generation, submission,
 * audit, return and revocation, statistics, uploads, deletions, directory edits and view tracking.
 * Each endpoint hands its request to LawCaseDossierService and wraps the outcome in APIResult.
 * Endpoints that act for a user first fill the caller's id, name or roles from the JWT context,
 * and several treat a non-null String from the service as an error message. The download endpoints
 * write Word documents or stored file bytes straight to the servlet response and return null.
 * archiveDownload first builds one folder per case on disk under the classpath root, then passes
 * the folder list to ZipUtil to stream a single zip.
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
import com.dravivan.odr.mastiff.util.ZipUtil;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.FileUtils;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 卷宗控制器
 */
@Controller
@Api(value = "卷宗controller", tags = {"卷宗controller"})
@RequestMapping(value = "/mastiff/lawCaseDossier")
public class LawCaseDossierController {

    private static final Logger log = LoggerFactory.getLogger(LawCaseDossierController.class);

    // Every endpoint in the class delegates to this service, for queries, state changes and the
    // generated cover, back cover and catalog documents.
    @Resource
    private LawCaseDossierService lawCaseDossierService;

    // Fetches stored file content by file id; only the two download paths that send stored
    // attachments use it.
    @Resource
    private FileStorageApi fileStorageApi;

    // Used only by dossierUpload to check the caller against the case before the upload goes to
    // the service.
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    // Supplies the current user's name from the JWT for the generate, return, audit, upload and
    // delete calls.
    @Resource
    private UserDubboService userDubboService;

    @ApiOperation(value = "通过案件id查询案件对应文件", notes = "通过案件id查询案件对应文件")
    @RequestMapping(value = "/getLawAttachmentList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getLawAttachmentList(@RequestBody @Valid DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        return APIResult.success(lawCaseDossierService.getLawAttachmentList(dossierAttachListRequestDTO));
    }

    @ApiOperation(value = "通过案件id查询生成卷宗", notes = "通过案件id查询生成卷宗")
    @RequestMapping(value = "/getGenerateFile", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'生成卷宗' + #dossierGenerateRequestDTO.caseId")
    public APIResult getGenerateFile(@RequestBody @Valid DossierGenerateRequestDTO dossierGenerateRequestDTO) {
        // The service signals success with a blank string and otherwise returns an error text,
        // which becomes an ILLEGAL_PARAMETER failure response rather than an exception; a
        // non-numeric user id in the JWT makes Long.valueOf throw.
        String dubboResult = this.lawCaseDossierService.getGenerateFile(dossierGenerateRequestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        if (StringUtils.isBlank(dubboResult)) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult);
    }

    @ApiOperation(value = "卷宗列表", notes = "卷宗列表")
    @RequestMapping(value = "/queryDossierList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryDossierList(@RequestBody @Valid DossierListRequestDTO dossierListRequestDTO) {
        return APIResult.success(lawCaseDossierService.queryDossierList(dossierListRequestDTO));
    }

    @ApiOperation(value = "卷宗进度详情", notes = "卷宗进度详情")
    @RequestMapping(value = "/queryLawProgressList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryLawProgressList(@RequestBody @Valid LawProgressRequestDTO lawProgressRequestDTO) {
        return APIResult.success(lawCaseDossierService.queryLawProgressList(lawProgressRequestDTO));
    }

    @ApiOperation(value = "卷宗审核退回", notes = "卷宗审核退回")
    @RequestMapping(value = "/lawDossierBack", method = RequestMethod.POST)
    @ResponseBody
    public APIResult lawDossierBack(@RequestBody @Valid LawDossierBackRequestDTO lawDossierBackRequestDTO) {
        String result = this.lawCaseDossierService.lawDossierBack(lawDossierBackRequestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        // The service's String is passed to AssertUtils.assertNull as both the value and the
        // message, so the service's own text is reported with ILLEGAL_PARAMETER.
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    @ApiOperation(value = "提交卷宗审核", notes = "提交卷宗审核")
    @RequestMapping(value = "/submitLawDossier", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'提交卷宗审核' + #caseIdRequestDTO.caseId")
    public APIResult submitLawDossier(@RequestBody @Valid AuditLawDossierReqDTO caseIdRequestDTO) {
        // Unlike the return and audit endpoints, no user id or name is passed, and a failure text
        // is reported under ErrorCode.UNEXCEPTED.
        String result = this.lawCaseDossierService.submitLawDossier(caseIdRequestDTO);
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗审核通过", notes = "卷宗审核通过")
    @RequestMapping(value = "/auditLawDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult auditLawDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // The argument order here is user name then user id, the reverse of lawDossierBack, so the
        // two service signatures must be kept apart when changing either.
        String result = lawCaseDossierService.auditLawDossier(caseIdRequestDTO, userDubboService.getUserNameByJWT(), Long.valueOf(JWTContextUtil.getCurrentUserId()));
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    @ApiOperation(value = "撤销卷宗信息", notes = "撤销卷宗信息")
    @RequestMapping(value = "/rejectDossier", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'撤销卷宗信息' + #caseIdRequestDTO.caseId")
    public APIResult rejectDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // The rejectDossier path maps to the service's lawBackOutDossier.
        String result = lawCaseDossierService.lawBackOutDossier(caseIdRequestDTO);
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗模板下载", notes = "卷宗模板下载")
    @RequestMapping(value = "/dossierTemplateDownload", method = {RequestMethod.POST, RequestMethod.GET})
    public APIResult dossierTemplateDownload(@Valid DossierDownloadRequestDTO dossierDownloadRequestDTO, HttpServletResponse response) throws IOException {
        // The sign value selects which template the service builds; the download name always comes
        // from the LAW_CASE_DOSSIER_COVER locale name, URL-encoded with ".doc" appended, whatever
        // sign is sent.
        XWPFDocument document = lawCaseDossierService.dossierTemplateDownload(dossierDownloadRequestDTO.getSign());
        response.setContentType("application/force-download");
        response.addHeader("Content-Disposition", "attachment;fileName=" + URLEncoder.encode(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_COVER.getLocaleName(), "UTF-8")+".doc");
        // Headers are set before any bytes are written because they cannot change once the
        // response is committed; the document itself is the body and the method returns null.
        document.write(response.getOutputStream());
        return null;
    }

    @ApiOperation(value = "卷宗文件下载", notes = "卷宗文件下载")
    @RequestMapping(value = "/dossierDownload", method = {RequestMethod.POST, RequestMethod.GET})
    public APIResult dossierDownload(@Valid DossierDownloadRequestDTO dossierDownloadRequestDTO, HttpServletResponse response) throws IOException {
        // User id and roles from the JWT overwrite whatever the request carried, so the service's
        // lookups see the caller rather than client-supplied identity.
        dossierDownloadRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dossierDownloadRequestDTO.setRoles(JWTContextUtil.getRoles());
        response.setContentType("application/force-download");
        // categoryMiddle is compared with the enum constants' toString() to choose among the
        // generated catalog, back cover and cover documents; a null or any other value falls
        // through to downloading stored attachments.
        if (dossierDownloadRequestDTO.getCategoryMiddle() != null && dossierDownloadRequestDTO.getCategoryMiddle().equals(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_CATALOG.toString())) {
            XWPFDocument document = lawCaseDossierService.directoryContent(dossierDownloadRequestDTO);
            // The name is turned into UTF-8 bytes and read back as ISO-8859-1, so the raw UTF-8
            // bytes travel in the header unchanged; the two branches below URL-encode their names
            // instead.
            String filenameIso = new String("卷内目录.doc".getBytes("UTF-8"), "ISO-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            document.write(response.getOutputStream());

        } else if (dossierDownloadRequestDTO.getCategoryMiddle() != null && dossierDownloadRequestDTO.getCategoryMiddle().equals(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_BACKCOVER.toString())) {
            XWPFDocument document = lawCaseDossierService.finalTable(dossierDownloadRequestDTO);
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("卷宗封底.doc", "UTF-8"));
            FileOutputStream fos = null;
            byte[] buffer = new byte[1024];
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            document.write(response.getOutputStream());

        } else if (dossierDownloadRequestDTO.getCategoryMiddle() != null && dossierDownloadRequestDTO.getCategoryMiddle().equals(DossierAttachmentTypeEnum.LAW_CASE_DOSSIER_COVER.toString())) {
            XWPFDocument document = lawCaseDossierService.caseDossierCover(dossierDownloadRequestDTO);
            response.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode("卷宗封面.doc", "UTF-8"));
            FileOutputStream fos = null;
            byte[] buffer = new byte[1024];
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            document.write(response.getOutputStream());

        } else {
            // A nonzero record id takes precedence: fileId is cleared so the service does not also
            // filter on it. For example id=5 with fileId "a" sends fileId null, while id 0 or null
            // keeps "a".
            Long id = dossierDownloadRequestDTO.getId();
            if (id != null && !id.equals(0L)) {
                dossierDownloadRequestDTO.setFileId(null);
            }
            List<DossAttachmentResDTO> list = lawCaseDossierService.downloadFile(dossierDownloadRequestDTO);
            // An empty match list is reported as CASE_NOT_EXIST before any body is written.
            AssertUtils.assertTrue(list.size() > 0, ErrorCode.CASE_NOT_EXIST, "");
            String filename = null;
            String filenameIso = null;
            try {
                // A single match is sent as its raw bytes; imgId, when given, overrides the
                // attachment's fileId for fetching content, while the header name still comes from
                // the attachment.
                if (list.size() == 1) {
                    filename = list.get(0).getFileName();
                    log.info("文书filename：{}", filename);
                    DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(dossierDownloadRequestDTO.getImgId() == null ? list.get(0).getFileId() : dossierDownloadRequestDTO.getImgId());
                    filenameIso = new String(filename.getBytes("UTF-8"), "iso-8859-1");
                    log.info("文书filenameIso：{}", filenameIso);
                    log.info("文书fileInfo：{}", fileInfo);
                    response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
                    FileInfoResponseDTO data = fileInfo.getData();
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(data.getFileByte());

                } else if (list.size() > 1) {
                    response.setContentType("APPLICATION/OCTET-STREAM");
                    response.setHeader("Content-Disposition", "attachment; filename=" + filename);
                    ZipOutputStream out = new ZipOutputStream(response.getOutputStream());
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
                    // finish() writes the zip's closing directory without closing the servlet
                    // stream underneath.
                    out.finish();
                }
            } catch (Exception e) {
                // Any failure, including a storage result whose data is null, is rethrown as
                // AppException with CASE_NOT_EXIST and the original message, though part of the
                // body may already have been sent.
                log.error("dossierDownload error {}", e);
                throw new AppException(ErrorCode.CASE_NOT_EXIST, e.getMessage());
            }
        }
        return null;
    }

    @ApiOperation(value = "归档卷宗文件后下载", notes = "归档卷宗文件后下载")
    @RequestMapping(value = "/archiveDownload", method = {RequestMethod.POST, RequestMethod.GET})
    public APIResult archiveDownload(@Valid DossierDownloadRequestDTO dossierDownloadRequestDTO, HttpServletResponse response) throws IOException {
        String encode = "UTF-8";
        dossierDownloadRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dossierDownloadRequestDTO.setRoles(JWTContextUtil.getRoles());
        response.setContentType("application/force-download");
        // caseNo and caseName each carry a comma-separated, URL-encoded list paired by position,
        // e.g. "12,15" with "A,B" puts case 12 in folder A and case 15 in folder B; a non-numeric
        // id or fewer names than ids fails inside the try and is reported as CASE_NOT_EXIST.
        String idStr = URLDecoder.decode(dossierDownloadRequestDTO.getCaseNo(), encode);
        String nameStr = URLDecoder.decode(dossierDownloadRequestDTO.getCaseName(), encode);
        String[] idArray = idStr.split(",");
        String[] nameArray = nameStr.split(",");
        ZipOutputStream outResult = null;
        BufferedOutputStream bosResult = null;
        String filename = "卷宗材料.zip";
        filename = URLEncoder.encode(filename, "UTF-8");
        // The work area is the classpath root directory plus "dossierArchiveDownload/" plus the
        // first six characters of a random UUID, so simultaneous archive requests write into
        // separate folders.
        ClassLoader classLoader = this.getClass().getClassLoader();
        URL resource = classLoader.getResource("");
        String middlePath = resource.getFile() + "/dossierArchiveDownload/";
        String rondom = UUID.randomUUID().toString().substring(0, 6);
        String basePath = middlePath + rondom + "/";

        try {
            //建立zip压缩输出流
            response.setContentType("APPLICATION/OCTET-STREAM");
            // Content type, disposition and encoding are set before the zip stream wraps the
            // response output, since headers cannot change after the first bytes go out.
            response.setHeader("Content-Disposition", "attachment; filename=" + filename);
            response.setCharacterEncoding("utf-8");

            bosResult = new BufferedOutputStream(response.getOutputStream());
            outResult = new ZipOutputStream(bosResult);

            //对于每一个需要下载的案号进行循环处理
            List<String> outDirList = new ArrayList<>();
            for (int i = 0; i < idArray.length; i++) {
                //建立输出文件夹
                Long id = Long.valueOf(idArray[i]);
                String caseName = nameArray[i];
                String dirPath = basePath + URLEncoder.encode(caseName, encode);
                //生成案号命名的文件夹
                File outDirFile = resolveInBase(basePath, URLEncoder.encode(caseName, encode));
                outDirFile.mkdir();

                //查询案件的资料文件
                DossierDownloadRequestDTO param = new DossierDownloadRequestDTO();
                param.setCaseId(id);
                List<DossAttachmentResDTO> list = lawCaseDossierService.downloadFile(param);
                AssertUtils.assertTrue(list.size() > 0, ErrorCode.CASE_NOT_EXIST, "");
                InputStream fis = null;
                //生成封面，封底，目录文件
                Map<String, Object> map = new HashMap<>();
                // Cover, back cover and catalog are each rendered into a byte buffer and copied
                // into the case folder under fixed URL-encoded names; commons-io's
                // copyInputStreamToFile creates any missing parent directories.
                XWPFDocument coverDoc = lawCaseDossierService.caseDossierCover(param);
                ByteArrayOutputStream coverBos = new ByteArrayOutputStream();
                coverDoc.write(coverBos);
                InputStream coverIs = new ByteArrayInputStream(coverBos.toByteArray());
                FileUtils.copyInputStreamToFile(coverIs, new File(dirPath + "/" + URLEncoder.encode("卷宗封面.doc", encode)));

                XWPFDocument backcoverDoc = null;
                backcoverDoc = lawCaseDossierService.finalTable(param);

                ByteArrayOutputStream backcoverBos = new ByteArrayOutputStream();
                backcoverDoc.write(backcoverBos);
                InputStream backcoverIs = new ByteArrayInputStream(backcoverBos.toByteArray());
                FileUtils.copyInputStreamToFile(backcoverIs, new File(dirPath + "/" + URLEncoder.encode("卷宗封底.doc", encode)));

                XWPFDocument catalogDoc = lawCaseDossierService.directoryContent(param);
                ByteArrayOutputStream catalogBos = new ByteArrayOutputStream();
                catalogDoc.write(catalogBos);
                InputStream catalogIs = new ByteArrayInputStream(catalogBos.toByteArray());
                FileUtils.copyInputStreamToFile(catalogIs, new File(dirPath + "/" + URLEncoder.encode("卷内目录.doc", encode)));
                coverBos.close();
                backcoverBos.close();
                catalogBos.close();

                //生成资料文件
                int j = 1;
                for (DossAttachmentResDTO dossierAttachmentResDTO : list) {
                    String fileId = dossierAttachmentResDTO.getFileId();
                    DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(fileId);
                    FileInfoResponseDTO data = fileInfo.getData();
                    fis = data.getInputStream();
                    // Each stored file name is resolved against the case folder with a trailing
                    // separator, so a name resolving outside that folder raises IOException and
                    // ends the download.
                    FileUtils.copyInputStreamToFile(fis, resolveInBase(dirPath + "/", j + "." + new String(data.getFileName().getBytes("utf-8"), encode)));
                    fis.close();
                    j++;
                }
                if (fis != null) {
                    fis.close();
                }
                // Folders are added in request order, the order in which they are handed to
                // ZipUtil.
                outDirList.add(dirPath);
            }
            //开始压缩文件
            ZipUtil.toZip(outDirList, outResult, true);
        } catch (Exception e) {
            log.error("dossierDownload error {}", e);
            throw new AppException(ErrorCode.CASE_NOT_EXIST, e.getMessage());
        } finally {
            if (outResult != null) {
                // Closing the zip stream also closes the buffered and servlet output streams
                // beneath it.
                outResult.close();
            }
        }
        return null;
    }

    // Both paths are made canonical, which resolves ".", ".." and symbolic links, and the target
    // must lie strictly inside the base: "/tmp/x/" with "../y" gives "/tmp/y" and is rejected, an
    // empty name equals the base and is rejected, and Path.startsWith compares whole elements so
    // "/tmp/xy" does not count as inside "/tmp/x". The name is joined by plain concatenation, so
    // baseDir must end with a separator, as both callers' arguments do.
    private static File resolveInBase(String baseDir, String name) throws IOException {
        File base = new File(baseDir).getCanonicalFile();
        File target = new File(baseDir + name).getCanonicalFile();
        if (!target.toPath().startsWith(base.toPath()) || target.equals(base)) {
            throw new IOException("invalid file name: " + name);
        }
        return target;
    }

    // The four statistics endpoints pass the DossierAnalysisReqDTO through unchanged and return
    // the service's list as data; they carry no Swagger operation description.
    @RequestMapping(value = "/disputeTypeAnalysis", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryDisputeTypeAnalysis(@RequestBody @Valid DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        ArrayList<DisputeTypeAnalysisResDTO> result = lawCaseDossierService.queryDisputeTypeAnalysis(dossierAnalysisReqDTO);
        return APIResult.success(result);
    }

    @RequestMapping(value = "/disputeAmountAnalysis", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryDisputeAmountDossierAnalysis(@RequestBody @Valid DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        // Returns the service's amount-based breakdown as built, without any filtering here.
        ArrayList<DisputeAmountAnalysisResDTO> result = lawCaseDossierService.queryDisputeAmountDossierAnalysis(dossierAnalysisReqDTO);
        return APIResult.success(result);
    }

    @RequestMapping(value = "/storagePeriodAnalysis", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryStoragePeriodDossierAnalysis(@RequestBody @Valid DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        // Returns the service's storage-period breakdown as built.
        ArrayList<StoragePeriodAnalysisResDTO> result = lawCaseDossierService.queryStoragePeriodDossierAnalysis(dossierAnalysisReqDTO);
        return APIResult.success(result);
    }

    @RequestMapping(value = "/dossierPigeonholeAnalysis", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryDossierPigeonholeAnalysis(@RequestBody @Valid DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        // Returns the service's archiving breakdown as built.
        ArrayList<DossierPigeonholeResDTO> result = lawCaseDossierService.queryDossierPigeonholeAnalysis(dossierAnalysisReqDTO);
        return APIResult.success(result);
    }

    @RequestMapping(value = "/dossierUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult dossierUpload(@RequestBody @Valid DossierFileRequestDTO dossierFileRequestDTO) {
        // The user id is read from the JWT before the null check, so a missing or non-numeric id
        // fails before any request field is touched.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        if (dossierFileRequestDTO != null) {
            dossierFileRequestDTO.setUserId(userId);//当前登录人id
            dossierFileRequestDTO.setUserName(userDubboService.getUserNameByJWT());//登录名
            dossierFileRequestDTO.setRoles(JWTContextUtil.getRoles());
        }
        //判断是否是自己负责的案件
        lawCasePersonnelApi.checkUpload(userId, dossierFileRequestDTO.getCaseId());
        String result1 = lawCaseDossierService.uploadFile(dossierFileRequestDTO);
        // A non-null String from uploadFile is the error text reported with ILLEGAL_PARAMETER.
        AssertUtils.assertNull(result1, APIResultCodeEnums.ILLEGAL_PARAMETER, result1);

        return APIResult.success();
    }

    @ApiOperation(value = "视频期间删除文件", notes = "视频期间删除文件")
    @RequestMapping(value = "/delFile", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.DELETE, actionDesc = "'文书材料删除:文书id ' + #delFileRequestDTO.fileId")
    public APIResult delFile(@RequestBody @Valid DelFileRequestDTO delFileRequestDTO) {
        if (null != delFileRequestDTO) {
            // Roles and user id from the JWT are attached so the service receives the caller's
            // identity along with the file id logged by LogRecord.
            delFileRequestDTO.setRoles(JWTContextUtil.getRoles());
            delFileRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        }
        String result = this.lawCaseDossierService.delFile(delFileRequestDTO);
        AssertUtils.assertNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, result);
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗数据回显", notes = "卷宗数据回显")
    @RequestMapping(value = "/displayFileDossier", method = RequestMethod.POST)
    @ResponseBody
    public APIResult displayFileDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // Only the case id from the request is passed on; the service's display object is returned
        // as data.
        DisplayDossierResDTO display = lawCaseDossierService.displayFileDossiers(caseIdRequestDTO.getCaseId());
        return APIResult.success(display);
    }

    @ApiOperation(value = "卷宗模板类型字典", notes = "卷宗模板类型字典")
    @RequestMapping(value = "/queryTemplateListDossier", method = RequestMethod.GET)
    @ResponseBody
    public APIResult queryTemplateListDossier(String type, Integer isDefault) {
        // type and isDefault are bound from query parameters and arrive as null when absent; the
        // matching templates are returned unchanged.
        List<DosssierTemplateResDTO> templates = lawCaseDossierService.queryTemplateListDossier(type, isDefault);
        return APIResult.success(templates);
    }

    @ApiOperation(value = "操作卷宗目录（新增）", notes = "操作卷宗目录（新增）")
    @RequestMapping(value = "/addDossierDirectory", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'新增卷宗目录' + #dossierAttachmentReqDTO.caseId + '目录名称:' + #dossierAttachmentReqDTO.templateName")
    public APIResult addDossierDirectory(@RequestBody LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        // This request body has no @Valid, so no bean validation runs here, and the service's
        // String is returned as data on success rather than treated as an error.
        String result = lawCaseDossierService.addDossierDirectory(dossierAttachmentReqDTO);
        return APIResult.success(result);
    }

    @ApiOperation(value = "更新/删除目录卷宗目录", notes = "更新/删除目录卷宗目录")
    @RequestMapping(value = "/operDossierDirectory", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'更新卷宗目录' + #dossierAttachmentReqDTO.caseId + '目录名称:' + #dossierAttachmentReqDTO.id")
    public APIResult operDossierDirectory(@RequestBody LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        // As with adding, no validation runs, and whatever String the service returns becomes the
        // response data; the log text records the directory id under the directory name label.
        String  result= lawCaseDossierService.operDossierDirectory(dossierAttachmentReqDTO);
        return APIResult.success(result);
    }


    /**
     * 记录查看案件材料进度
     */
    @ApiOperation(value = "记录查看案件材料进度", notes = "记录查看案件材料进度")
    @RequestMapping(value = "/signCaseView", method = RequestMethod.POST)
    @ResponseBody
    public APIResult signCaseView(@RequestBody @Valid DossierDownloadRequestDTO dossierDownloadRequestDTO) {

        // The user name here comes from JWTContextUtil directly rather than from userDubboService,
        // and all three identity fields overwrite request values before the service records the
        // view.
        dossierDownloadRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dossierDownloadRequestDTO.setUserName(JWTContextUtil.getCurrentUserName());
        dossierDownloadRequestDTO.setRoles(JWTContextUtil.getRoles());
        
        return APIResult.success(lawCaseDossierService.signCaseView(dossierDownloadRequestDTO));
    }
}
