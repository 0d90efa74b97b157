/*
 * Serializable response holding a list of case ids, with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RoomCaseIdsResDTO implements Serializable{
	private List<Long> caseIds;
}
