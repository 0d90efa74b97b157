/*
 * Describes one member in a mediation record request, with Lombok accessors; userId, name and
 * caseUserType must be non-null under Bean Validation, while needSign and personnelId are
 * optional.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description= "调解笔录的成员信息")
public class MediationPersonalRequestDTO implements Serializable{

    private static final long serialVersionUID = 743850531444861084L;
    
    @ApiModelProperty(notes = "用户ID", required = true, example = "20033")
    @NotNull(message = "{user.id.cannot.be.empty}")
    private Long userId;
    
    @ApiModelProperty(notes = "用户ID", required = true, example = "张三")
    @NotNull(message = "{user.name.cannot.be.empty}")
    private String name;
    
    @ApiModelProperty(notes = "用户ID", required = true, example = "COMMON")
    @NotNull(message = "{user.type.cannot.be.empty}")
    private String caseUserType;
    
    /**
     * A Boolean wrapper, so it may be null as well as true or false.
     */
    @ApiModelProperty(notes = "是否签名")
    private Boolean needSign;
    
    @ApiModelProperty(notes = "跟按人员id")
    private Long personnelId;
}
