/*
 * Serializable Lombok bean pairing a mediator subtype code with its name.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediatorSubTypeResDTO implements Serializable {

	/**
	 * Explicit version ID keeps serialized forms compatible.
	 */
	private static final long serialVersionUID = 2128367405546769052L;

	private String mediatorSubTypeCode;

	private String mediatorSubTypeName;
}
