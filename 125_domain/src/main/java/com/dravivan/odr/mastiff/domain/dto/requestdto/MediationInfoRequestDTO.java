/*
 * Lookup parameters for mediation details that add two optional Boolean flags to the inherited
 * case ID fields, with only getters and setters generated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 查询调解相关信息-请求参数
 *
 */
@ApiModel(description = "查询调解信息的请求参数")
@Setter
@Getter
public class MediationInfoRequestDTO extends LawCaseIdRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;


    @ApiModelProperty(notes = "工作台模式:true用户签名后不显示文书,false必须显示已发送文书", required = false, example = "false")
    private Boolean workbenchModel;

    /**
     * Starts as false, so an unset value reads false, while workbenchModel has no default and
     * stays null unless set.
     */
    @ApiModelProperty(notes = "是否为非诉平台请求", required = false, example = "false")
    private Boolean feisu=false;

    /**
     * Prints workbenchModel, then appends the parent's toString result after the closing brace.
     */
    @Override
    public String toString() {
        return "MediationInfoRequestDTO{" +
                "workbenchModel=" + workbenchModel +
                "} " + super.toString();
    }
}
