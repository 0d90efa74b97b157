/*
 * Lists the file names to check during a case import, with an optional category directory and
 * template type; the list must be non-null and hold at least one element, and both checks share
 * one message key.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fileNames, categoryDirectory and templateEnum in declaration
 * order.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class LawCaseImportExistReqDTO implements Serializable {

    private static final long serialVersionUID = -4056657800838724680L;

    /**
     * 文件名称
     */
    @NotNull(message = "{common.parameter.is.null}")
    @Size(min = 1, message = "{common.parameter.is.null}")
    private List<String>      fileNames;

    /**
     * 案件类型目录
     */
    private String            categoryDirectory;

    /**
     * 模板类型ID
     */
    private String            templateEnum;

}
