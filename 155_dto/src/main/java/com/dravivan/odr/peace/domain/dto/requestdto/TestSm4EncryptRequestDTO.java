/*
 * Serializable request body that pairs each plain value with a companion String field whose name
 * ends in Encrypt; Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TestSm4EncryptRequestDTO implements Serializable {

	private static final long serialVersionUID = -1841411502365569207L;
	
	private String name;

    private String nameEncrypt;

    private String orgName;

    private String orgNameEncrypt;

    private String causeName;

    private String causeNameEncrypt;

    private String userName;

    private String userNameEncrypt;
    
    private String idCard;

    private String idCardEncrypt;

    private String mobilePhone;

    private String mobilePhoneEncrypt;
    
    private Long userId;

    private String userIdEncrypt;

    private String roleCode;
    
    private String roleCodeEncrypt;

}
