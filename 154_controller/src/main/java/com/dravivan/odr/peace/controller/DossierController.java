/*
 * Serves dossier material and electronic-delivery operations under /peace/dossier. Most handlers
 * pass a JSON body to DocumentService and wrap the result in APIResult. The upload, delete and
 * confirm paths first copy the current user's name or id from JWTContextUtil onto the DTO. The
 * preview handler works differently: it reads a file from the local file system at the given path
 * and streams it into the servlet response, either inline or as a download.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;
import com.dravivan.odr.peace.service.DocumentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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

@Controller
@Api(value = "卷宗材料和电子送达", tags = {"卷宗材料和电子送达"})
@RequestMapping("/peace/dossier")
public class DossierController{
	private static final Logger log = LoggerFactory.getLogger(DossierController.class);

	@Resource
	private DocumentService documentService;

	@RequestMapping(value = "/uploadDossier", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "上传卷宗材料", notes = "上传卷宗材料")
	public APIResult uploadDossier(@RequestBody DossierRequestDTO dto) {
		log.info("uploadDossier enter 上传卷宗材料: {}", JSON.toJSONString(dto));
		dto.setCreateUser(JWTContextUtil.getCurrentUserName());
		// Long.valueOf throws NumberFormatException if the current user id is not numeric, and the
		// upload is then never reached.
		dto.setCreateUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		documentService.uploadDossier(dto);
		return APIResult.success("上传成功");
	}

	@RequestMapping(value = "/deleteDossier", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "删除卷宗材料", notes = "删除卷宗材料")
	public APIResult deleteDossier(@RequestBody @Valid DossierRequestDTO dto) {
		dto.setUpdateUser(JWTContextUtil.getCurrentUserName());
		documentService.deleteDossier(dto);
		return APIResult.success("删除成功");
	}

	@RequestMapping(value = "/preview", method = RequestMethod.GET)
	@ResponseBody
	@ApiOperation(value = "文件预览-卷宗材料", notes = "文件预览-卷宗材料")
	public void xkPreview(HttpServletResponse response, Boolean isOnLine, String filePath) throws IOException {
		// filePath comes directly from the query string. A missing file produces a 404 error
		// response and nothing is streamed.
		File file = new File(filePath);
		if (!file.exists()) {
			response.sendError(404, "File not found!");
			return;
		}
		try (FileInputStream in = new FileInputStream(file)) {
			String fileName = file.getName();
			// Re-encodes the UTF-8 bytes as ISO-8859-1 so that non-ASCII names survive being
			// written byte by byte into a header. For example, a two-character Chinese name
			// becomes six Latin-1 characters.
			fileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
			// Boolean.TRUE.equals treats a missing isOnLine parameter (null) as false, so the
			// download branch is taken.
			if (Boolean.TRUE.equals(isOnLine)) {
				URL u = new URL("file:///" + filePath);
				// The content type is derived by opening a file: URL connection to the same path.
				response.setContentType(u.openConnection().getContentType());
				response.setHeader("Content-Disposition", "inline; filename=" + fileName);
			} else {
				// reset clears any headers and buffered output before the forced download content
				// type is set.
				response.reset();
				response.setContentType("application/x-msdownload");
				response.setHeader("Content-Disposition", "attachment; filename=" + fileName);
			}
			// try-with-resources closes the input stream; the response output stream is left to
			// the container.
			StreamUtils.copy(in, response.getOutputStream());
		}
	}

	@RequestMapping(value = "/signatureStatus", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "电子送达文书签署情况", notes = "电子送达文书签署情况")
	public APIResult signatureStatus(@RequestBody @Valid DeliveryRequestDTO dto) {
		return APIResult.success(documentService.signatureStatus(dto));
	}

	@RequestMapping(value = "searchAreasInfo",method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "地区信息查询", notes = "地区信息查询")
	public APIResult searchAreasInfo(@RequestBody @Valid AreaRequestDTO areaRequestDTO){
		return APIResult.success(documentService.searchAreasInfo(areaRequestDTO));
	}

	@RequestMapping(value = "/electronicDocInfo", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "获取用户的电子送达确认文书信息", notes = "获取用户的电子送达确认文书信息")
	public APIResult electronicDocInfo(@RequestBody @Valid DeliveryRequestDTO dto) {
		return APIResult.success(documentService.electronicDocInfo(dto));
	}

	@RequestMapping(value = "/confirmDocInfo", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "签署电子送达确认文书", notes = "签署电子送达确认文书")
	public APIResult confirmDocInfo(@RequestBody @Valid ElectronicDeliveryResDTO dto) {
		// The signer id is taken from the token and overwrites any value sent in the body.
		dto.setCurrentUserId(JWTContextUtil.getCurrentUserId());
		documentService.confirmDocInfo(dto);
		return APIResult.success("签署成功!");
	}
}
