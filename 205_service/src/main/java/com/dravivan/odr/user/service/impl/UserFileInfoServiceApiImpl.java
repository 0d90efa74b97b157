/*
 * Every read and write goes through live. A row whose status is set to DELETE can then be neither
 * seen nor changed again. Updates and deletes act only when an id is given; otherwise they do
 * nothing and report nothing.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.FileServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.FileInfo;
import com.dravivan.odr.user.dao.mapper.UserFileInfoMapper;
import com.dravivan.odr.user.domain.UserFileInfo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * The files of file templates (user_file_info): a stored file id each, deleted softly. FileInfo
 * names no page, so the page query answers every match on one page.
 */
@Service
public class UserFileInfoServiceApiImpl implements FileServiceApi {

	@Resource
	private UserFileInfoMapper userFileInfoMapper;

	@Override
	public void saveFileInfo(FileInfo file) {
		UserFileInfo record = new UserFileInfo();
		record.setFileId(file.getFileId());
		// Only the file id is set; the other columns are left to what the selective insert omits.
		userFileInfoMapper.insertSelective(record);
	}

	@Override
	public void updateFileInfo(FileInfo file) {
		UserFileInfo record = new UserFileInfo();
		record.setFileId(file.getFileId());
		if (file.getId() != null) {
			// Only a live row with this id is updated. A deleted or unknown id updates nothing,
			// without any error.
			userFileInfoMapper.updateByExampleSelective(record, live(file.getId(), null));
		}
	}

	@Override
	public void deleteFileInfo(FileInfo file) {
		UserFileInfo record = new UserFileInfo();
		// This is a soft delete: the row stays in the table but drops out of every live query.
		record.setStatus(StatusEnum.DELETE.getCode());
		if (file.getId() != null) {
			userFileInfoMapper.updateByExampleSelective(record, live(file.getId(), null));
		}
	}

	@Override
	public DubboResult<PageInfo<FileInfo>> queryFileInfoPage(FileInfo file) {
		List<FileInfo> rows = toDtos(userFileInfoMapper.selectByExample(live(file.getId(), file.getFileId())));
		// The total is the row count and the page size is at least 1. An empty result therefore
		// reports page 1 of size 1 with no rows.
		return DubboResultBuilder.success(new PageInfo<>(rows, rows.size(), 1, Math.max(rows.size(), 1)));
	}

	@Override
	public DubboResult<FileInfo> queryFileById(FileInfo file) {
		// A null id answers null data instead of letting live fall back to all rows.
		List<FileInfo> rows = file.getId() == null ? null : toDtos(userFileInfoMapper.selectByExample(live(file.getId(), null)));
		return DubboResultBuilder.success(rows == null || rows.isEmpty() ? null : rows.get(0));
	}

	/** Live rows, by id when given, else of that file id when given, else all, the newest first. */
	private static Example live(Long id, String fileId) {
		Example example = new Example(UserFileInfo.class, false);
		Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
		// The id takes precedence, so a file id is ignored whenever an id is present.
		if (id != null) {
			criteria.andEqualTo("id", id);
		} else if (StringUtils.isNotBlank(fileId)) {
			criteria.andEqualTo("fileId", fileId);
		}
		example.orderBy("id").desc();
		return example;
	}

	private static List<FileInfo> toDtos(List<UserFileInfo> rows) {
		return rows.stream().map(row -> {
			FileInfo dto = new FileInfo();
			dto.setId(row.getId());
			dto.setFileId(row.getFileId());
			return dto;
		}).collect(Collectors.toList());
	}
}
