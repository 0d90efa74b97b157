/*
 * Response row for a mediator's helper person, with user id, name, phone and a confirmation flag,
 * each documented for Swagger through @ApiModelProperty.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "MediatorHelpPersonResponseDTO")
public class MediatorHelpPersonResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "调解员辅助人员用户id")
    private Long userId;

    @ApiModelProperty(notes = "调解员辅助人员姓名")
    private String userName;

    @ApiModelProperty(notes = "手机号")
    private String phone;

    @ApiModelProperty(notes = "是否已确认")
    private Boolean checkStatus;

}
