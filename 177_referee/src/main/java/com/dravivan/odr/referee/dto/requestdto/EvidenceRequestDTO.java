/*
 * Carries one evidence item in a request: its id, name, file URL, and an optional description and
 * source code. Bean Validation rejects a null id, name or URL using message keys from a resource
 * bundle.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EvidenceRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 材料id
     */
    @NotNull(message = "{evidence.id.cannot.be.empty}")
    private String            evidenceId;

    /**
     * 证据材料名称
     */
    @NotNull(message = "{name.of.the.evidence.cannot.be.empty}")
    private String            evidenceName;

    /**
     * 证据材料说明
     */
    private String            evidenceObj;

    /**
     * 证据材料文件路径
     */
    @NotNull(message = "{evidence.file.url.address.cannot.be.empty}")
    private String            url;

    /**
     * 举证对象来源编码
     */
    private String            source;
}
