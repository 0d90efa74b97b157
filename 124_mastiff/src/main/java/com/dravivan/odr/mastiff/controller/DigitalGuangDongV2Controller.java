/*
 * Exposes two POST endpoints for a third-party caller. Each one runs the signature check first and
 * then delegates to DigitalGuangDongService. The first returns notice-document information for a
 * case party wrapped in a success DTO. The second writes a document's bytes straight into the
 * servlet response under a caller-named file. Exceptions escaping these methods reach the shared
 * exception handler, which returns the DigitalGuangDongDTO form when the thirdPartyName header
 * matches.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.IOUtils;
import com.dravivan.odr.mastiff.common.utils.DigitalGuangDongUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDNoticeDocumentExportRequestDTO;
import com.dravivan.odr.mastiff.service.client.DigitalGuangDongService;
import com.dravivan.odr.referee.dto.requestdto.document.GDNoticeDocumentRequestDTO;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "数字广东V2Controller", tags = "数字广东V2Controller")
@RequestMapping("/mastiff/digitalGuangDong")
public class DigitalGuangDongV2Controller {

    private static final Logger log = LoggerFactory.getLogger(DigitalGuangDongV2Controller.class);

    @Resource
    private DigitalGuangDongUtil digitalGuangDongUtil;

    @Resource
    private DigitalGuangDongService digitalGuangDongService;

    @Resource
    private RedisService redisService;

    @ApiOperation(value = "获取案件当事人的文书信息", notes = "获取案件当事人的文书信息")
    @RequestMapping(value = "/noticeDocuments",
            method = RequestMethod.POST, produces = "application/json")
    public DigitalGuangDongDTO obtainGDNoticeDocuments(@RequestBody @Valid GDNoticeDocumentRequestDTO requestDTO, HttpServletRequest request, HttpServletResponse response) {
        // The signature check runs before the service call, so a request that fails the check
        // never reaches the lookup. It also sets response headers, which must happen before
        // anything is written.
        digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);
        DigitalGuangDongDTO digitalGuangDongDTO = digitalGuangDongService.getNoticeDocumentAboutCasePerson(requestDTO);
        // The service's DTO becomes the data of a second success DTO rather than being returned as
        // is.
        return DigitalGuangDongDTO.success(digitalGuangDongDTO);
    }

    /**
     * 通知文书下载接口
     */
    @ApiOperation(value = "通知文书下载", notes = "通知文书下载", hidden = true)
    @RequestMapping(value = "/noticeDocument/download",
            method = RequestMethod.POST, produces = "application/json")
    public DigitalGuangDongDTO noticeDocumentExport(@RequestBody @Valid GDNoticeDocumentExportRequestDTO req,
                                                    HttpServletResponse response,
                                                    HttpServletRequest request) {
        // 响应
        OutputStream os = null;

        try {
            // This call sits inside the try, but only IOException is caught. Any other exception
            // from the check propagates, and the finally block still runs.
            digitalGuangDongUtil.checkSignAndSetsetResonseHeaderInfo(request, response);

            // 设置返回头信息
            response.addHeader("Content-Disposition", "fileName=\"" + req.getFileName() + "\"");

            // 获取文件数据
            byte[] fileBytes = digitalGuangDongService.getNoticeDocumentContent(req);

            // The stream is obtained only after the service returns the bytes. If the lookup
            // fails, os stays null when the finally block runs.
            os = response.getOutputStream();

            // 响应文件
            os.write(fileBytes);
        } catch (IOException e) {
            log.info("通知文书下载noticeDocumentExport={}", e);
            // A false condition makes the assertion fail, with ILLEGAL_PARAMETER and the I/O
            // message, in place of the caught IOException.
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
        } finally {
            // This runs on every path, including when the stream was never opened.
            IOUtils.close(os);
        }

        return DigitalGuangDongDTO.success(null);
    }
}
