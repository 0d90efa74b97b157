/*
 * Serves HTTP endpoints under /peace/dossier for case dossier materials and electronic service
 * documents. Most handlers take the caller's identity from the JWT context, write it into the
 * request body and hand the body to DocumentService, wrapping the result in APIResult. The preview
 * handler works differently: it fetches file bytes and metadata from FileStorageApi and streams
 * them to the servlet response, either shown in the browser or sent as a download. The only state
 * the handlers share is the two injected services.
 */
package com.dravivan.odr.peace.controller;

import cn.hutool.core.io.IoUtil;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierDeleteRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;
import com.dravivan.odr.peace.service.DocumentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 卷宗控制器
 *
 */
@Controller
@Api(value = "卷宗材料和电子送达", tags = { "卷宗材料和电子送达" })
@RequestMapping("/peace/dossier")
public class DossierController {

    private static final Logger log = LoggerFactory.getLogger(DossierController.class);

    // Does all the dossier and delivery work. Every handler except preview delegates to it.
    @Resource
    private DocumentService documentService;

    // Used only by preview, to get a file's bytes, name and stored path by id.
    @Resource
    private FileStorageApi fileStorageApi;

    /**
     * 上传卷宗材料
     */
    @RequestMapping(value = "/uploadDossier", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传卷宗材料", notes = "上传卷宗材料")
    public APIResult uploadDossier(@RequestBody DossierDeleteRequestDTO dto) {
        log.info("uploadDossier enter 上传卷宗材料: {}", JSON.toJSONString(dto));
        // Overwrites any user name or id sent in the body with the logged-in caller's, so the
        // upload is recorded against the token's user.
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        documentService.uploadDossier(dto);
        return APIResult.success("上传成功");
    }

    /**
     * 查询卷宗材料目录
     */
    @RequestMapping(value = "/dossierCatalogue", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "卷宗材料目录", notes = "卷宗材料目录")
    public APIResult dossierCatalogue(@RequestBody DossierRequestDTO dto) {
        return APIResult.success(documentService.dossierCatalogue(dto));
    }

    /**
     * 删除卷宗材料
     */
    @RequestMapping(value = "/deleteDossier", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "删除卷宗材料", notes = "删除卷宗材料")
    public APIResult deleteDossier(@RequestBody @Valid DossierDeleteRequestDTO dto) {
        // Only the name is stamped here, not the id. Any userId in the body reaches the service
        // unchanged.
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        documentService.deleteDossier(dto);
        return APIResult.success("删除成功");
    }

    /**
     * 修改卷宗材料排序
     */
    @RequestMapping(value = "/updateDossierSort", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "修改卷宗材料排序", notes = "修改卷宗材料排序")
    public APIResult updateDossierSort(@RequestBody @Valid DossierDeleteRequestDTO dto) {
        // Same stamping as delete: the service sees the caller's name whatever the body held.
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        documentService.updateDossierSort(dto);
        return APIResult.success("修改成功");
    }

    /**
     * 预览卷宗材料和电子送达确认文书
     */
    @RequestMapping(value = "/preview", method = RequestMethod.GET)
    @ResponseBody
    @ApiOperation(value = "文件预览-卷宗材料", notes = "文件预览-卷宗材料")
    public void xkPreview(HttpServletResponse response, Boolean isOnLine, String fileId) throws IOException {
        // fileId comes from the query string. The whole file content is returned in memory as a
        // byte array inside the DTO.
        DubboResult<FileInfoResponseDTO> fileInfoResult = fileStorageApi.getFileInfo(fileId);
        FileInfoResponseDTO fileInfo = fileInfoResult.getData();
        // A missing record gives a 404 and no body.
        if (fileInfo == null) {
            response.sendError(404, "File not found!");
            return;
        }
        // Wraps the byte array that is already loaded, so nothing is read from filePath. The path
        // is used only to pick a content type below.
        InputStream in = IoUtil.toStream(fileInfo.getFileByte());
        String fileName = fileInfo.getFileName();
        String filePath = fileInfo.getFilePath();
        // A null isOnLine counts as false, so a request without the flag gets the download branch.
        if (Boolean.TRUE.equals(isOnLine)) {
            // Turns the name into its raw UTF-8 bytes, one char per byte, because headers are
            // written as ISO-8859-1. For example, one Chinese character (3 UTF-8 bytes) becomes 3
            // Latin-1 chars, so the header carries the UTF-8 byte sequence unchanged.
            fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            URL u = new URL("file:///" + filePath);
            // The MIME type is looked up through a file: URL built from the stored path, so the
            // result depends on how the JDK's file connection classifies that path.
            response.setContentType(u.openConnection().getContentType());
            response.setHeader("Content-Disposition", "inline; filename=" + fileName);
        } else {
            fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
            // Clears any headers and buffered output set earlier. Servlet reset throws
            // IllegalStateException if the response is already committed.
            response.reset();
            response.setContentType("application/x-msdownload");
            response.setHeader("Content-Disposition", "attachment; filename=" + fileName);
        }
        // Copies all bytes to the client. The stream wraps an in-memory array, so leaving it open
        // holds no external resource.
        StreamUtils.copy(in, response.getOutputStream());
    }

    /**
     * 查询送达文书签署情况列表
     */
    @RequestMapping(value = "/signatureStatus", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "电子送达文书签署情况", notes = "电子送达文书签署情况")
    public APIResult signatureStatus(@RequestBody @Valid DeliveryRequestDTO dto) {
        return APIResult.success(documentService.signatureStatus(dto));
    }

    /**
     * 地区信息查询
     */
    @RequestMapping(value = "searchAreasInfo", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "地区信息查询", notes = "地区信息查询")
    public APIResult searchAreasInfo(@RequestBody @Valid AreaRequestDTO areaRequestDTO) {
        return APIResult.success(documentService.searchAreasInfo(areaRequestDTO));
    }

    /**
     * 获取用户的电子送达确认文书信息
     */
    @RequestMapping(value = "/electronicDocInfo", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "获取用户的电子送达确认文书信息", notes = "获取用户的电子送达确认文书信息")
    public APIResult electronicDocInfo(@RequestBody @Valid DeliveryRequestDTO dto) {
        // The user is always taken from the token, so a caller can only fetch their own
        // confirmation documents.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return APIResult.success(documentService.electronicDocInfo(dto));
    }

    /**
     * 查询签名确认信息
     */
    @RequestMapping(value = "/signatureConfirmInfo", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "签名确认信息查询", notes = "签署电子送达确认文书")
    public APIResult signatureConfirmInfo(@RequestBody @Valid ElectronicDeliveryResDTO dto) {
        // The id is stored as currentUserId on the response-type DTO, which the service uses to
        // know who is asking.
        dto.setCurrentUserId(JWTContextUtil.getCurrentUserId());
        return APIResult.success(documentService.signatureConfirmInfo(dto));
    }

    /**
     * 签署电子送达确认文书
     */
    @RequestMapping(value = "/confirmDocInfo", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "签署电子送达确认文书", notes = "签署电子送达确认文书")
    public APIResult confirmDocInfo(@RequestBody @Valid ElectronicDeliveryResDTO dto) {
        // Signing is attributed to the token's user, whatever currentUserId the body carried.
        dto.setCurrentUserId(JWTContextUtil.getCurrentUserId());
        return APIResult.success(documentService.confirmDocInfo(dto));
    }
}
