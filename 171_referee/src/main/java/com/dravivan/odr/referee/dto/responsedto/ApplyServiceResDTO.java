/*
 * Serializable response pairing a service's name with its status; Lombok generates accessors,
 * equality and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class ApplyServiceResDTO implements Serializable{

	private static final long serialVersionUID = -7737399364572331969L;
	private String serviceName;
	private String serviceStatus;
}
