/*
 * Carries the request fields for a file download as a serializable bean, with Lombok generating
 * accessors, equals, hashCode and both an all-field and an empty constructor.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@ApiModel(description = "笔录下载入参")
@AllArgsConstructor
@NoArgsConstructor
public class CommonFileInfoRequestDTO implements Serializable {

    /**
     * A fixed serialization version lets instances deserialize across recompiles.
     */
    private static final long serialVersionUID = 1L;
    
    private Long id;
    
    /**
     * 文档附件ID
     */
    private String docFileId;
    
    /**
     * 文档名称
     */
    private String docName;

    private String sign;

}
