/*
 * Holds one file to be stored: its name, raw bytes, a viewability setting, and optional remark,
 * upload type and flag. Constructors take bytes directly or read a File fully into memory through
 * Commons IO, and any form without a ViewEnums defaults to CANNOT_VIEW. The constraint annotations
 * require name, view setting and bytes, and are enforced where the object is validated, as in the
 * @Valid parameter of FileStorageApi.save.
 */
package com.dravivan.basic.storage.api.dto.request;

import com.dravivan.basic.storage.api.enums.TdhUploadEnums;
import com.dravivan.basic.storage.api.enums.ViewEnums;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.apache.commons.io.FileUtils;

public class FileInfoRequestDTO implements Serializable {

    /**
     * A fixed serial id keeps sender and receiver able to deserialize the object while both use
     * the same id.
     */
    private static final long serialVersionUID = -8826795401647629326L;
    /**
     * 文件名称，带后缀
     */
    @NotEmpty(message = "文件名称不能为空")
    private String fileName;

    @NotNull(message = "文件是否可预览标识不能为空")
    private ViewEnums viewEnums;
    /**
     * 文件byte
     */
    @NotNull(message = "文件BYTES不能为空")
    private byte[] fileByte;

    /**
     * 文件描述
     */
    private String remark;

    /**
     * TDH上传类型
     */
    private TdhUploadEnums uploadEnums;

    /**
     * No constructor sets this, so it stays null unless setFlag is called.
     */
    private Boolean flag;

    public String getFileName() {
        return fileName;
    }

    public void setFileName( String fileName ) {
        this.fileName = fileName;
    }

    /**
     * Returns the stored array itself, so changes made by the caller are seen by this object.
     */
    public byte[] getFileByte() {
        return fileByte;
    }

    public void setFileByte( byte[] fileByte ) {
        this.fileByte = fileByte;
    }

    public ViewEnums getViewEnums() {
        return viewEnums;
    }

    public void setViewEnums( ViewEnums viewEnums ) {
        this.viewEnums = viewEnums;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark( String remark ) {
        this.remark = remark;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag( Boolean flag ) {
        this.flag = flag;
    }

    /**
     * The whole file is loaded into one byte array, and an unreadable or missing file throws
     * IOException.
     */
    public FileInfoRequestDTO( String fileName, File file, ViewEnums viewEnums) throws IOException {

        this.fileName = fileName;
        this.fileByte = FileUtils.readFileToByteArray(file);
        this.viewEnums = viewEnums;
    }

    public FileInfoRequestDTO( String fileName, byte[] fileByte, ViewEnums viewEnums) {
        this.fileName = fileName;
        this.fileByte = fileByte;
        this.viewEnums = viewEnums;
    }

    /**
     * Leaves every field null, so viewEnums and fileByte must be set before validation can pass.
     */
    public FileInfoRequestDTO() {
    }

    public FileInfoRequestDTO( String fileName, File file) throws IOException {

        this.fileName = fileName;
        this.fileByte = FileUtils.readFileToByteArray(file);
        this.viewEnums = ViewEnums.CANNOT_VIEW;
    }

    public FileInfoRequestDTO( String fileName, byte[] fileByte) {
        this.fileName = fileName;
        this.fileByte = fileByte;
        this.viewEnums = ViewEnums.CANNOT_VIEW;
    }

    /**
     * uploadEnums and flag remain null here.
     */
    public FileInfoRequestDTO( String fileName, byte[] fileByte, String remark) {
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
