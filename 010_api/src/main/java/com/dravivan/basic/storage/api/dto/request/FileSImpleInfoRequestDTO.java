/*
 * Carries only a file's name and path, plus an optional fileString, for FileStorageApi.saveInfo
 * and saveFile. Both name and path are @NotEmpty and are checked when passed as @Valid. There is
 * no no-arg constructor.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

/**
 * 
 * 功能：文件基本信息
 * 
 */
public class FileSImpleInfoRequestDTO implements Serializable {

    /**
     * This shares its value with FileInfoRequestDTO. Changing it breaks deserialization with peers
     * holding the old class.
     */
    private static final long serialVersionUID = -8826795401647629326L;

    /** 文件名称 */
    @NotEmpty(message = "文件名称不能为空")
    private String fileName;

    /** 文件下载地址 */
    @NotEmpty(message = "文件下载地址不能为空")
    private String filePath;

    /**
     * Unconstrained; it stays null when the two-argument constructor is used.
     */
    private String fileString;

    public FileSImpleInfoRequestDTO(@NotEmpty(message = "文件名称不能为空") String fileName,
            @NotEmpty(message = "文件名称不能为空") String filePath) {
        super();
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public FileSImpleInfoRequestDTO(@NotEmpty(message = "文件名称不能为空") String fileName,
            @NotEmpty(message = "文件下载地址不能为空") String filePath, String fileString) {
        super();
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileString = fileString;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileString() {
        return fileString;
    }

    public void setFileString(String fileString) {
        this.fileString = fileString;
    }

}
