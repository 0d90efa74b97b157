/*
 * Carries one file's name and content bytes, with flags for preview and upload. Constructors
 * taking a File read it fully into memory, and the others take bytes as given. The shortest forms
 * default viewEnums to CANNOT_VIEW and uploadEnums to CANNOT_UPLOAD, while those taking a
 * ViewEnums leave uploadEnums null.
 */
package com.dravivan.odr.basic.api.dto.request;

import com.dravivan.odr.basic.api.enums.TdhUploadEnums;
import com.dravivan.odr.basic.api.enums.ViewEnums;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.FileUtils;

@Getter
@Setter
public class FileInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = -8826795401647629326L;

    /**
     * 文件名称
     */
    @NotEmpty(message = "文件名称不能为空")
    private String fileName;

    /**
     * 文件是否可预览标识
     */
    @NotNull(message = "文件是否可预览标识不能为空")
    private ViewEnums viewEnums;

    /**
     * 文件BYTES
     */
    @NotNull(message = "文件BYTES不能为空")
    private byte[] fileByte;

    /**
     * 是否上传标识
     */
    private TdhUploadEnums uploadEnums;

    /**
     * 备注
     */
    private String remark;

    /**
     * No constructor sets flag, so it stays null until its setter is called.
     */
    private Boolean flag;

    /**
     * Reads the whole file with Commons IO, so a missing or unreadable file throws IOException.
     * The only constructor flag set is viewEnums, which the caller passes.
     */
    public FileInfoRequestDTO(String fileName, File file, ViewEnums viewEnums) throws IOException {
        this.fileName = fileName;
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
        this.fileName = fileName;
        this.fileByte = FileUtils.readFileToByteArray(file);
        this.viewEnums = ViewEnums.CANNOT_VIEW;
        this.uploadEnums = TdhUploadEnums.CANNOT_UPLOAD;
    }

    public FileInfoRequestDTO(String fileName, byte[] fileByte) {
        this.fileName = fileName;
        this.fileByte = fileByte;
        this.viewEnums = ViewEnums.CANNOT_VIEW;
        this.uploadEnums = TdhUploadEnums.CANNOT_UPLOAD;
    }

    /**
     * Only this constructor sets remark, and it applies the same CANNOT_ defaults as the
     * two-argument forms.
     */
    public FileInfoRequestDTO(String fileName, byte[] fileByte, String remark) {
        this.fileName = fileName;
        this.fileByte = fileByte;
        this.remark = remark;
        this.viewEnums = ViewEnums.CANNOT_VIEW;
        this.uploadEnums = TdhUploadEnums.CANNOT_UPLOAD;
    }
}
