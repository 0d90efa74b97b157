/*
 * Exposes the suit (lawsuit) HTTP endpoints under /arbit/suit, almost all of which hand straight
 * off to the suit, suit-user and attachment services. Request bodies are checked with @Valid
 * before any method body runs. Endpoints that act for a user take the id and name from
 * JWTContextUtil and never from the request. downloadFile has the most logic: it loads the
 * attachment record and checks that the requested file id matches it. It then sets the download
 * headers and streams the bytes returned by the storage Dubbo service. getSuitBaseInfo reads its
 * result from Redis, while the Huaian variant goes through the service.
 */
package com.dravivan.odr.arbitration.controller;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AppNameUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.common.enums.ArbitrationErrorCode;
import com.dravivan.odr.arbitration.domain.dto.request.SaveSuitRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.DownloadFileRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.SuitConfirmRequsetDTO;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitDetailResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.service.backend.storage.FileStorageDubboService;
import com.dravivan.odr.arbitration.service.mybatis.SuitAttachmentService;
import com.dravivan.odr.arbitration.service.mybatis.SuitService;
import com.dravivan.odr.arbitration.service.mybatis.SuitUserService;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.net.URLEncoder;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/arbit/suit")
@Api(value = "诉讼controller", tags = { "诉讼controller" })
public class SuitController {

    @Resource
    private SuitService<?> suitService;

    @Resource
    private SuitUserService<?> suitUserService;

    @Resource
    private RedisService redisService;

    @Resource
    private SuitAttachmentService suitAttachmentService;

    @Resource 
    private FileStorageDubboService fileStorageDubboService;

    // Unlike saveSuit or getSuitBaseInfo, this endpoint and getFiles wrap their payload in
    // APIResult.success themselves.
    @RequestMapping(value = "suitDetail" ,method = RequestMethod.POST)
    @ApiOperation(value = "诉讼详情", response = SuitDetailResponseDTO.class)
    public APIResult suitDetail(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
        return APIResult.success(suitUserService.suitDetail(requestDTO.getId()));
    }

    @RequestMapping(value = "saveSuit", method = RequestMethod.POST)
    @ApiOperation(value = "保存诉讼", response = Void.class)
    public void saveSuit(@ApiParam(required = true, value = "请求诉讼数据") @RequestBody @Valid SaveSuitRequestDTO dto) {
        // Fails with ILLEGAL_PARAMETER when the respondents list is empty, before anything is
        // saved; the braced text is passed on as a message key.
        AssertUtils.assertFalse(dto.getRespondents().isEmpty(), APIResultCodeEnums.ILLEGAL_PARAMETER, "{respondent.notEmpty}");
        // The owner of the new suit is the authenticated user from the JWT context, not a field of
        // the request.
        this.suitService.saveSuit(JWTContextUtil.getCurrentUserId(), dto);
    }

    @RequestMapping(value = "getSuitBaseInfo", method = RequestMethod.POST)
    @ApiOperation(value = "获取诉讼基础信息", response = SuitBaseInfoResponseDTO.class)
    public SuitBaseInfoResponseDTO getSuitBaseInfo() {
        // Served from the Redis entry under SUITBASEINFO with an empty sub-key, cast to the
        // response type, so this endpoint never touches the database.
        return (SuitBaseInfoResponseDTO) this.redisService.get(ArbitrationEnums.SUITBASEINFO, "");
    }

    @RequestMapping(value = "getSuitBaseInfoHuaian", method = RequestMethod.POST)
    @ApiOperation(value = "获取淮安诉讼基础信息", response = SuitBaseInfoResponseDTO.class)
    public SuitBaseInfoResponseDTO getSuitBaseInfoHuaian() {
        // The Huaian base info is built by the service rather than read from the Redis cache.
        return this.suitService.getSuitBaseInfoHuaian();
    }

    @RequestMapping(value = "getFiles", method = RequestMethod.POST)
    @ApiOperation(value = "获取文件材料列表", response = SuitAttachmentSimpleResponseDTO.class, responseContainer = "List")
    public APIResult getFiles(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
        return APIResult.success(suitAttachmentService.selectSimple(requestDTO.getId()));
    }

    @ApiOperation(value = "文件下载", notes = "文件下载")
    @RequestMapping(value = "/downloadFile",method = RequestMethod.GET)
    public void downloadFile(@Valid DownloadFileRequestDTO requestDTO, HttpServletResponse response) throws IOException {
        String fileId = requestDTO.getFileId();
        // Runs first, before the attachment lookup and the storage call, so the app name is
        // derived from the requested file id.
        AppNameUtils.setAppNameByFileId(fileId);
        SuitAttachment suitAttachment = suitAttachmentService.selectNormal(requestDTO.getId());
        // The request names both the attachment id and the file id, so a file id that differs from
        // the one stored on that attachment record is rejected with PARAMETER_IS_WRONG.
        AssertUtils.assertTrue(fileId.equals(suitAttachment.getFileId()), ArbitrationErrorCode.PARAMETER_IS_WRONG, ArbitrationErrorCode.PARAMETER_IS_WRONG.desc());
        String fileName = suitAttachment.getFileName();
        // All headers are set before getOutputStream and write, because once the body starts being
        // sent the headers can no longer change.
        response.setContentType("application/force-download");
        // URLEncoder applies form encoding, so a name like "a b.pdf" goes out as "a+b.pdf" and
        // non-ASCII characters become UTF-8 percent escapes.
        response.addHeader("Content-Disposition", "attachment;fileName=" +  URLEncoder.encode(fileName, "UTF-8"));
        // Without this CORS header, browser scripts on another origin could not read
        // Content-Disposition to learn the file name.
        response.addHeader("Access-Control-Expose-Headers","Content-Disposition");
        DubboResult<FileInfoResponseDTO> result = fileStorageDubboService.getFileInfo(fileId);
        FileInfoResponseDTO data = result.getData();
        ServletOutputStream outputStream = response.getOutputStream();
        // The whole file arrives as one byte array in memory and is written in a single call.
        byte[] buffer = data.getFileByte();
        outputStream.write(buffer);
    }

    @RequestMapping(value = "judicalConfirmation", method = RequestMethod.POST)
    @ApiOperation(value = "确认有效", response = Void.class)
    public void judicalConfirmation(@RequestBody @Valid SuitConfirmRequsetDTO dto) {
        // Overwrites any user id or name the client sent, so the service records the authenticated
        // user as the one who confirmed.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        suitService.judicalConfirmation(dto);
    }

    @RequestMapping(value = "suitReject", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "诉讼驳回", response = Void.class)
    public void suitReject(@RequestBody @Valid SuitConfirmRequsetDTO dto) {
        // Same identity stamping as judicalConfirmation, but the request goes on to suitReject.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        suitService.suitReject(dto);
    }
}
