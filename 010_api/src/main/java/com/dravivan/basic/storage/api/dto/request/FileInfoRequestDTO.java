/*
 * Carries a file to be saved: its name, raw bytes, preview flag, optional remark, upload enum and
 * flag. Constructors either take bytes directly or read a whole File into memory, and those
 * without a ViewEnums argument default it to CANNOT_VIEW. The @NotEmpty and @NotNull constraints
 * are checked when the object is passed as @Valid to FileStorageApi.save. It implements
 * Serializable so it can cross the remote call.
 */
package com.dravivan.basic.storage.api.dto.request;

import com.dravivan.basic.storage.api.ValidationMessage;
import com.dravivan.basic.storage.api.enums.TdhUploadEnums;
import com.dravivan.basic.storage.api.enums.ViewEnums;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.apache.commons.io.FileUtils;

/**
 * 
 * 描述: 文件保存请求DTO
 * */
public class FileInfoRequestDTO implements Serializable {

	/**
	 * This is the same value as in FileSImpleInfoRequestDTO. Changing it breaks deserialization
	 * with peers that still hold the old class.
	 */
	private static final long serialVersionUID = -8826795401647629326L;

	@NotEmpty(message = ValidationMessage.FILE_NAME_IS_EMPTY)
	private String fileName;

	@NotNull(message = ValidationMessage.FILE_VIEW_ENUMS_IS_NULL)
	private ViewEnums viewEnums;

	@NotNull(message = ValidationMessage.FILE_BYTES_IS_NULL)
	private byte[] fileByte;

	private String remark;

	/**
	 * Neither this nor flag is constrained, so both stay null unless set.
	 */
	private TdhUploadEnums uploadEnums;

	private Boolean flag;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public byte[] getFileByte() {
		return fileByte;
	}

	public void setFileByte(byte[] fileByte) {
		this.fileByte = fileByte;
	}

	public ViewEnums getViewEnums() {
		return this.viewEnums;
	}

	public void setViewEnums(ViewEnums viewEnums) {
		this.viewEnums = viewEnums;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public FileInfoRequestDTO(String fileName, File file, ViewEnums viewEnums) throws IOException {
		this.fileName = fileName;
		// Loads the entire file into memory and throws IOException if it is missing or unreadable.
		this.fileByte = FileUtils.readFileToByteArray(file);
		this.viewEnums = viewEnums;
	}

	public FileInfoRequestDTO(String fileName, byte[] fileByte, ViewEnums viewEnums) {
		this.fileName = fileName;
		this.fileByte = fileByte;
		this.viewEnums = viewEnums;
	}

	public FileInfoRequestDTO() {
		super();
	}

	public FileInfoRequestDTO(String fileName, File file) throws IOException {
		super();
		this.fileName = fileName;
		this.fileByte = FileUtils.readFileToByteArray(file);
		this.viewEnums = ViewEnums.CANNOT_VIEW;
	}

	public FileInfoRequestDTO(String fileName, byte[] fileByte) {
		super();
		this.fileName = fileName;
		this.fileByte = fileByte;
		this.viewEnums = ViewEnums.CANNOT_VIEW;
	}

	public FileInfoRequestDTO(String fileName, byte[] fileByte, String remark) {
		super();
		this.fileName = fileName;
		this.fileByte = fileByte;
		this.remark = remark;
		this.viewEnums = ViewEnums.CANNOT_VIEW;
	}

	public TdhUploadEnums getUploadEnums() {
		return uploadEnums;
	}

	public void setUploadEnums(TdhUploadEnums uploadEnums) {
		this.uploadEnums = uploadEnums;
	}

}
