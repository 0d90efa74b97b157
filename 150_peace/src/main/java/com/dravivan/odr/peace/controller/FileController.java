/*
 * Serves HTTP endpoints under /peace/file that list, delete, review and download document
 * attachments by passing each request to remote attachment, storage, document, mediation-room and
 * PDF-attachment services. The download endpoints first settle on a file name and a storage id,
 * then fetch the whole file as bytes from the storage service and write them straight to the
 * servlet response. When the extension contains "doc" and one of the three WeitingshenUtil
 * app-name checks passes, the bytes go through ConvertUtil.doc2pdfByte and the download name gets
 * a .pdf extension. The zip export renames attachments that share a name before it streams them
 * all into one archive.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.api.DocumentApi;
import com.dravivan.odr.document.api.PdfAttachMentApi;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.DocumentResDTO;
import com.dravivan.odr.peace.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.ThirdPartyEnum;
import com.dravivan.odr.peace.common.utils.WeitingshenUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.BatchDocDownloadRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonFileInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonMaterialsRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DelAttachmentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocExamineRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocumentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.QueryAttachmentListReqDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocumentResponseDTO;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.backend.document.AttachmentDubboService;
import com.dravivan.odr.peace.service.backend.storage.StorageDubboService;
import com.dravivan.odr.peace.service.util.ConvertUtil;
import com.dravivan.odr.referee.api.MediationRoomApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 文件Controller
 * </p>
 *
 */
