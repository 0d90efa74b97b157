/*
 * Holds validation messages as compile-time constants, which lets them be used in annotation
 * message attributes.
 */
package com.dravivan.basic.storage.api;

public class ValidationMessage {

	public static final String FILE_NAME_IS_EMPTY = "文件名称不能为空";
	public static final String FILE_BYTES_IS_NULL = "文件BYTES不能为空";
	/**
	 * FileStorageApi uses this for every fileId parameter.
	 */
	public static final String FILEID_IS_EMPTY = "文件ID不能为空";
	public static final String FILE_VIEW_ENUMS_IS_NULL = "文件是否可预览标识不能为空";
	public static final String FILE_URL_IS_EMPTY = "文件下载地址不能为空";
}
