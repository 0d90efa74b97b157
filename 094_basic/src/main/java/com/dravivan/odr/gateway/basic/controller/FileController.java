/*
 * Moves file bytes between HTTP clients and the storage API. Uploads read the whole multipart file
 * into memory and send it through storageApi.save. They return the stored file id, plus a preview
 * URL for images or a download URL for init files. Downloads and previews fetch the bytes by id
 * and write them straight to the servlet response. The DigitalGuangDong endpoints validate the
 * request and call the utility that checks the signature and sets response headers, then reuse
 * upload or downloadFile.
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
import com.dravivan.odr.gateway.basic.dto.response.FileUploadResponseDTO;
import com.dravivan.odr.gateway.basic.enums.FileViewEnums;
import com.dravivan.odr.gateway.basic.util.FileTypeUtil;
import com.dravivan.odr.gateway.basic.util.SizeUtils;
import com.dravivan.odr.gateway.basic.utils.DigitalGuangDongUtil;
import com.dravivan.odr.user.api.common.enums.DigitalGuangDongErrorCode;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件控制器
 */
@Controller
@RequestMapping(value = "/basicGateway/file")
@Api
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);
    @Resource
    private DigitalGuangDongUtil digitalGuangDongUtil;
    @Resource
    FileStorageApi storageApi;
    /**
     * Base URL for init-file links; the default applies when the property is missing.
     */
    @Value("${initFile.downloadUrl:https://download.odr.example/}")
    private String downloadUrl;
    @Value("${domain}")
    private String domain;
    /**
     * Prefix put in front of the file id in image preview URLs: id abc gives
     * /basicGateway/file/previewImg/ico.abc, and previewImg then receives "ico.abc" as its path
     * variable.
     */
    private final String icoImageFlagPre = "ico.";

    /**
     * 上传文件
     *
     * @param request 请求体
     */
    @RequestMapping(value = "upload", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public Object upload(HttpServletRequest request,
                         @ApiParam(required = true, value = "文件") MultipartFile file,
                         @ApiParam(required = false, value = "是否需要预览") @RequestParam(value = "isView", required = false) FileViewEnums isView,
                         @ApiParam(required = false, value = "前端需要扩展字段") @RequestParam(value = "index", required = false) Integer index,
                         @ApiParam(required = false, value = "是否需要上传通达海") @RequestParam(value = "isTdhUpload", required = false) TdhUploadEnums isTdhUpload
    ) throws Exception {
        //始终不上传通达海，忽略传入的参数
        isTdhUpload = TdhUploadEnums.CANNOT_UPLOAD;
        // A missing isView means no preview, so the save request is marked CANNOT_VIEW.
        if (isView == null) {
            isView = FileViewEnums.NOVIEW;
        }
        boolean flag = false;
        // flag is reused: here it holds the requested view mode, and later it holds whether
        // storage reports the file as an image.
        flag = FileViewEnums.VIEW == isView;
        String filename = file.getOriginalFilename();
        // The whole upload is held in memory as a byte array, so heap use grows with file size.
        byte[] bytes = file.getBytes();
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        ViewEnums view = flag ? ViewEnums.VIEW : ViewEnums.CANNOT_VIEW;
        requestDto.setViewEnums(view);
        requestDto.setUploadEnums(isTdhUpload);
        /**
         * appName存入上下文传给服务
         */
        String appName = request.getHeader("appName");
        // This is set before save is called; a request without the header stores null.
        AppNameContextHolder.setAppName(appName);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        // getData() is used without a null check, so a result with no data throws and the upload
        // fails.
        String fileId = dubboResult.getData().getFileId();
        //图片返回url回显,非图片则返回fileId,供下载
        String previewUrl = "/basicGateway/file/previewImg/" + icoImageFlagPre + fileId;
        String tdhFileId = dubboResult.getData().getTdhFileId();
        flag = dubboResult.getData().isImage();
        // Images get the id plus the preview URL; other files get only the id, which is used for
        // download.
        FileUploadResponseDTO result = flag ? new FileUploadResponseDTO(fileId, previewUrl) : new FileUploadResponseDTO(fileId);
        if (index != null) {
            result.setIndex(index);
        }
        result.setTdhFileId(tdhFileId);
        result.setFileName(filename);
        // The raw byte count is formatted by SizeUtils before it is returned.
        result.setFileSize(SizeUtils.getFileSize(file.getSize()));
        return result;
    }

    /**
     * 上传初始化文件
     *
     * @param file
     */
    @RequestMapping(value = "uploadInitFile", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传初始化文件", response = String.class)
    public Object uploadInitFile(
            @ApiParam(required = true, value = "文件") MultipartFile file
    ) throws IOException {
        // Unlike uploadDigitalGuangDong, no name, type or content checks run before saving.
        String filename = file.getOriginalFilename();
        byte[] bytes = file.getBytes();
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        //标记为初始化文件
        requestDto.setFlag(true);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        String fileId = dubboResult.getData().getFileId();
        // Plain concatenation, so downloadUrl must end with a slash: a base ending in "/" plus id
        // 42 gives ".../42".
        String previewUrl = downloadUrl + fileId;
        FileUploadResponseDTO result = new FileUploadResponseDTO(fileId, previewUrl);
        return result;
    }

    /**
     * 下载文件
     */

    @GetMapping(value = "download/{fileId}")
    @ResponseBody
    @ApiOperation(value = "下载文件", hidden = true)
    public Object downloadFile(
            @PathVariable(value = "fileId") String fileId,
            HttpServletResponse response,
            @RequestParam(value = "preview", required = false) Integer preview
    ) {
        // These calls sit outside the try, so a null result throws here without being logged; null
        // data fails inside the try and is logged.
        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.download(fileId);
        FileInfoResponseDTO data = fileInfo.getData();
        OutputStream os = null;
        String filenameIso = null;
        try {
            // Re-encodes the UTF-8 bytes as ISO-8859-1 characters so the Latin-1 header carries
            // the raw UTF-8 bytes. For example, a two-character Chinese name becomes six
            // characters.
            filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            // A null or 1 preview leaves out "attachment", so the file can be shown inline; any
            // other value forces a download.
            if (preview == null || preview == 1) {
                response.addHeader("Content-Disposition", "fileName=\"" + filenameIso + "\"");
            } else {
                response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
            }
            os = response.getOutputStream();
            os.write(data.getFileByte());
        } catch (Exception e) {
            // The exception is only logged, so the client gets whatever was already written and
            // the status is left unchanged.
            log.error("下载文件是发生异常:fileId_{}", fileId, e);
        } finally {
            IOUtils.close(os);
        }
        // The body has already been written to the output stream, so nothing else is returned.
        return null;
    }

    /**
     * The fileId is passed to getViewImg unchanged, including the "ico." prefix from URLs built by
     * upload.
     */
    @GetMapping(value = "previewImg/{fileId}")
    @ApiOperation(value = "文件预览", hidden = false)
    public Object priviewImg(
            @PathVariable(value = "fileId") String fileId,
            HttpServletResponse response
    ) {
        log.info("==fileId:,{}===", fileId);
        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.getViewImg(fileId);
        FileInfoResponseDTO data = fileInfo.getData();
        OutputStream os = null;
        String filenameIso = null;
        try {
            filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            // Unlike downloadFile, this always sends the file as an attachment.
            response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
            os = response.getOutputStream();
            os.write(data.getFileByte());
        } catch (Exception e) {
            log.error("下载文件是发生异常:fileId_{}", fileId, e);
        } finally {
            IOUtils.close(os);
        }
        return null;
    }

    /**
     * 上传文件
     *
     * @param request 请求体
     */
    @RequestMapping(value = "uploadDigitalGuangDong", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public DigitalGuangDongDTO uploadDigitalGuangDong(HttpServletRequest request,
                                                      @ApiParam(required = true, value = "文件") MultipartFile file,
                                                      @ApiParam(required = false, value = "是否需要预览") @RequestParam(value = "isView", required = false) FileViewEnums isView,
                                                      @ApiParam(required = false, value = "前端需要扩展字段") @RequestParam(value = "index", required = false) Integer index,
                                                      @ApiParam(required = false, value = "是否需要上传通达海") @RequestParam(value = "isTdhUpload", required = false) TdhUploadEnums isTdhUpload, HttpServletResponse response
    ) throws Exception {
        //上传文件的文件名称
        String fileName = file.getOriginalFilename();
        log.info("FileController#uploadDigitalGuangDong - fileName:{}", fileName);
        MultipartFile multipartFile = file;
        // A blank name is rejected with ILLEGAL_PARAMETER before any other check runs.
        if (null == file || StringUtils.isBlank(fileName)) {
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.ILLEGAL_PARAMETER, "上传文件有误");
        }
        // Names up to 254 characters pass; 255 or more are rejected.
        if (fileName.length() > 254) {
            //上传文件文件名称过长
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.UPLOAD_FILENAME_TOLANG, DigitalGuangDongErrorCode.UPLOAD_FILENAME_TOLANG.getDesc());
        }
        //检查文件后缀是否合法
        if (!FileTypeUtil.isSuffixType(fileName)) {
            // The extension is checked from the name alone.
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR, DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR.getDesc());
        }

        //检查文件内容类型是否合法
        if (!FileTypeUtil.isUploadType(multipartFile.getInputStream())) {
            // The content is checked separately from its input stream, so a file needs both a
            // valid extension and valid content.
            return DigitalGuangDongDTO.failed(DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR, DigitalGuangDongErrorCode.UPLOAD_FILETYPE_ERROR.getDesc());
        }
        //校验签名并设置响应头信息
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        // Reuses upload, so the same isTdhUpload override and appName header handling apply. The
        // cast holds because upload always returns a FileUploadResponseDTO.
        FileUploadResponseDTO fileUploadResponse = (FileUploadResponseDTO) upload(request, file, isView, index, isTdhUpload);
        // The upload result is wrapped in the DigitalGuangDong success envelope.
        return DigitalGuangDongDTO.success(fileUploadResponse);
    }

    /**
     * 下载文件
     */

    @RequestMapping(value = "downloadFileDigitalGuangDong/{fileId}")
    @ResponseBody
    @ApiOperation(value = "下载文件", hidden = true)
    public Object downloadFileDigitalGuangDong(
            @PathVariable(value = "fileId") String fileId,
            HttpServletResponse response,
            HttpServletRequest request
    ) {
        //校验签名并设置响应头信息
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        //进行文件下载
        return downloadFile(fileId, response, 1);
    }

}
