/*
 * Data holder for one training material, with its thumbnail, name, type, order position, user id,
 * catalogue id and the uploaded document's address and name; Lombok generates accessors.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.framework.domain.BaseObject;

import lombok.Data;

@Data
public class TrainingAttachment extends BaseObject{
	private static final long serialVersionUID = 1L;
	private String thumbnail; //缩略图
	private String materialName; //素材名称
	private String materialType; //素材类型
	private String sequentialPosition; //顺序位置
	private Long userId; //用户id
	private Long trainingCataloguesId; //目录id
	private String uploadDocumentUrl; //上传文档地址
	private String fileName; //文档名称
}
