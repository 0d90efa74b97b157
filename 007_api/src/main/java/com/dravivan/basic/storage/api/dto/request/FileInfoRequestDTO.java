/*
 * Carries a file's name and full contents as a byte array, plus a preview setting and an optional
 * upload setting and remark, as a serializable request with Lombok accessors. Validation requires
 * a non-empty name, non-null bytes and a non-null preview setting. The constructors fill these
 * from a file on disk or from an existing array. The shorter constructors default both settings to
 * their CANNOT_ values.
 */
package com.dravivan.basic.storage.api.dto.request;

import com.dravivan.basic.storage.api.enums.TdhUploadEnums;
import com.dravivan.basic.storage.api.enums.ViewEnums;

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
    @NotEmpty(message = "{storage.fileNameNotBlank}")
    private String fileName;

    /**
     * 字节流
     */
    @NotNull(message = "{storage.fileBytesNotBlank}")
    private byte[] fileByte;

    /**
     * 是否可在线预览
     */
    @NotNull(message = "{storage.fileViewEnumNotBlank}")
    private ViewEnums viewEnums;
    
    /**
     * uploadId是否获取
     */
    private TdhUploadEnums uploadEnums;
    
    /**
     * 备注
     */
    private String remark;
    
    private Boolean flag;

    /**
     * @功能说明 从已有的文件对象获取字节流以及文件名称构建对象
     */
    public FileInfoRequestDTO(String fileName, File file, ViewEnums viewEnums) throws IOException {
        this.fileName = fileName;
        // Reads the whole file into memory at construction; if the read fails, the constructor
        // throws IOException and no object is produced.
        this.fileByte = FileUtils.readFileToByteArray(file);
        // Unlike the shorter constructors, this one leaves uploadEnums null.
        this.viewEnums = viewEnums;
    }

    /**
     * @功能说明 直接用字节流以及文件名称构建对象
     */
    public FileInfoRequestDTO(String fileName, byte[] fileByte, ViewEnums viewEnums) {
        this.fileName = fileName;
        // The caller's array is stored as given, so later changes to it show through here.
        this.fileByte = fileByte;
        this.viewEnums = viewEnums;
    }

    /**
     * Declared explicitly because the other constructors suppress the default one; creating an
     * empty object and filling it by setters depends on it.
     */
    public FileInfoRequestDTO() {
        super();
    }

    /*
     * 功能说明 从已有的文件对象获取字节流以及文件名称构建对象
     */
    public FileInfoRequestDTO(String fileName, File file) throws IOException {
        this.fileName = fileName;
        fileByte = FileUtils.readFileToByteArray(file);
        viewEnums = ViewEnums.CANNOT_VIEW;
        uploadEnums = TdhUploadEnums.CANNOT_UPLOAD;
    }

    /**
     * 功能说明 直接用字节流以及文件名称构建对象
     */
    public FileInfoRequestDTO(String fileName, byte[] fileByte) {
        this.fileName = fileName;
        this.fileByte = fileByte;
        // Defaults satisfy the non-null preview rule with CANNOT_VIEW and set uploadEnums to
        // CANNOT_UPLOAD.
        viewEnums = ViewEnums.CANNOT_VIEW;
        uploadEnums = TdhUploadEnums.CANNOT_UPLOAD;
    }

    /**
     * 功能说明 直接用字节流以及文件名称和备注构建对象
     */
    public FileInfoRequestDTO(String fileName, byte[] fileByte,String remark) {
        this.fileName = fileName;
        this.fileByte = fileByte;
        this.remark = remark;
        viewEnums = ViewEnums.CANNOT_VIEW;
        uploadEnums = TdhUploadEnums.CANNOT_UPLOAD;
    }
}
