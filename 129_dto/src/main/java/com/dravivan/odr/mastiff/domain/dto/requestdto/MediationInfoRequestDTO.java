/*
 * Adds mediation-query flags to the case id inherited from LawCaseIdRequestDTO. Because callSuper
 * is true, the generated equals, hashCode and toString include the inherited fields.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.SubjectTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 描述：查询调解信息的请求参数
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "查询调解信息的请求参数")
public class MediationInfoRequestDTO extends LawCaseIdRequestDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

    /**
     * Boxed type, so this can be null as well as true or false.
     */
    @ApiModelProperty(notes = "工作台模式:true用户签名后不显示文书,false必须显示已发送文书", required = false, example = "false")
    private Boolean workbenchModel;
    
    @ApiModelProperty(notes = "查询案件进度和工作日志时(getMediationProgress)传的区分日志类型参数", required = false, example = "LAW_WORK_TYPE")
    private SubjectTypeEnum subjectType;

    /**
     * Starts as false, so a request that omits it reads false. An explicit null still overwrites
     * it.
     */
    @ApiModelProperty(notes = "是否为非诉平台请求", required = false, example = "false")
    private Boolean feisu=false;
}
