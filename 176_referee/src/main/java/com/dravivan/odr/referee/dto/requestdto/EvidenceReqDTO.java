/*
 * Holds one evidence item for a referee request. Lombok generates its accessors, equals, hashCode
 * and toString. Bean Validation rejects it when the id, name or url is null, reporting messages
 * looked up by their braced keys.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 证据实体
 */
@Data
public class EvidenceReqDTO implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * 证据序列号
     */
    @NotNull(message = "{referee.evidenceIdNotBlank}")
    private String evidenceId;
    /**
     * 证据名称
     */
    @NotNull(message = "{referee.evidenceNameNotBlank}")
    private String evidenceName;
    /**
     * 证据 对象名称
     */
    private String evidenceObj;
    /**
     * 文件url
     */
    @NotNull(message = "{referee.evidenceFileUrlNotBlank}")
    private String url;
    /**
     * 证据来源
     */
    private String source;

}
