/*
 * Carries an uploaded file's relative path, OSS storage address and alikey between layers.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-arguments constructor takes relativePath, ossUrl and alikey in that order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UploadInfoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 上传文件的相对路径
	 */
	private String relativePath;

	/**
	 * oss存储文件存储地址
	 */
	private String ossUrl;

	private String alikey;

}
