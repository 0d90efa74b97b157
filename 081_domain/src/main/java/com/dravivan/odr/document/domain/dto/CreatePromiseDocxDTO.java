/*
 * Serializable Lombok data holder with the same four fields as ClerkFileObjectDTO: template id,
 * latest generated document id, file id and FileObject.
 */
package com.dravivan.odr.document.domain.dto;

import com.dravivan.odr.document.domain.base.FileObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CreatePromiseDocxDTO implements Serializable {

	/**
	 * Same serialVersionUID value as ClerkFileObjectDTO.
	 */
	private static final long serialVersionUID = -4573187229298050779L;
	/**
	 * 模板id
	 */
	private Long tempId;
	/**
	 * 最新一次生成文档的id
	 */
	private Long documentId;

	/**
	 * 文件Id
	 */
	private String fileId;
	/**
	 * 文件对象
	 */
	private FileObject fileObj;
}
