/*
 * Carries the data for a consultation chat window: the consultation id, its dispute details and
 * evidence files, and the user, customer-service and counselor records. Lombok generates
 * accessors, equals, hashCode and toString, an empty constructor, and a constructor taking all
 * seven fields in declaration order.
 */
package com.dravivan.odr.panda.domain.dto.response;

import com.dravivan.odr.consultancy.dto.response.DisputeFileResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.dto.response.UserInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputesChatWinResponseDTO implements Serializable {
    private static final long serialVersionUID = 1692295083736756682L;

    @ApiModelProperty(notes = "咨询ID", example = "33")
    private Long id; //咨询id

    /**
     * Hidden properties are left out of the Swagger model documentation but are still serialized
     * like any other field.
     */
    @ApiModelProperty(notes = "用户类别", hidden = true)
    private String userType;

    @ApiModelProperty(notes = "证据列表", hidden = true)
    private List<DisputeFileResDTO> fileJson; //咨询证据列表

    @ApiModelProperty(notes = "咨询信息", example = "咨询信息")
    private DisputesResDTO disputes;

    @ApiModelProperty(notes = "用户对象", example = "用户信息")
    private UserInfo userInfo;

    @ApiModelProperty(notes = "客服对象", hidden = true)
    private UserInfo customerInfo; //客服

    @ApiModelProperty(notes = "咨询师对象", hidden = true)
    private UserInfo conselorInfo; //咨询师

}
