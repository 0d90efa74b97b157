/*
 * Wraps a list of WorkrecordResDTO entries in one response object, with Lombok-generated
 * accessors, equals/hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class WorkrecordRetDTO {
	List<WorkrecordResDTO> workrecordList;
}
