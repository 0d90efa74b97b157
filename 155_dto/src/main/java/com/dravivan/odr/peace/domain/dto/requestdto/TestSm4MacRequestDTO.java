/*
 * Serializable request body holding three strings, dataBase64, iv and mac, with Lombok-generated
 * accessors and constructors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TestSm4MacRequestDTO implements Serializable {

	private static final long serialVersionUID = -7037039824083138599L;

	private String dataBase64 ;
	
	private String iv;
	
	private String mac;
}
