/*
 * Carries one appeal person's identity, contact, region and agent details as plain fields for a
 * response.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field changes equality and logged text.
 */
@Data
public class AppealPersonResDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling.
	 */
	private static final long serialVersionUID = -6884763145783970025L;

	/**
	 * Boxed Long fields default to null, not zero, so callers must null-check before unboxing.
	 */
	private Long id;
	
    private Long appealId;
    
    private String appealType;
    
    private String appealNo;
    
	private Long userId;
	
	private String appealUserType;
	
	private String userType;
    
    private String creditCode;
    
    private String corporation;
    
    private String userName;

    private String userSex;

    private String userPhone;

    private String idCard;

    private String userTelephone;

    private String userContactPhone;

    private String userRegisterOrigin;
    
    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;
    
    private String provName;
    
    private String cityName;

    private String areaName;

    private String streetName;

    private String address;
    
    private Long agentId;
	
	private String agentType;
	
    private String agentName;

    private String agentSex;

    private String agentPhone;

    private String agentIdCard;

    private String agentTelephone;

    private String agentRegisterOrigin;
    
    private Integer userOrder;

    private String otherInfoJson;
	
}
