/*
 * One file under cross-examination, identified only by its URL.
 */
package com.dravivan.odr.document.domain.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 质证文件
 */
@Data
public class SuspectFileDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件地址 */
    private String url;
}
