/*
 * Wraps a list of judicial confirmation case summaries in one serializable object, with accessors
 * generated by Lombok @Data.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 司法确认案件列表DTO
 */
@Data
public class JudConfSuitRetDTO  implements Serializable {

    private static final long serialVersionUID = 1331819540514928141L;

    List<JudConfSuitResDTO> suitResDTOList;
}
