/*
 * Request body holding the case id and uploader id used to list a user's uploaded materials;
 * Lombok generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "查询用户上传材料请求参数")
@Data
public class UserAttachmentListRequestDTO implements Serializable {

    private static final long serialVersionUID = -8166814842775594108L;

    @ApiModelProperty(notes = "上传人员id", required = true, example =  "666")
    private Long personId;

    /**
     * Bean validation rejects a null caseId, with its message resolved from the braced key;
     * personId has no such constraint.
     */
    @ApiModelProperty(notes = "案件id", required = true, example =  "111")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;

}
