/*
 * Input for a document HTML request: one required document type plus optional identifiers, case
 * details and people, alongside operator fields inherited from OperatorReqDTO.
 */
package com.dravivan.odr.document.dto.requestdto;

import com.dravivan.odr.document.enums.DocumentTypeEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GetDocHtmlReqDTO extends OperatorReqDTO implements Serializable {

    private static final long serialVersionUID = 6776932065136367373L;

    private Long caseId;

    private String roomId;

    /**
     * Checked only when Bean Validation runs on this object; all other fields here may be null.
     */
    @NotNull(message = "文书类型不能为空")
    private DocumentTypeEnum documentType;

    private Long meetingId;

    private Long docId;

    private String caseNo;

    private String orgName;

    private Date orderTime;

    private String causeName;

    private List<DocPersonReqDTO> personList;
}
