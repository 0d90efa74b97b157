/*
 * Carries the names of files found to already exist during a law-case import, optionally with
 * their directory and template. Bean Validation rejects both a null list and an empty list with
 * the same message.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class LawCaseImportExistReqDTO implements Serializable {

    private static final long serialVersionUID = -4056657800838724680L;

    /**
     * 已存在文件名称列表
     */
    @NotNull(message = "传入参数为空")
    @Size(min = 1, message = "传入参数为空")
    private List<String> fileNames;

    /**
     * 目录
     */
    private String categoryDirectory;

    /**
     * 模板Enum
     */
    private String templateEnum;

    /**
     * Directory and template stay null.
     */
    public LawCaseImportExistReqDTO(List<String> fileNames) {
        this.fileNames = fileNames;
    }

    public LawCaseImportExistReqDTO(List<String> fileNames, String categoryDirectory, String templateEnum) {
        this.fileNames = fileNames;
        this.categoryDirectory = categoryDirectory;
        this.templateEnum = templateEnum;
    }

    /**
     * Written out because the other constructors remove the implicit no-argument one.
     */
    public LawCaseImportExistReqDTO() {}
}
