package com.dravivan.odr.gateway.basic.service;

import com.dravivan.odr.gateway.basic.dto.request.FileDownloadDTO;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @desc: 下载文件接口
 *
 *
 *
 **/
public interface FileService {

	/**
	 * <p>
	 * 下载文件
	 * </p>
	 *
	 * @param request
	 *            请求对象
	 *
	 * @param response
	 *            响应对象
	 *
	 * @param downloadDTO
	 *            下载信息DTO
	 */
	void downloadFiles(HttpServletRequest request, HttpServletResponse response, FileDownloadDTO downloadDTO) throws IOException;
}
