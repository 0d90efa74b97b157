/*
 * Asks whether law library files already exist, given file names, an optional directory id and a
 * template value. Under Bean Validation, @Size rejects an empty name list but lets a null list
 * pass.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 法律库文件导入是否存在请求类
 * </p>
 */
@Data
@NoArgsConstructor
public class LawCaseImportExistReqDTO implements Serializable {

    private static final long serialVersionUID = -4056657800838724680L;

    /**
     * 文件名
     */
    @Size(min = 1, message = "传入参数为空")
    private List<String> fileNames;

    /**
     * 目录id
     */
    private String categoryDirectory;

    private String templateEnum;

    public LawCaseImportExistReqDTO(List<String> fileNames) {
        this.fileNames = fileNames;
    }

    public LawCaseImportExistReqDTO(List<String> fileNames, String categoryDirectory, String templateEnum) {
        this.fileNames = fileNames;
        this.categoryDirectory = categoryDirectory;
        this.templateEnum = templateEnum;
    }

    public LawCaseImportExistReqDTO(String templateEnum) {
        this.templateEnum = templateEnum;
    }

}
