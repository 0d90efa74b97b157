/*
 * Carries one mediation document for display in a case's details as a serializable response object
 * described for Swagger; Lombok generates the accessors, equals/hashCode, toString, a no-argument
 * constructor and an all-fields constructor.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description: 案件详情内现实的调解文书
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "案件详情内现实的调解文书")
public class DocumentResponseDTO implements Serializable {

	/**
	 * A fixed serial version keeps serialized forms readable after recompiling; changing it makes
	 * earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2326143176608490189L;
	
	/**
	 * The all-fields constructor takes its arguments in field declaration order, so reordering
	 * these fields silently changes which value goes where.
	 */
	@ApiModelProperty(notes = "材料ID", example = "484")
	private Long id;
	
	@ApiModelProperty(notes = "文件ID", example = "48433")
	private String docFileId;
	
	@ApiModelProperty(notes = "材料名称", example = "合同1.jpg")
	private String docName;
	
	@ApiModelProperty(notes = "材料类别", example = "MEDIATION")
	private String docClass;
	
	@ApiModelProperty(notes = "材料类型", example = "IDENTITY_CERTIFICATE")
	private String docType;
	
	@ApiModelProperty(notes = "材料所有人", example = "材料所有人")
	private String docUser;
	
	/**
	 * Despite its name, the Swagger notes give this field as the document-type code, separate from
	 * the material type in docType.
	 */
	@ApiModelProperty(notes = "文书类型", example = "AUTHORIZE_PROXY")
	private String sign;
	
	@ApiModelProperty(notes = "材料所有人ID", example = "材料所有人ID")
	private Long userId;
	
	@ApiModelProperty(notes = "私聊房间id", example = "1234")
	private String roomId;
	
	/**
	 * The notes call this the document ID, distinct from id (the material ID); both are boxed
	 * Longs and may be null.
	 */
	@ApiModelProperty(notes = "文书id", example = "1234")
	private Long docId;

}
