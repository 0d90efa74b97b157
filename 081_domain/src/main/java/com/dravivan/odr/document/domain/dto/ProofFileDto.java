/*
 * Groups the evidence images of one evidence file as a list of URL holders.
 */
package com.dravivan.odr.document.domain.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 证据文件
 */
@Data
public class ProofFileDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 证据图片 */
    private List<ProofFileDetailDto> imgs;
}
