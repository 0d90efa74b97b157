/*
 * Serializable response object for one document material; Lombok generates accessors, equals,
 * hashCode, toString, constructors and a builder.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DocMaterialResDTO   implements Serializable {

	/**
	 * Fixed serialization version, so serialized copies stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 446232770987328222L;
	/**
	 * id
	 */
	private Long id;
	/**
	 * 文件id
	 */
	private String docFileId;
	/**
	 * 文件名 
	 */
	private String docName;
	/**
	 * 材料分类
	 */
	private String docClass;
	/**
	 * 材料类型
	 */
	private String docType;
	/**
	 * 材料提交主体
	 */
	private String docUser;
	/**
	 * 材料签字
	 */
	private String sign;
	
	 /**
     * 用户id 
     */
    private Long userId;
	/**
	 * 文档id
	 */
	private Long docId;
}
