/*
 * One evidence image, identified only by its URL.
 */
package com.dravivan.odr.document.domain.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 证据图片
 */
@Data
public class ProofFileDetailDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件地址 */
    private String url;
}
