package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * One file of a gongdao evidence upload; keys of the partner's entry that are not read here are skipped.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GDEvidenceBodyReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件地址
     */
    private String fileUrl;

    /**
     * 文件类型
     */
    private String fileType;
}
