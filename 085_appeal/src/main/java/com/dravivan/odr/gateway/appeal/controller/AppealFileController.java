/*
 * Serves appeal files in four ways: downloading a stored file by id through the storage Dubbo
 * service, uploading an attachment through AppealFileService, and exporting one appeal as a .docx
 * or as a PDF converted from that .docx. Both exports first load the appeal detail, which confirms
 * the appeal exists and supplies the appeal number used for the file name. They then fetch the
 * generated document bytes and write them to the servlet response. The download and both exports
 * catch exceptions raised while writing and log them instead of rethrowing.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.IOUtils;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealAttachmentRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DownloadAppealFileRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealFileService;
import com.dravivan.odr.gateway.appeal.service.AppealHeaderService;
import com.dravivan.odr.gateway.appeal.service.backend.storage.StorageDubboService;
import com.dravivan.odr.gateway.appeal.service.utils.FileConvertUtils;
import com.dravivan.odr.gateway.appeal.utils.RequestUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "诉求文件", tags = { "诉求文件" })
@RequestMapping("/appealGateway/appealFile")
public class AppealFileController {
	private static final Logger log = LoggerFactory.getLogger(AppealFileController.class);

	@Resource
	private StorageDubboService storageDubboService;

	@Resource
	private AppealFileService appealFileService;

	@Resource
	private AppealHeaderService appealHeaderService;

	@ApiOperation(value = "诉求文件下载", notes = "诉求文件下载")
	@RequestMapping(value = "/downloadAppealFile", method = { RequestMethod.POST, RequestMethod.GET })
	public APIResult downloadAppealFile(@Valid DownloadAppealFileRequestDTO requestDTO, HttpServletResponse response)
			throws IOException {
		try {
			// One call returns both the stored file name and its full content bytes.
			FileInfoResponseDTO fileInfo = storageDubboService.getFileInfo(requestDTO.getFileId());
			OutputStream outputStream = response.getOutputStream();
			response.setContentType("application/force-download");
			// The UTF-8 bytes of the name are reinterpreted one per character as ISO-8859-1, so
			// each byte passes into the header unchanged. For example, "é" becomes two header
			// characters.
			String encodeFileName = new String(fileInfo.getFileName().getBytes("UTF-8"), "iso-8859-1");
			response.addHeader("Content-Disposition", "attachment;fileName=\"" + encodeFileName + "\"");
			outputStream.write(fileInfo.getFileByte());
			outputStream.close();
		} catch (Exception e) {
			// Failures are logged and not rethrown, so control falls through to the success result
			// below.
			log.error("downloadAppealFile error {}", e);
		}
		return APIResult.success();
	}

	@ApiOperation(value = "诉求文件上传", notes = "诉求文件上传")
	@RequestMapping(value = "/uploadAppealFile", method = RequestMethod.POST, produces = { "application/json" })
	public APIResult uploadAppealFile(@RequestBody @Valid AppealAttachmentRequestDTO requestDTO) {
		appealFileService.uploadAppealFile(requestDTO);
		return APIResult.success();
	}

	@ApiOperation(value = "导出诉求word文档", notes = "导出诉求word文档")
	@RequestMapping(value = "/exportAppealDoc", method = RequestMethod.POST, produces = { "application/json" })
	public void exportAppealDoc(@RequestBody CommonIdRequestDTO commonIdRequestDTO, HttpServletResponse response) {
		/**
		 * 先查询诉求是否存在，判断诉求编号用与拼装导出word文件名
		 */
		AppealHeaderAllInfoResponseDTO appealInfo = appealHeaderService.getAppealDetail(commonIdRequestDTO);
		// A missing appeal triggers a RESULT_EMPTY assertion before any document is generated.
		if (appealInfo == null) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY, "诉求不存在");
		}

		// The document is generated from the same id DTO that was used for the existence lookup.
		byte[] result = appealFileService.downloadAppealDoc(commonIdRequestDTO);

		// The stream is declared outside the try so the finally block can close whatever stream
		// was obtained.
		ServletOutputStream outputStream = null;
		try {
			// URLEncoder percent-encodes the name and turns spaces into '+'. For example, appeal
			// number "A 1" yields "A+1.docx".
			String encodeFileName = URLEncoder.encode(appealInfo.getAppealNo() + ".docx", "UTF-8");
			response.setContentType("application/force-download");
			response.addHeader("Content-Disposition", "attachment;fileName=\"" + encodeFileName + "\"");
			outputStream = response.getOutputStream();
			outputStream.write(result);
		} catch (Exception e) {
			log.error("下载文件时发生异常，dto：{}, {}", JSON.toJSONString(commonIdRequestDTO), e);
		} finally {
			IOUtils.close(outputStream);
		}
	}

	@ApiOperation(value = "导出诉求pdf文档", notes = "导出诉求pdf文档")
	@RequestMapping(value = { "/exportAppealPdf/{appealId}.pdf" }, method = RequestMethod.GET)
	public void exportAppealPdf(@PathVariable("appealId") Long appealId, HttpServletRequest request,
			HttpServletResponse response) {
		// A fixed "appName" header is placed on the incoming request before the detail lookup and
		// document generation run.
		RequestUtil.setHeader(request, "appName", "suqianodr");
		
		// The id comes from the path, so "/exportAppealPdf/12.pdf" gives 12, and the DTO that the
		// .docx export receives as its body is built by hand here.
		CommonIdRequestDTO commonIdRequestDTO = new CommonIdRequestDTO();
		commonIdRequestDTO.setId(appealId);
		AppealHeaderAllInfoResponseDTO appealInfo = appealHeaderService.getAppealDetail(commonIdRequestDTO);
		if (appealInfo == null) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY, "诉求不存在");
		}

		byte[] bytes = appealFileService.downloadAppealDoc(commonIdRequestDTO);
		// Conversion runs before the try block, so an exception thrown here is not caught by the
		// logging handler below.
		byte[] result = FileConvertUtils.docxToPdf(bytes);

		ServletOutputStream outputStream = null;
		try {
			String encodeFileName = URLEncoder.encode(appealInfo.getAppealNo() + ".pdf", "UTF-8");
			response.setContentType("");
			// Unlike the .docx export, this header carries only the file name, with no attachment
			// disposition type.
			response.addHeader("Content-Disposition", "fileName=\"" + encodeFileName + "\"");
			outputStream = response.getOutputStream();
			outputStream.write(result);
		} catch (Exception e) {
			log.error("下载文件时发生异常，appealId：{}, {}", appealId, e);
		} finally {
			IOUtils.close(outputStream);
		}
	}
}
