/*
 * Holds a generated file's id, name and raw bytes, plus a remark.
 */
package com.dravivan.odr.document.domain.base;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 生成的文件信息
 */
@Data
@NoArgsConstructor
public class FileObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 备注 */
    private String remark;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /** 文件内容 */
    private byte[] fileByte;

    /**
     * Sets the three file fields and leaves remark null; the array reference is stored as passed.
     */
    public FileObject(String fileId, String fileName, byte[] fileByte) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileByte = fileByte;
    }
}