@Controller
@RequestMapping("/peace/file")
@Api(value = "文件Controller", tags = {"文件"})
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);

    @Resource
    private AttachmentDubboService attachmentDubboService;

    @Resource
    private StorageDubboService storageDubboService;

    @Resource
    private UserService userService;

    @Resource
    private DocumentApi documentApi;

    // Has the same type as storageDubboService; in this class only test reads and saves files
    // through this reference.
    @Resource
    private StorageDubboService storageDubboServiceImpl;

    @Resource
    private AttachmentApi attachmentApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private PdfAttachMentApi pdfAttachMentApi;

    /**
     * 文书附件--文档列表查询
     *
     * @param request
     * @return
     */
    @ApiOperation(value = "文书附件列表", notes = "文书附件列表")
    @RequestMapping(value = "/docAttachmentList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryAttachmentList(@RequestBody @Valid DocumentRequestDTO request) {
        // Calls the one-argument overload of queryAttachmentList and wraps the list it returns,
        // unchanged, in a success result.
        ArrayList<DocumentResponseDTO> resLst = attachmentDubboService.queryAttachmentList(request);
        return APIResult.success(resLst);
    }

    /**
     * 调解工作--文档列表查询
     *
     * @param dto
     * @param request
     * @return
     */
    @ApiOperation(value = "文件笔录列表", response = DocumentResponseDTO.class, responseContainer = "List")
    @RequestMapping(value = "/documentList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult documentList(@RequestBody @Valid QueryAttachmentListReqDTO dto, HttpServletRequest request) {
        // Calls the two-argument overload, which also receives the raw servlet request along with
        // the filter DTO.
        return APIResult.success(attachmentDubboService.queryAttachmentList(dto, request));
    }

    /**
     * 模板下载
     *
     * @return
     */
    @ApiOperation(value = "模板下载")
    @RequestMapping(value = "/getTemplateDocument", method = RequestMethod.GET)
    @ResponseBody
    public APIResult documentList(Long bizRoomId) {
        // bizRoomId has no annotation, so Spring binds it from the query parameter of the same
        // name, and it is null when that parameter is absent.
        return APIResult.success(attachmentDubboService.getTemplate(bizRoomId));
    }


    /**
     * 附件删除
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "附件删除", notes = "附件删除")
    @RequestMapping(value = "/delAttachment", method = RequestMethod.POST)
    @ResponseBody
    public APIResult delAttachment(@RequestBody @Valid CommonIdRequestDTO dto) {

        // An exception from the service propagates, so success is returned only after the delete
        // call completes.
        attachmentDubboService.delAttachment(dto);
        return APIResult.success();
    }

    /**
     * 调解工作-下载模卷
     */
    @ApiOperation(value = "下载", notes = "下载")
    @RequestMapping(value = "/downloadAttachment", method = {RequestMethod.POST, RequestMethod.GET})
    public APIResult downloadAttachment(@Valid CommonFileInfoRequestDTO dto, HttpServletResponse response) {

        // The name and storage id come from the first matching source, in order: the PDF
        // attachment record for the TDHYAOHAO sign, then a docFileId and docName pair given in the
        // request, then an attachment lookup.
        String filename = null;
        String fileId = null;
        response.setContentType("application/force-download");
        if (StringUtils.isNotBlank(dto.getSign()) && ThirdPartyEnum.TDHYAOHAO.getCode().equals(dto.getSign())) {
            // For the TDHYAOHAO sign, dto.getId() is used as the object id of a PDF attachment
            // record, and that record's stored PDF name and id are downloaded.
            DubboResult<PdfAttachmentReqDTO> result = pdfAttachMentApi.getPdfAttachmentByObjectId(dto.getId());
            // A failed remote call stops the request through AssertUtils with ILLEGAL_PARAMETER
            // and the remote message, before any header or byte is written.
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
            PdfAttachmentReqDTO pdfAttachmentReqDTO = result.getData();
            filename = pdfAttachmentReqDTO.getPdfName();
            fileId = pdfAttachmentReqDTO.getPdfId();
        } else if (StringUtils.isNotBlank(dto.getDocFileId()) && StringUtils.isNotBlank(dto.getDocName())) {
            //讯问笔录下载
            filename = dto.getDocName();
            // The name and id are used exactly as the caller sent them, with no lookup; both must
            // be non-blank to reach this branch.
            fileId = dto.getDocFileId();
        } else {
            // Otherwise the attachment service resolves the record from the rest of the DTO.
            DocAttachmentResDTO docAttachmentResDTO = attachmentDubboService.getAttachment(dto);
            filename = docAttachmentResDTO.getFileName();
            fileId = docAttachmentResDTO.getFileId();
        }
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        // Any exception inside this block is logged and not rethrown, so the client receives
        // whatever was written to the response before the failure.
        try {
            String filenameIso = null;

            // The suffix starts after the last dot, so "minutes.v2.docx" gives "docx".
            // contains("doc") matches both "doc" and "docx".
            String suffix = filename.substring(filename.lastIndexOf(".") + 1);
            //文件类型为doc，转化成pdf下载,针对胡北卫听申应用下载doc
            if (suffix.contains("doc")) {
                // The file is renamed only when the extension contains doc and the app is one of
                // the three named by these checks.
                if (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz()) {
                    // Example: "minutes.docx" becomes "minutes.pdf", so the header name matches
                    // the converted bytes written below.
                    String str = filename.substring(0, filename.lastIndexOf("."));
                    filename = str + ".pdf";
                }
            }

            log.info("filename is {}", filename);
            // The name is URL-encoded in UTF-8 so that non-ASCII characters can go into the
            // Content-Disposition header; URLEncoder writes spaces as '+'.
            String filenameUtf8 = URLEncoder.encode(filename, "UTF-8");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameUtf8);
            // The whole file is loaded into memory as a byte array before anything is streamed.
            FileInfoResponseDTO data = storageDubboService.getFileInfo(fileId);
            ServletOutputStream outputStream = response.getOutputStream();
            //doc文件类型的话，转化成pdf下载
            if (suffix.contains("doc") && (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz())) {
                InputStream inputStream = new ByteArrayInputStream(data.getFileByte());
                byte[] pdfByte = ConvertUtil.doc2pdfByte(inputStream);
                outputStream.write(pdfByte);
            } else {
                outputStream.write(data.getFileByte());
            }
        } catch (Exception e) {
            log.error("dossierDownload error {}", e);
        } finally {
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(fis);
        }

        // Returns null because the body has already been written directly to the response stream.
        return null;
    }

    /**
     * doc笔录转pdf并保存pdf附件记录
     */
    @ApiOperation(value = "下载", notes = "下载")
    @RequestMapping(value = "/test", method = {RequestMethod.POST, RequestMethod.GET})
    public APIResult test(@RequestParam(value = "docId") String docId) throws IOException {
        // Converts one document's stored doc file to PDF, saves it under the name 笔录.pdf, and
        // inserts a PDF attachment row that links the document's object id, its attachment id and
        // the new PDF's storage id.
        DubboResult<DocumentResDTO>  document = documentApi.queryDocumentByDocId(Long.parseLong(docId));
        // Looks up the attachment id by the document's storage fileId; it is stored as
        // docAttachmentId on the new record.
        DubboResult<Long> fileIdResult = documentApi.queryDocumentAttByfileId(document.getData().getFileId());
        Long fileId = fileIdResult.getData();
        document.getData().getObjectId();
        FileInfoResponseDTO fileInfo = storageDubboServiceImpl.getFileInfo(document.getData().getFileId());
        InputStream docxInputStream = fileInfo.getInputStream();
        // The conversion reads the stream that the storage service's file info returns, not a byte
        // array.
        byte[] pdfBytes = ConvertUtil.doc2pdfByte(docxInputStream);
        String pdfFileName = "笔录.pdf";
        // The storage service assigns the new PDF its id, which is read from the save result and
        // recorded as pdfId.
        DubboResult<SaveFileResponseDTO> save = storageDubboServiceImpl.save(pdfFileName, pdfBytes);
        SaveFileResponseDTO data = save.getData();
        String pdfFileId = data.getFileId();
        PdfAttachmentReqDTO pdfAttachmentReqDTO = new PdfAttachmentReqDTO();
        pdfAttachmentReqDTO.setObjectId(document.getData().getObjectId());
        pdfAttachmentReqDTO.setDocId(document.getData().getFileId());
        pdfAttachmentReqDTO.setDocAttachmentId(fileId);
        pdfAttachmentReqDTO.setDocName(document.getData().getDocName());
        pdfAttachmentReqDTO.setPdfId(pdfFileId);
        pdfAttachmentReqDTO.setPdfName(pdfFileName);
        LocalDateTime localDateTime = LocalDateTime.now();
        // createTime is stored as a text timestamp in this pattern, taken from the server's local
        // clock.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        pdfAttachmentReqDTO.setCreateTime(localDateTime.format(df));
        pdfAttachMentApi.insertPdfAttachment(pdfAttachmentReqDTO);
        // The doc stream is closed only after the save and the insert; a failure to close is
        // logged and does not fail the request.
        if (docxInputStream != null) {
            try {
                docxInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                log.info("clerkOpinionServiceImpl类中docx流关闭失败{}", e.getMessage());
            }
        }
        return null;
    }

    /**
     * 对接笔录和证据材料下载
     */
    @ApiOperation(value = "对接笔录和证据材料下载", notes = "对接笔录和证据材料下载")
    @ExtrAccessAnnotation(verifySign = false)
    @RequestMapping(value = "/downloadMaterials", method = {RequestMethod.GET})
    public APIResult downloadMaterials(@Valid CommonMaterialsRequestDTO dto, HttpServletResponse response, HttpServletRequest request) {

        // Sets the app name in AppNameContextHolder before the app-name checks below run, whatever
        // app the caller belongs to.
        AppNameContextHolder.setAppName("weitingshenhubei");

        // Name and storage id are taken directly from the request, with no attachment lookup.
        String filename = dto.getFileName();
        String fileId = dto.getFileId();
        response.setContentType("application/force-download");
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            String filenameIso = null;
            // As in downloadAttachment, the suffix follows the last dot and matches both doc and
            // docx.
            String suffix = filename.substring(filename.lastIndexOf(".") + 1);
            //文件类型为doc，转化成pdf下载,针对胡北卫听申应用下载doc
            if (suffix.contains("doc")) {
                if (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz()) {
                    String str = filename.substring(0, filename.lastIndexOf("."));
                    filename = str + ".pdf";
                }
            }

            log.info("filename is {}", filename);
            String filenameUtf8 = URLEncoder.encode(filename, "UTF-8");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameUtf8);
            // The rest of the flow mirrors downloadAttachment: the header carries the possibly
            // renamed name, then the stored or converted bytes are written.
            FileInfoResponseDTO data = storageDubboService.getFileInfo(fileId);
            ServletOutputStream outputStream = response.getOutputStream();
            //doc文件类型的话，转化成pdf下载
            if (suffix.contains("doc") && (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz())) {
                InputStream inputStream = new ByteArrayInputStream(data.getFileByte());
                byte[] pdfByte = ConvertUtil.doc2pdfByte(inputStream);
                outputStream.write(pdfByte);
            } else {
                outputStream.write(data.getFileByte());
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, and the method still returns null.
            log.error("dossierDownload error {}", e);
        } finally {
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(fis);
        }

        return null;
    }

    /**
     * 内网材料-附件删除
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "内网材料删除", notes = "内网材料删除")
    @RequestMapping(value = "/delIntranetAttachment", method = RequestMethod.POST)
    @ResponseBody
    public APIResult delIntranetAttachment(@RequestBody @Valid DelAttachmentRequestDTO dto) {

        attachmentDubboService.delIntranetAttachment(dto);
        return APIResult.success();
    }

    /**
     * 内网材料列表查询
     *
     * @param dto
     * @param request
     * @return
     */
    @ApiOperation(value = "内网材料列表查询", response = DocumentResponseDTO.class, responseContainer = "List")
    @RequestMapping(value = "/intranetAttachmentList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult intranetAttachmentList(@RequestBody @Valid CommonIdRequestDTO dto, HttpServletRequest request) {
        return APIResult.success(attachmentDubboService.queryIntranetAttachmentList(dto, request));
    }

    /**
     * 材料审核
     *
     * @param dto
     * @param request
     * @return
     */
    @ApiOperation(value = "材料审核")
    @RequestMapping(value = "/docExamine", method = RequestMethod.POST)
    @ResponseBody
    public APIResult docExamine(@RequestBody @Valid DocExamineRequestDTO dto, HttpServletRequest request) {
        //INTRANET：内网材料审核 INTERNET：外网材料审核
        if ("INTRANET".equals(dto.getFlag())) {
            // INTRANET updates the examine flag through the mediation-room service, while INTERNET
            // goes through the attachment service.
            mediationRoomApi.updateExamineFlagById(dto.getId(), dto.getExamineFlag());
        } else if ("INTERNET".equals(dto.getFlag())) {
            attachmentApi.updateExamineFlagById(dto.getId(), dto.getExamineFlag());
        }
        // Success is returned for any flag, including one that matches neither branch and so
        // updates nothing.
        return APIResult.success("ok");
    }


    /**
     * 多笔录批量导出zip包压缩
     */
    @ApiOperation(value = "多笔录批量导出zip包压缩", notes = "多笔录批量导出zip包压缩")
    @RequestMapping(value = "/downloadAttachmentZip", method = RequestMethod.POST)
    public APIResult downloadAttachmentzip(@RequestBody BatchDocDownloadRequestDTO dto, HttpServletResponse response) {
        // The request is rejected with DOC_DOWNLOAD_ID_IS_NULL when the id list is null or empty.
        ArrayList<Long> docIdList = dto.getDocIdList();
        //校验选择的笔录id
        AssertUtils.assertFalse(CollectionUtils.isEmpty(docIdList), ErrorCode.DOC_DOWNLOAD_ID_IS_NULL, ErrorCode.DOC_DOWNLOAD_ID_IS_NULL.desc());
        //第一步：查询文件名称和对应的fileId
        DubboResult<ArrayList<DocAttachmentResDTO>> docAttachmentDubboResult = attachmentApi.getAttachmentByDocIds(docIdList);
        // A failed remote lookup stops the request before any response header is set.
        AssertUtils.assertTrue(docAttachmentDubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, docAttachmentDubboResult.getMessage());
        ArrayList<DocAttachmentResDTO> data = docAttachmentDubboResult.getData();

        //无笔录数据
        AssertUtils.assertFalse(CollectionUtils.isEmpty(data), ErrorCode.DOC_FILE_NOT_EXISTS, ErrorCode.DOC_FILE_NOT_EXISTS.desc());

        //存在多个相同的笔录名的，进行分组及命名
        Map<String, List<DocAttachmentResDTO>> groupData = data.stream().collect(Collectors.groupingBy(i -> i.getFileName()));

        // Records are grouped by stored file name so that entries sharing a name can be given
        // distinct names; within a group, records keep their order in data.
        for (Map.Entry<String, List<DocAttachmentResDTO>> entry : groupData.entrySet()) {
            String fileName = entry.getKey();
            // Here the suffix keeps the dot, e.g. ".docx", so the doc test still matches both doc
            // and docx.
            String suffix = fileName.substring(fileName.lastIndexOf("."));
            //文件类型为doc，转化成pdf下载
            if (suffix.contains("doc")) {
                if (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz()) {
                    String str = fileName.substring(0, fileName.lastIndexOf("."));
                    fileName = str + ".pdf";
                }
            }

            // The base name is taken after any .pdf rename, so numbered copies carry the converted
            // extension too.
            String tempName = fileName.substring(0, fileName.lastIndexOf("."));
            List<DocAttachmentResDTO> value = entry.getValue();
            if (CollectionUtils.isEmpty(value)) {
                continue;
            }

            // Example in a converting app: three records named "a.doc" become "a.pdf", "a1.pdf"
            // and "a2.pdf"; in other apps they become "a.doc", "a1.doc" and "a2.doc".
            if (value.size() > 1) {
                //存在相同文件名则 文件名+累加数字
                for (int i = 0; i < value.size(); i++) {
                    if (i > 0) {
                        value.get(i).setFileName(tempName + i + fileName.substring(fileName.lastIndexOf(".")));
                    } else {
                        value.get(i).setFileName(fileName);
                    }
                }
            } else {
                // A single record still takes the possibly renamed .pdf name.
                value.get(0).setFileName(fileName);
            }
        }

        log.info("docAttachment data is {}", data);

        // Try-with-resources closes the zip stream first and then the servlet stream, so the
        // archive is completed before the output closes.
        try (ServletOutputStream bos = response.getOutputStream();
             ZipOutputStream out = new ZipOutputStream(bos)) {

            // The headers are set before any zip bytes are written, so they reach the client; the
            // Expose-Headers line lets cross-origin browser code read the file name.
            String filenameUtf8 = URLEncoder.encode("笔录.zip", "UTF-8");
            response.setContentType("application/zip");
            response.setHeader("Content-Disposition", "attachment; " + "filename=\"" + filenameUtf8 + "\"");
            response.setHeader("Access-Control-Expose-Headers", "Content-Disposition");

            // The loop walks the original list in order; the entry names are the renamed ones,
            // because the grouping step changed these same objects.
            for (DocAttachmentResDTO datum : data) {

                String fileName = datum.getFileName();
                String fileId = datum.getFileId();
                FileInfoResponseDTO fileInfo = storageDubboService.getFileInfo(fileId);
                log.info("fileInfo is {}, fileName is {}", fileInfo.getFileByte() == null ? 0 : fileInfo.getFileByte().length, fileInfo.getFileName());
                // Whether to convert depends on the extension of the name the storage service
                // reports, not on the renamed entry name.
                String tempName = fileInfo.getFileName();
                String suffix = tempName.substring(tempName.lastIndexOf("."));
                // A file whose bytes are null is skipped entirely, so it gets no zip entry.
                if (null != fileInfo.getFileByte()) {
                    if (suffix.contains("doc") && (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz())) {
                        log.info("zipEntry fileName is {}", fileName);
                        ZipEntry zipEntry = new ZipEntry(fileName);
                        out.putNextEntry(zipEntry);
                        //需要将doc转化成pdf下载
                        InputStream inputStream = new ByteArrayInputStream(fileInfo.getFileByte());
                        log.info("---------doc to pdf------------------");
                        byte[] pdfByte = ConvertUtil.doc2pdfByte(inputStream);
                        log.info("----pdf convert finish-----");
                        log.info("pdfByte length is {}", pdfByte.length);
                        out.write(pdfByte);
                    } else {
                        ZipEntry zipEntry = new ZipEntry(fileName);
                        out.putNextEntry(zipEntry);
                        out.write(fileInfo.getFileByte());
                    }

                    // Each entry is closed before the next putNextEntry, as ZipOutputStream
                    // requires.
                    out.closeEntry();
                }
            }
            // finish writes the zip central directory; without it the archive cannot be opened.
            out.finish();
            out.flush();
            response.flushBuffer();
            log.info("压缩完成");
        } catch (IOException e) {
            e.printStackTrace();
            log.error("batch download document error {}", e);
        }
        return null;
    }

    @ApiOperation("test")
    @RequestMapping(value = "/test1", method = RequestMethod.POST)
    public APIResult test1(HttpServletRequest request, HttpServletResponse response) {
        // LinkedHashMap keeps insertion order, so the archive lists file1.txt before file2.txt.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("file1.txt", "内容1".getBytes(StandardCharsets.UTF_8));
        files.put("file2.txt", "内容2".getBytes(StandardCharsets.UTF_8));
        response.setContentType("application/zip");
        response.setHeader("Content-Disposition", "attachment; " + "filename=\"" + "download.zip" + "\"");
        response.setHeader("Access-Control-Expose-Headers", "Content-Disposition");
        try (ServletOutputStream out = response.getOutputStream();
             ZipOutputStream zipOut = new ZipOutputStream(out)) {
            // Each fixed UTF-8 text entry is opened, written and closed in turn, and the archive
            // is then finished and flushed to the client as download.zip.
            for (Map.Entry<String, byte[]> entry : files.entrySet()) {
                ZipEntry zipEntry = new ZipEntry(entry.getKey());
                zipOut.putNextEntry(zipEntry);
                zipOut.write(entry.getValue());
                zipOut.closeEntry();
            }
            zipOut.finish();
            zipOut.flush();
            response.flushBuffer();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
