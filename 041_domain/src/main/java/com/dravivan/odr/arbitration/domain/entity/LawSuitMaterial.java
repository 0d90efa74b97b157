/*
 * Plain data record for one material attached to a lawsuit, linked through lawSuitId and
 * referencing a file through fileId; Lombok generates its accessors.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiMaterialDTO;
import lombok.Data;

import java.io.Serializable;

/**
 * Generated equals and hashCode ignore BaseObject fields.
 */
@Data
public class LawSuitMaterial extends BaseObject implements Serializable{
		
	private static final long serialVersionUID = 1L;
	
	
	private Long lawSuitId;
	
	private String clxh;
	
	private String clid;
	
	private String cllx;
	
	private String clmc;
	
	private String clgs;
	
	private String xh;
	
	private Long fileId;


	public LawSuitMaterial(TongDaHaiMaterialDTO tongDaHaiMaterialDTO){
		
	}

	public LawSuitMaterial() {

	}

}
