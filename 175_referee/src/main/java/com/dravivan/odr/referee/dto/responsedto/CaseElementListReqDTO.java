/*
 * Describes one case element with its type, name, parent, dispute type, order and context entries,
 * plus the case element id and the answer recorded for it.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseElementListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    //要素
    private Long elementId;

    //要素类型
    private String elementType;

    //要素名称
    private String elementName;

    //要素父id
    private Long parentId;

    //纠纷类型
    private String disputeTypeCode;

    //要素顺序
    private Long orderElememt;

    //要素上下文
    List<ElementContextReqDTO> elementContextReqDTOList;

    // 案件要素
    private Long caseElementId;
    //答案
    private String answer;


}
