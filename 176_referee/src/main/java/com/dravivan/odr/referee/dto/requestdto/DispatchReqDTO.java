/*
 * Bundles a third-party interface type, its request parameters and the decryptJson string; Lombok
 * adds an all-fields constructor taking them in declaration order, plus a no-arg one.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dispatch.TdhReqDTO;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DispatchReqDTO implements Serializable{
	/**
	 * 接口类型
	 */
	private ThirdPartyInterfaceEnums interfaceType;
	
	private TdhReqDTO param;
	
	private String decryptJson;
}
