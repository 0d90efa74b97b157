/*
 * Response returned after a mediation record is saved, carrying the generated document id and the
 * file id. Lombok supplies accessors, equals/hashCode and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 调解记录保存
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationRecordSaveResDTO implements Serializable {

    private static final long serialVersionUID = -5538887974834796598L;

    /**
     * 文书id
     */
    private Long documentId;

    /**
     * 文件id
     */
    private String fileId;

}
