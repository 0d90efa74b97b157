/*
 * Serializable response that wraps a list of case material entries; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AttachmentListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<CaseMaterialResDTO> attachments;

}
