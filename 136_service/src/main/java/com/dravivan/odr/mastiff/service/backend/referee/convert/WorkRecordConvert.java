/*
 * Converts a referee work-record result into the service's response DTO by copying its bean
 * properties.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkrecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordInfoResDTO;

import org.springframework.beans.BeanUtils;

public class WorkRecordConvert {

	public static WorkrecordResDTO convertToWorkrecordResDTO(WorkRecordInfoResDTO dto) {
		WorkrecordResDTO res = new WorkrecordResDTO();
		// Copies only properties whose names match and whose types are compatible; any other
		// target property keeps its default.
		BeanUtils.copyProperties(dto, res);
		return res;
	}
}
