/*
 * Wraps a single case number, baah, as a serializable Lombok data object for a case sync request,
 * with no-arg and all-args constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.sync;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SyncCaseRequestDTO implements Serializable{

	private static final long serialVersionUID = 7405154623345226797L;

	@ApiModelProperty(value = "baah",notes = "案号")
	private String baah;
	
}
