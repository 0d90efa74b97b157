/*
 * Request body for batch-deleting dossier materials. It holds the list of materials to remove and
 * who is deleting them.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "批量删除卷宗材料")
public class DossierDeleteRequestDTO implements Serializable {


	private static final long serialVersionUID = -941750285955726983L;
	
	
	@ApiModelProperty(notes = "卷宗材料数组", required = false)
	private List<DossierRequestDTO> dossierList;
	
	@ApiModelProperty(notes = "材料删除人", required = false)
	private String userName;
	

    /**
     * Unlike its neighbours, it has no ApiModelProperty, so the generated API docs give it no
     * description.
     */
    private Long userId;

}
