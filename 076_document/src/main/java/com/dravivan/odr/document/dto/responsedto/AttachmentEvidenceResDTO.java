/*
 * Returns an attachment evidence key; Lombok supplies accessors and only an all-arguments
 * constructor.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * <p>
 * 附件证据
 * </p>
 *
 */
@Data
@AllArgsConstructor
public class AttachmentEvidenceResDTO implements Serializable {

    /**
     * Changing this breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 证据主键
     */
    private Long evidenceId;

}
