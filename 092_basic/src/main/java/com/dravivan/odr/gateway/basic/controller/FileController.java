/*
 * Spring MVC endpoints that move file bytes between HTTP clients and a remote storage API. Uploads
 * validate the multipart file, wrap its name and bytes in a FileInfoRequestDTO with preview and
 * upload flags, put the caller's appName header into AppNameContextHolder, call storageApi.save,
 * and build a FileUploadResponseDTO from the returned fileId. Downloads fetch bytes by id and
 * write them straight to the servlet response instead of returning a body. The DigitalGuangDong
 * endpoints first run digitalGuangDongUtil's check and response-header step, then reuse upload or
 * downloadFile. Batch zip download is handed to FileService.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.alibaba.fastjson.util.IOUtils;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.TdhUploadEnums;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.dto.request.DocumentSignRequestDTO;
import com.dravivan.odr.gateway.basic.dto.request.FileDownloadDTO;
import com.dravivan.odr.gateway.basic.dto.response.FileUploadResponseDTO;
import com.dravivan.odr.gateway.basic.enums.FileViewEnums;
import com.dravivan.odr.gateway.basic.service.FileService;
import com.dravivan.odr.gateway.basic.util.FileTypeUtil;
import com.dravivan.odr.gateway.basic.util.PdfUtil;
import com.dravivan.odr.gateway.basic.util.SizeUtils;
import com.dravivan.odr.gateway.basic.utils.DigitalGuangDongUtil;
import com.dravivan.odr.gateway.basic.utils.StorageUtil;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.dto.requestdto.DocumentSignReqDTO;
import com.dravivan.odr.user.api.common.enums.DigitalGuangDongErrorCode;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.tika.Tika;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件相关接口
 */
