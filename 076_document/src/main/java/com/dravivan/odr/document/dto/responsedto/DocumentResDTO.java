/*
 * Serializable response record for a document, with accessors, equals, hashCode, toString and both
 * constructors generated by Lombok; the all-args constructor takes the fields in declaration
 * order.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocumentResDTO implements Serializable {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private String applicantConfirm;

    private String respondentConfirm;

    private String confirm;

    private String objectType;

    private Long objectId;

    private String docType;

    private String docName;

    private String fileId;

    private String sendStatus;

    private String disputeType;//纠纷类型
}
