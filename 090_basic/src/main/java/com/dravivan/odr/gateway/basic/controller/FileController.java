/*
 * Handles HTTP requests under /basicGateway/file by forwarding uploads and downloads to
 * FileStorageApi. Each upload checks the filename suffix with FileTypeUtil, reads the whole file
 * into memory and wraps it in FileInfoRequestDTO. It then calls storageApi.save and builds a
 * FileUploadResponseDTO from the returned file id. Depending on the endpoint, the preview link
 * points either at this controller's previewImg route or at the configured downloadUrl. Two
 * uploads copy the appName header into AppNameContextHolder before saving. Download and preview
 * fetch a file's bytes by id and write them straight to the servlet response.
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
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.ClientRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.FileUploadResponseDTO;
import com.dravivan.odr.gateway.basic.enums.FileViewEnums;
import com.dravivan.odr.gateway.basic.utils.FileTypeUtil;
import com.dravivan.odr.gateway.basic.utils.SizeUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件控制器
 */
@Controller
@RequestMapping("/basicGateway/file")
@Api
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);

    @Resource
    FileStorageApi storageApi;

    @Resource BasicGatewayMessages basicGatewayMessages;

    /**
     * Prefix for preview links in uploadDiscipline and uploadInitFile; the file id is appended
     * directly, so the value needs a trailing "/", as the default has.
     */
    @Value("${initFile.downloadUrl:https://download.files.example/}")
    private String downloadUrl;

    private final String icoImageFlagPre = "ico.";

    /**
     * @param isView  是否需要预览
     * @param file    上传的文件
     */
    @RequestMapping(value = "upload", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public Object upload(HttpServletRequest request, @ApiParam(required = true, value = "文件") MultipartFile file,
                         @ApiParam(required = false, value = "是否需要预览") @RequestParam(value = "isView", required = false) FileViewEnums isView,
                         @ApiParam(required = false, value = "材料分类") @RequestParam(value = "categoryMiddle", required = false) String categoryMiddle,
                         @ApiParam(required = false, value = "前端需要扩展字段") @RequestParam(value = "index", required = false) Integer index,
                         @ApiParam(required = false, value = "是否需要上传通达海") @RequestParam(value = "isTdhUpload", required = false) TdhUploadEnums isTdhUpload) throws Exception {

        // The check looks only at the original filename's suffix and runs before any bytes are
        // read.
        AssertUtils.assertTrue(FileTypeUtil.isSuffixType(file.getOriginalFilename()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "上传类型应为JPEG, PNG, GIF, DOC, DOCX, XLS, XLSX, PDF, JPG, TXT格式");

        // A missing isView counts as NOVIEW, so flag is true only when VIEW was sent explicitly.
        if (isView == null) {
            isView = FileViewEnums.NOVIEW;
        }
        boolean flag = false;
        flag = isView == FileViewEnums.VIEW;

        String filename = file.getOriginalFilename();
        byte[] bytes = file.getBytes();

        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);

        // Maps the gateway enum onto the storage enum: VIEW gives VIEW, and any other value gives
        // CANNOT_VIEW.
        ViewEnums view = flag ? ViewEnums.VIEW : ViewEnums.CANNOT_VIEW;
        requestDto.setViewEnums(view);
        // isTdhUpload is passed on as sent, including null when the parameter is absent.
        requestDto.setUploadEnums(isTdhUpload);

        // The header is stored in AppNameContextHolder just before save so that the call carries
        // it; a missing header stores null.
        String appName = request.getHeader("appName");
        AppNameContextHolder.setAppName(appName);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        String fileId = dubboResult.getData().getFileId();

        String previewUrl = "/basicGateway/file/previewImg/ico." + fileId;
        String tdhFileId = dubboResult.getData().getTdhFileId();

        boolean isImage = dubboResult.getData().isImage();
        // flag is reused here and now means that storage reported an image, not that a preview was
        // requested; only images get a preview URL.
        flag = isImage;
        // Non-image files get a response with only the id, so previewUrl is left unset.
        FileUploadResponseDTO result = flag ? new FileUploadResponseDTO(fileId, previewUrl) : new FileUploadResponseDTO(fileId);
        if (index != null) {
            result.setIndex(index);
        }
        result.setFileName(filename);
        // file.getSize() is the upload's byte count, which SizeUtils turns into the size value of
        // the response.
        result.setFileSize(SizeUtils.getFileSize(file.getSize()));
        result.setTdhFileId(tdhFileId);
        result.setCategoryMiddle(categoryMiddle);
        return result;
    }

    @RequestMapping(value = "uploadDiscipline", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public Object uploadDiscipline(HttpServletRequest request,
                                   @ApiParam(required = true, value = "文件") MultipartFile file) throws Exception {

        // Uses the separate discipline suffix check, whose message names MP3 and MP4.
        AssertUtils.assertTrue(FileTypeUtil.isSuffixDisciplineType(file.getOriginalFilename()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "上传类型应为MP3, MP4格式");

        String filename = file.getOriginalFilename();
        byte[] bytes = file.getBytes();

        // No view or upload enums are set, so the storage side gets whatever the DTO holds by
        // default.
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        String appName = request.getHeader("appName");
        AppNameContextHolder.setAppName(appName);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        String fileId = dubboResult.getData().getFileId();
        FileUploadResponseDTO result = new FileUploadResponseDTO(fileId);
        result.setFileName(filename);
        result.setFileSize(SizeUtils.getFileSize(file.getSize()));
        // The link is downloadUrl followed directly by the file id, not the gateway's own
        // previewImg route.
        String previewUrl = downloadUrl + fileId;
        result.setPreviewUrl(previewUrl);
        return result;
    }

    /**
     * @param file 上传的文件
     * @throws IOException
     */
    @RequestMapping(value = "uploadInitFile", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传初始化文件", response = String.class)
    public Object uploadInitFile(@ApiParam(required = true, value = "文件") MultipartFile file) throws IOException {

        // Unlike the other uploads, this one sets no appName context and marks the request with
        // setFlag(true) before saving.
        AssertUtils.assertTrue(FileTypeUtil.isSuffixType(file.getOriginalFilename()), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "上传类型应为JPEG, PNG, GIF, DOC, DOCX, XLS, XLSX, PDF, JPG, TXT格式");

        String filename = file.getOriginalFilename();
        byte[] bytes = file.getBytes();

        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        requestDto.setFlag(true);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        String fileId = dubboResult.getData().getFileId();

        String previewUrl = downloadUrl + fileId;

        // Every init upload gets a preview URL, whatever the file type.
        FileUploadResponseDTO result = new FileUploadResponseDTO(fileId, previewUrl);
        return result;
    }

    /**
     * 文件下载，将文件内容写入响应
     */
    @RequestMapping("download/{fileId}")
    @ResponseBody
    @ApiOperation(hidden = true, value = "下载文件")
    public Object downloadFile(@PathVariable("fileId") String fileId, HttpServletResponse response) {

        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.download(fileId);
        FileInfoResponseDTO data = fileInfo.getData();

        OutputStream os = null;
        try {
            // Encodes the name as UTF-8 bytes and reads them back as ISO-8859-1, so each byte
            // becomes one header character; for example, a Chinese character of three UTF-8 bytes
            // becomes three Latin-1 characters, which a client decoding as UTF-8 turns back into
            // the original.
            String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            // Carries no "attachment" type, unlike previewImg, so only the filename is suggested.
            response.addHeader("Content-Disposition", "fileName=\"" + filenameIso + "\"");
            os = response.getOutputStream();
            os.write(data.getFileByte());
        } catch (Exception e) {
            log.error("下载文件是发生异常:fileId_{}", fileId, e);
            return null;
        } finally {
            // Runs on success and failure alike, so the response stream is closed in both cases.
            IOUtils.close(os);
        }
        // The body has already been written to the response stream, so there is nothing to return.
        return null;
    }

    /**
     * 文件预览
     */
    @RequestMapping(value = "previewImg/{fileId}", method = {RequestMethod.GET, RequestMethod.POST})
    @ApiOperation(hidden = false, value = "文件预览")
    public Object priviewImg(@PathVariable("fileId") String fileId, HttpServletResponse response) {

        // Reads through getViewImg instead of download, but writes the bytes the same way as
        // downloadFile.
        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.getViewImg(fileId);
        FileInfoResponseDTO data = fileInfo.getData();

        OutputStream os = null;
        try {
            String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            // The "attachment" type asks the browser to save the file under this name.
            response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
            os = response.getOutputStream();
            os.write(data.getFileByte());
        } catch (Exception e) {
            log.error("下载文件是发生异常:fileId_{}", fileId, e);
            return null;
        } finally {
            IOUtils.close(os);
        }
        return null;
    }

    /**
     * Prints the current locale and one message from BasicGatewayMessages to standard output.
     */
    @RequestMapping(value = "il8nTest", method = RequestMethod.POST)
    @ApiOperation(value = "国际化测试", notes = "国际化测试")
    public void il8nTest(@RequestBody @Valid ClientRequestDTO requestDTO){
        // LocaleContextHolder holds the locale that Spring resolved for the current request.
        Locale locale = LocaleContextHolder.getLocale();
        System.out.println("国际化测试,当前语言环境->" + locale.getLanguage());
        System.out.println("常量->"+basicGatewayMessages.getMust2MemberToRecord());
    }
}
