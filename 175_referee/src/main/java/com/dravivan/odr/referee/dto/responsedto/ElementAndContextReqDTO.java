/*
 * Has the same element shape as CaseElementListReqDTO, named id and orderEle, without the case
 * answer fields. @Data still exposes the package-private context list.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ElementAndContextReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String elementType;

    private String elementName;

    private Long parentId;

    private String disputeTypeCode;

    private Long orderEle;

    List<ElementContextReqDTO> elementContextReqDTOList;




}
