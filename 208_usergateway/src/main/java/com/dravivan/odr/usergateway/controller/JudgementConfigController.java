/*
 * Forwards judgment-document uploads, downloads, listing, paging and deletion to the remote
 * JudgementConfigApi, whose calls return DubboResult wrappers. Upload reads the multipart file
 * into memory and tags it with the current JWT user. Download writes the returned bytes straight
 * into the servlet response as an attachment. Listing, paging and deletion check the wrapper for
 * null and fall back to an empty list, an empty page or 0.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.util.IOUtils;
import com.dravivan.basic.storage.api.JudgementConfigApi;
import com.dravivan.basic.storage.api.dto.request.JudgementConfigDeleteDTO;
import com.dravivan.basic.storage.api.dto.request.JudgementConfigPageRequestDTO;
import com.dravivan.basic.storage.api.dto.request.JudgementConfigRequestDTO;
import com.dravivan.basic.storage.api.dto.response.JudgementConfigPageResponseDTO;
import com.dravivan.basic.storage.api.dto.response.JudgementConfigResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "配置判决书", tags = { "配置判决书" })
@RequestMapping("/userGateway/judgementConfig")
public class JudgementConfigController {

	private static final Logger log = LoggerFactory.getLogger(JudgementConfigController.class);

    // Bound from the isView request parameter by constant name, so a client sends VIEW or NOVIEW;
    // any other value fails conversion before the handler runs.
    public enum FileViewEnums {
    	VIEW,   //需要预览
    	NOVIEW  //不需要预览
    }
	
	@Autowired
	private JudgementConfigApi judgementConfigApi;

	@RequestMapping(value = "upload", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "上传判决书", response = String.class)
	public Object upload(@ApiParam(required = true, value = "文件") MultipartFile file, 
					     @ApiParam(required = false, value = "是否需要预览") @RequestParam(value = "isView", required = false) FileViewEnums isView,
					     @ApiParam(required = true, value = "类型") @RequestParam(value = "type", required = true) String type,
					     @ApiParam(required = true, value = "标题") @RequestParam(value = "title", required = true) String title)
			throws Exception {
		
		String fileName = file.getOriginalFilename(); // 文件原名称
		// Reads the whole upload into memory; the bytes travel inside the request DTO to the
		// remote API.
		byte[] bytes = file.getBytes(); // 获取文件字节码
		JudgementConfigRequestDTO requestDto = new JudgementConfigRequestDTO(bytes,fileName,type,title);
		// The personnel id is set only when the JWT context yields a non-blank user id. That id
		// must be numeric, or Long.valueOf throws NumberFormatException and the upload is never
		// sent.
		String userId = JWTContextUtil.getCurrentUserId();
		if (StringUtils.isNotBlank(userId)) {
			  requestDto.setPersonnelId(Long.valueOf(userId));
		}
		DubboResult<String> dubboResult = judgementConfigApi.upload(requestDto);
		// The reply is a fresh DTO rather than requestDto, so the file bytes are not echoed back.
		// If the API returns no wrapper, the caller gets this DTO without fileId, title or
		// fileName set.
		JudgementConfigRequestDTO data = new JudgementConfigRequestDTO();
		if (dubboResult != null) {
			data.setFileId(dubboResult.getData());
			data.setTitle(title);
			data.setFileName(fileName);
		}
		return data;
	}

	@PostMapping("download/{fileId}")
	@ResponseBody
	@ApiOperation(hidden=true,value = "下载判决书")
	public Object downloadFile(@PathVariable("fileId") String fileId, HttpServletResponse response) {

		DubboResult<JudgementConfigResponseDTO> fileInfo = judgementConfigApi.download(fileId);
		JudgementConfigResponseDTO data = fileInfo.getData();

		OutputStream os = null;
		try {
			// 取得文件名。
			String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");

			// The content type and disposition header are set before anything is written to the
			// output stream, because headers can no longer change once the response is committed.
			response.setContentType("multipart/form-data");
			// 通知客户端文件的名称
			response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");
			os = response.getOutputStream();
			os.write(data.getFileByte());
		} catch (Exception e) {
			// Failures are only logged, not rethrown, so the client may receive an empty or
			// partial body instead of an error status.
			log.error("下载文件是发生异常:fileId_{}", fileId, e);
		} finally {
			// Closing in finally releases the stream whether or not the write succeeded.
			IOUtils.close(os);
		}
		// The body has already been written directly to the response, so nothing is returned for
		// Spring to serialize.
		return null;
	}

	@PostMapping("search")
	@ResponseBody
	@ApiOperation(hidden=true,value = "查询列表")
	public List<JudgementConfigResponseDTO> search(@RequestBody JudgementConfigRequestDTO request) {
		// When the wrapper is present, its data is returned as is and may itself be null; only a
		// missing wrapper yields an empty list.
		DubboResult<ArrayList<JudgementConfigResponseDTO>> data = judgementConfigApi.search(request);
		if (data != null) {
			return data.getData();
		}
		return Lists.newArrayList();
	}

	@PostMapping("/searchPage")
	@ResponseBody
	@ApiOperation("查询分页列表")
	public JudgementConfigPageResponseDTO searchPage(@RequestBody JudgementConfigPageRequestDTO request) {
		DubboResult<JudgementConfigPageResponseDTO> data = judgementConfigApi.searchPage(request);
		if (data != null) {
			return data.getData();
		}
		return new JudgementConfigPageResponseDTO();
	}

	@PostMapping("delete")
	@ResponseBody
	@ApiOperation(hidden=true,value = "删除判决书")
	public Integer delete(@RequestBody JudgementConfigDeleteDTO judgementConfigDelete) {
		List<String> files = judgementConfigDelete.getFiles();
		// The file ids are passed straight through and the count comes from the API; 0 is returned
		// when no wrapper comes back.
		DubboResult<Integer> data = judgementConfigApi.delete(files);
		if (data != null) {
			return data.getData();
		}
		return 0;
	}

}
