/*
 * Lombok-generated data holder for a document download request, carrying a case ID and a file ID
 * as strings, buildable through a builder or either constructor.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述: 申请文档下载请求体
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ApplyDocumentDownloadReqDTO implements Serializable {
	
    /**
     * Fixed explicitly so the serialized form stays compatible across recompiles; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3209068441805383190L;

    /** 案件ID */
    private String caseId;
    
    /** 文件id */
    private String fileId;
}
