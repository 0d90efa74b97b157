/*
 * Carries a mediator's contact details plus fingerprint and signature images, each as a URL and as
 * base64, on top of the inherited UserDto fields; Lombok generates accessors, both constructors
 * and equals/hashCode, which ignore inherited fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 描述：获取用户信息DTO
 *
 **/
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class UserSignDto extends UserDto{
	
	/**
	 * Java serialization compares this fixed value when reading a stored object; changing it stops
	 * earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = -7480804805074788535L;
	
	/**
	 * 调解员邮箱
	 */
	private String email;
	
	/**
	 * 调解员其他电话
	 */
	private String otherPhone;
	
	/**
	 * 调解员地址
	 */
	private String address;
	
	/**
	 * 调解员手印图片
	 */
	private String previewUrl;
	
	/**
	 * 调解员手印图片base64
	 */
	private String previewUrlBase64;
	
	/**
	 * 调解员签章图片
	 */
	private String signatureUrl;
	
	/**
	 * 调解员签章图片base64
	 */
	private String signatureUrlBase64;

}
