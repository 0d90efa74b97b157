/*
 * Describes one piece of evidence by its id, name, subject, file URL and source.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EvidenceRequestDTO implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * 证据id
     */
    @NotNull(message = "证据id不能为空")
    private String evidenceId;
    /**
     * 证据名称
     */
    @NotNull(message = "证据名称不能为空")
    private String evidenceName;
    /**
     * 证据标的
     */
    private String evidenceObj;
    /**
     * 证据文件url
     */
    @NotNull(message = "证据文件url地址不能为空")
    private String url;

    /**
     * 证据来源
     */
    private String source;

}
