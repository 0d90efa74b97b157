/*
 * Bundles court data as two lists of GDOnlineCourtDTO, one for notice documents and one for the
 * trial schedule. Lombok supplies the accessors and the no-argument constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.GDOnlineCourtDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;

/** 
 * @Description: 法院接口返回通知文书和庭审排期
 */
@NoArgsConstructor
@Data
@ApiModel(description = "法院相关的数据-通知文书和庭审排期")
public class GDQuerySchedulResponseDTO implements Serializable {
    
	@ApiModelProperty(notes = "通知文书")
    private ArrayList<GDOnlineCourtDTO> noticeDocument;

    @ApiModelProperty(notes = "庭审排期")
    private ArrayList<GDOnlineCourtDTO> courtJudge;
    
    public GDQuerySchedulResponseDTO(ArrayList<GDOnlineCourtDTO> noticeDocument,
			ArrayList<GDOnlineCourtDTO> courtJudge) {
		super();
		// The caller's lists are stored by reference, so later changes to them show through this
		// object.
		this.noticeDocument = noticeDocument;
		this.courtJudge = courtJudge;
	}
}
