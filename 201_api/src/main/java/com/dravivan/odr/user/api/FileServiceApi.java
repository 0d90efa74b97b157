/*
 * Declares CRUD and paged queries for file records, each taking a FileInfo. The three write
 * methods return void rather than a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.FileInfo;

/**
 * 文件服务
 */
public interface FileServiceApi {

	void saveFileInfo(FileInfo file);

	void updateFileInfo(FileInfo file);

	void deleteFileInfo(FileInfo file);

	DubboResult<PageInfo<FileInfo>> queryFileInfoPage(FileInfo file);

	DubboResult<FileInfo> queryFileById(FileInfo file);
}
