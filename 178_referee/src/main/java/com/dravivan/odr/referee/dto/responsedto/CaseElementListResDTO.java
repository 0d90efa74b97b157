/*
 * Wraps a list of CaseElementListReqDTO entries; the type resolves from this same package because
 * it is not imported.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseElementListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    //案件已填写的要素及答案
    private List<CaseElementListReqDTO> caseElementList;

}
