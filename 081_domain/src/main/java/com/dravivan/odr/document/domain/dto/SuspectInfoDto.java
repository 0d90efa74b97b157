/*
 * Pairs a question type with the list of cross-examination files that belong to it.
 */
package com.dravivan.odr.document.domain.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 质证信息
 */
@Data
public class SuspectInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 问题类型 */
    private String questionType;

    /** 质证文件 */
    private List<SuspectFileDto> content;
}
