/*
 * Request to send record content together with case number, case order and court codes to a set of
 * people.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class IntranetSendClerkRecordRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseNumberCode;

    private String caseOrder;

    private String content;

    private String courtCode;

    /**
     * Despite its name, each element is a person object with mobilePhone and userName, not an id;
     * a null or empty list names nobody.
     */
    private List<IntranetPersonInfoRequestDTO> selectPersonIds;

}
