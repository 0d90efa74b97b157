/*
 * Response payload holding a list of workbench document status entries, with Lombok @Data
 * generating its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto.document;

import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CheckFilingBookStatusResDTO implements Serializable {

    private List<WorkbenchDocStatusResDTO> workbench;
}