@Controller
@RequestMapping("/basicGateway/file")
@Api
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);

    @Resource
    private DigitalGuangDongUtil digitalGuangDongUtil;

    @Resource
    FileStorageApi storageApi;

    @Resource
    FileService fileService;

    @Resource
    AttachmentApi attachmentApi;

    /**
     * Prefix for the preview URLs built in uploadDiscipline and uploadInitFile. The fileId is
     * appended directly, so the default ends with a slash and a configured value needs one too.
     */
    @Value("${initFile.downloadUrl:https://download.example/}")
    private String downloadUrl;
    @Value("${domain}")
    private String domain;

    private final String icoImageFlagPre = "ico.";

    /** The checks that every uploaded file passes: its suffix, its detected type and, for a PDF, its content. */
    private void checkUploadedFile(MultipartFile file) {
        // The checks run cheapest first. The name suffix can be changed by renaming the file, so
        // isAllowedType then sniffs the real bytes, and PDF content is inspected last. Any false
        // result makes AssertUtils report ILLEGAL_PARAMETER with the given message, so later steps
        // are not reached.
        AssertUtils.assertTrue(FileTypeUtil.isSuffixType(file.getOriginalFilename()),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "上传类型应为\"DOC\", \"DOCX\", \"XLS\", \"XLSX\", \"JPG\", \"PNG\", \"GIF\", \"PDF\", \"ZIP\", \"RAR\", \"JPEG\"格式");
        AssertUtils.assertTrue(isAllowedType(file), APIResultCodeEnums.ILLEGAL_PARAMETER, "文件类型不允许");
        AssertUtils.assertTrue(StorageUtil.checkPdfContent(file), APIResultCodeEnums.ILLEGAL_PARAMETER, "所上传文件可能具有XSS攻击，请重新上传安全文件！");
    }

    /**
     * 上传文件
     */
    @RequestMapping(value = "upload", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public Object upload(HttpServletRequest request,
                         @ApiParam(required = true, value = "文件") MultipartFile file,
                         @ApiParam(required = false, value = "是否需要预览") @RequestParam(value = "isView", required = false, defaultValue = "VIEW") FileViewEnums isView,
                         @ApiParam(required = false, value = "前端需要扩展字段") @RequestParam(value = "index", required = false) Integer index,
                         @ApiParam(required = false, value = "是否需要上传通达海") @RequestParam(value = "isTdhUpload", required = false) TdhUploadEnums isTdhUpload) throws Exception {

        // The full validation runs before any bytes are read or sent to storage. This also applies
        // when uploadDigitalGuangDong calls in after its own checks.
        checkUploadedFile(file);
        log.info("文件预览：{}", isView);
        isTdhUpload = TdhUploadEnums.CANNOT_UPLOAD;

        // Spring applies the VIEW default only for HTTP calls. uploadDigitalGuangDong passes its
        // own isView, which has no default and can be null, so null is treated as NOVIEW.
        if (isView == null) {
            isView = FileViewEnums.NOVIEW;
        }
        boolean flag = false;
        // The gateway's FileViewEnums is mapped onto the storage API's ViewEnums below: VIEW maps
        // to VIEW, and anything else maps to CANNOT_VIEW.
        flag = isView == FileViewEnums.VIEW;
        log.info("文件预览flag：{}", flag);
        // 获取文件名
        String filename = file.getOriginalFilename();
        // 获取文件字节数据
        byte[] bytes = file.getBytes();
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        // 设置是否需要预览
        ViewEnums view = flag ? ViewEnums.VIEW : ViewEnums.CANNOT_VIEW;
        requestDto.setViewEnums(view);
        // 设置是否需要上传通达海
        requestDto.setUploadEnums(isTdhUpload);
        // The context is set before save so the storage call runs under the caller's app name. If
        // the header is missing, null is stored.
        String appName = request.getHeader("appName");
        AppNameContextHolder.setAppName(appName);
        // 调用存储API上传文件
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        log.info("文件上传结果：{}", dubboResult);
        // getData() is dereferenced without a check, so a result with no data fails here with an
        // exception.
        String fileId = dubboResult.getData().getFileId();

        // 可预览的访问地址
        String previewUrl = "/basicGateway/file/download/" + fileId;
        log.info("文件预览previewUrl：{}", previewUrl);

        String tdhFileId = dubboResult.getData().getTdhFileId();
        // 装配响应信息
        flag = dubboResult.getData().isImage();
        FileUploadResponseDTO result = flag ? new FileUploadResponseDTO(fileId, previewUrl) : new FileUploadResponseDTO(fileId);
        // index is only echoed back when the client sent one, so the caller can match the response
        // to its own slot.
        if (index != null) {
            result.setIndex(index);
        }
        result.setPreviewUrl(previewUrl);
        result.setTdhFileId(tdhFileId);
        result.setFileName(filename);
        // The multipart size in bytes is turned into a display string by SizeUtils.
        result.setFileSize(SizeUtils.getFileSize(file.getSize()));
        return result;
    }

    /**
     * 类型检测
     */
    public boolean isAllowedType(MultipartFile file) {
        // Tika detects the type from the stream's leading bytes, not from the file name. A renamed
        // executable therefore yields its real type, which is not in the list.
        try {
            Tika tika = new Tika();
            String mimeType = tika.detect(file.getInputStream());
            List<String> list = Arrays.asList(
                    "application/vnd.ms-excel", "application/msexcel", "application/x-msexcel", "zz-application/zz-winassoc-xls", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/msword", "application/vnd.ms-word", "application/x-msword", "zz-application/zz-winassoc-doc", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/pdf", "application/acrobat", "application/nappdf", "application/x-pdf", "image/pdf",
                    "application/zip", "application/x-zip", "application/x-zip-compressed",
                    "application/x-rar-compressed", "application/vnd.rar", "application/x-rar",
                    "image/jpeg", "image/png", "image/pjpeg",
                    "image/gif"
            );
            // The match is exact and case-sensitive against Tika's result. Several entries are
            // alternative names for the same format, so the list accepts any of them.
            return list.contains(mimeType);
        } catch (IOException e) {
            // An unreadable stream counts as not allowed, so checkUploadedFile rejects the file
            // instead of letting the error through.
            return false;
        }
    }

    /**
     * 文书签章并上传
     */
    @RequestMapping(value = "documentSign", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "文书签章并上传", response = String.class)
    public Object documentSign(HttpServletRequest request,
                               @RequestBody DocumentSignRequestDTO documentSignRequestDTO) throws Exception {
        // The user name is read from the JWT context at the start and later recorded with the
        // signed document.
        String userName = JWTContextUtil.getCurrentUserName();
        String documentFileUrl = documentSignRequestDTO.getDocumentFileUrl();
        String officialSealUrl = documentSignRequestDTO.getOfficialSealUrl();
        String documentFileName = documentSignRequestDTO.getDocumentFileName();
        // Each id is the text after the last slash of the URL. For example, ".../download/abc123"
        // gives "abc123", and a URL with no slash gives the whole string, because lastIndexOf
        // returns -1.
        String oldDocumentFileId = documentFileUrl.substring(documentFileUrl.lastIndexOf("/") + 1);
        String officialSealFileId = officialSealUrl.substring(officialSealUrl.lastIndexOf("/") + 1);
        DubboResult<FileInfoResponseDTO> oldDocumentFileInfo = storageApi.getFileInfo(oldDocumentFileId);
        FileInfoResponseDTO oldDocumentFileData = oldDocumentFileInfo.getData();
        DubboResult<FileInfoResponseDTO> officialSealFileInfo = storageApi.getFileInfo(officialSealFileId);
        FileInfoResponseDTO officialSealFileData = officialSealFileInfo.getData();
        // PdfUtil marks the seal file's bytes onto the document's bytes using fixed numeric
        // arguments. The result is held in memory until it is turned into a byte array below.
        ByteArrayOutputStream signPdfFile = PdfUtil.addPdfImgMark(oldDocumentFileData.getFileByte(), officialSealFileData.getFileByte(), 450, 100, 80, 80);

        boolean flag = false;
        // A null isView in the request body is not VIEW, so the signed file is saved as
        // CANNOT_VIEW.
        flag = documentSignRequestDTO.getIsView() == FileViewEnums.VIEW;
        log.info("文件预览flag：{}", flag);
        // 封装签章后的文件
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(documentFileName, signPdfFile.toByteArray());
        ViewEnums view = flag ? ViewEnums.VIEW : ViewEnums.CANNOT_VIEW;
        // 设置是否需要预览
        requestDto.setViewEnums(view);
        // Signed documents are always saved with CANNOT_UPLOAD, whatever the request contains.
        requestDto.setUploadEnums(TdhUploadEnums.CANNOT_UPLOAD);
        String appName = request.getHeader("appName");
        AppNameContextHolder.setAppName(appName);
        // 调用存储API上传文件
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        log.info("文件上传结果：{}", dubboResult);

        String fileId = dubboResult.getData().getFileId();
        // 可预览的访问地址
        String previewUrl = "/basicGateway/file/download/" + fileId;
        log.info("文件预览previewUrl：{}", previewUrl);
        String tdhFileId = dubboResult.getData().getTdhFileId();
        // 装配响应信息
        flag = dubboResult.getData().isImage();
        FileUploadResponseDTO result = flag ? new FileUploadResponseDTO(fileId, previewUrl) : new FileUploadResponseDTO(fileId);
        result.setPreviewUrl(previewUrl);
        result.setTdhFileId(tdhFileId);
        result.setFileName(documentFileName);
        // The attachment record is only pointed at the new fileId after storage has saved the
        // signed copy. If save throws, saveDocumentSign is never called.
        DocumentSignReqDTO documentSignReqDTO = new DocumentSignReqDTO();
        documentSignReqDTO.setAttachmentId(documentSignRequestDTO.getAttachmentId());
        documentSignReqDTO.setFileId(fileId);
        documentSignReqDTO.setUserName(userName);
        attachmentApi.saveDocumentSign(documentSignReqDTO);
        signPdfFile.close();
        return result;
    }

    /**
     * 上传纪律文件（音视频）
     */
    @RequestMapping(value = "uploadDiscipline", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public Object uploadDiscipline(HttpServletRequest request,
                                   @ApiParam(required = true, value = "文件") MultipartFile file) throws Exception {

        // Only the name suffix is checked here. There is no Tika sniffing or PDF content check,
        // and no view or upload flags are set on the request.
        AssertUtils.assertTrue(FileTypeUtil.isSuffixDisciplineType(file.getOriginalFilename()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "上传类型应为MP3, MP4格式");

        String filename = file.getOriginalFilename();
        byte[] bytes = file.getBytes();

        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        String appName = request.getHeader("appName");
        AppNameContextHolder.setAppName(appName);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        String fileId = dubboResult.getData().getFileId();
        FileUploadResponseDTO result = new FileUploadResponseDTO(fileId);
        result.setFileName(filename);
        result.setFileSize(SizeUtils.getFileSize(file.getSize()));
        // Unlike upload, the preview URL comes from the configured downloadUrl prefix, not from
        // this controller's download path.
        String previewUrl = downloadUrl + fileId;
        result.setPreviewUrl(previewUrl);
        return result;
    }

    /**
     * 上传初始化文件
     */
    @RequestMapping(value = "uploadInitFile", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传初始化文件", response = String.class)
    public Object uploadInitFile(@ApiParam(required = true, value = "文件") MultipartFile file) throws IOException {
        // Same validation as upload. The setFlag(true) call below is the only change to the
        // storage request, and no appName context is set before saving.
        checkUploadedFile(file);
        // 获取文件名
        String filename = file.getOriginalFilename();
        // 获取文件字节数据
        byte[] bytes = file.getBytes();
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        requestDto.setFlag(true);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);

        String fileId = dubboResult.getData().getFileId();
        // 可预览的访问地址
        String previewUrl = downloadUrl + fileId;
        // The two-argument constructor is used, so the preview URL is returned for every init
        // file, not only for images.
        return new FileUploadResponseDTO(fileId, previewUrl);
    }

    /**
     * 下载文件
     */
    @RequestMapping("download/{fileId}")
    @ResponseBody
    @ApiOperation(hidden = true, value = "下载文件")
    public Object downloadFile(@PathVariable(value = "fileId") String fileId, HttpServletResponse response) {
        // The whole file arrives as one byte array, which is written in a single call.
        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.download(fileId);
        FileInfoResponseDTO data = fileInfo.getData();
        OutputStream os = null;
        try {
            // The UTF-8 bytes are reread as ISO-8859-1 so that each byte becomes one char. When
            // the header is written out as ISO-8859-1, the original UTF-8 bytes reach the client
            // unchanged.
            String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            // The disposition has no "attachment;" type, only the filename parameter. previewImg
            // adds that type.
            response.addHeader("Content-Disposition", "fileName=\"" + filenameIso + "\"");
            // 获取文件输出流
            os = response.getOutputStream();
            // 写出到客户端
            os.write(data.getFileByte());
        } catch (Exception e) {
            // Any failure, including missing data or a null file name, is logged with the fileId
            // and ends the request with null. Bytes already written stay in the response.
            log.error("下载文件是发生异常:fileId_{}", fileId, e);
            return null;
        } finally {// 关闭资源
            // The stream is closed on both the success and the failure path.
            IOUtils.close(os);
        }
        // The body has already been written to the response, so nothing is returned for Spring to
        // render.
        return null;
    }

    /**
     * 文件预览
     */
    @RequestMapping(value = "previewImg/{fileId}", method = {RequestMethod.GET, RequestMethod.POST})
    @ApiOperation(hidden = false, value = "文件预览")
    public Object priviewImg(@PathVariable(value = "fileId") String fileId, HttpServletResponse response) {
        // getViewImg is used instead of download, so the bytes come from the storage API's preview
        // call for this fileId.
        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.getViewImg(fileId);
        FileInfoResponseDTO data = fileInfo.getData();
        OutputStream os = null;
        try {
            String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            // The "attachment;" type asks the browser to save the file. The name encoding works as
            // in downloadFile.
            response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
            // 获取文件输出流
            os = response.getOutputStream();
            // 写出到客户端
            os.write(data.getFileByte());
        } catch (Exception e) {
            log.error("下载文件是发生异常:fileId_{}", fileId, e);
            return null;
        } finally {// 关闭资源
            IOUtils.close(os);
        }
        return null;
    }

    /**
     * 上传文件
     */
    @RequestMapping(value = "uploadDigitalGuangDong", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public DigitalGuangDongDTO uploadDigitalGuangDong(HttpServletRequest request,
                                                      @ApiParam(required = true, value = "文件") MultipartFile file,
                                                      @ApiParam(required = false, value = "是否需要预览") @RequestParam(value = "isView", required = false) FileViewEnums isView,
                                                      @ApiParam(required = false, value = "前端需要扩展字段") @RequestParam(value = "index", required = false) Integer index,
                                                      @ApiParam(required = false, value = "是否需要上传通达海") @RequestParam(value = "isTdhUpload", required = false) TdhUploadEnums isTdhUpload,
                                                      HttpServletResponse response) throws Exception {
        // Unlike upload, validation failures here come back as a DigitalGuangDongDTO failure
        // instead of an assertion.
        String fileName = file.getOriginalFilename();
        log.info("FileController#uploadDigitalGuangDong - fileName:{}", fileName);
        if (null == file || StringUtils.isBlank(fileName)) {
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, "上传文件有误");
        }

        // 校验文件名长度
        if (fileName.length() > 254) {
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.UPLOAD_FILENAME_TOLANG, DigitalGuangDongErrorCode.UPLOAD_FILENAME_TOLANG.getDesc());
        }
        // 校验文件名后缀
        if (FileTypeUtil.isSuffixType(fileName) == false) {
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR, DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR.getDesc());
        }
        // 类型检测
        if (FileTypeUtil.isUploadType(file.getInputStream()) == false) {
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR, DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR.getDesc());
        }
        // 封装成功返回体和文件Header
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);

        // upload always returns a FileUploadResponseDTO, so the cast holds. Exceptions from
        // upload's assertions propagate instead of becoming a DigitalGuangDongDTO failure.
        FileUploadResponseDTO fileUploadResponse = (FileUploadResponseDTO) this.upload(request, file, isView, index, isTdhUpload);
        // 参照数字广东封装返回数据

        return DigitalGuangDongDTO.success(fileUploadResponse);
    }

    /**
     * 下载文件数字广东
     */
    @RequestMapping("downloadFileDigitalGuangDong/{fileId}")
    @ResponseBody
    @ApiOperation(hidden = true, value = "下载文件")
    public Object downloadFileDigitalGuangDong(@PathVariable(value = "fileId") String fileId,
                                               HttpServletResponse response,
                                               HttpServletRequest request) {
        // The DigitalGuangDong check and header setup run first. The bytes are then written by the
        // ordinary downloadFile logic into the same response.
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        return this.downloadFile(fileId, response);
    }

    /**
     * 批量下载文件
     */
    @RequestMapping("downloadsZip")
    @ResponseBody
    @ApiOperation(hidden = true, value = "批量下载文件")
    public Object downloadFiles(@RequestBody FileDownloadDTO dtos, HttpServletRequest request, HttpServletResponse response) {
        try {
            // FileService writes the zip to the response itself. An exception is only logged, and
            // null is returned on both paths.
            fileService.downloadFiles(request, response, dtos);
        } catch (Exception e) {
            log.error("下载文件是发生异常", e);
            return null;
        }
        return null;
    }
}
