/*
 * Request body for applying for judicial confirmation of a pre-litigation settlement. It carries
 * the appeal id, the settlement details as a fastjson JSON object, the location, the applicant and
 * respondent parties as lists of dispute-user DTOs, and the attached files. Lombok @Data generates
 * the accessors, equals, hashCode and toString, and only the JSON object carries a bean-validation
 * constraint.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "申请诉前和解司法确认请求参数")
public class ApplyJudicialOfCompromiseRequestDTO implements Serializable{
    private static final long serialVersionUID = -5913666331032023223L;
    @ApiModelProperty(notes = "诉求id", example = "555" )
    private Long appealId;
    /**
     * A null object fails validation with the message asking for basic information, but an empty
     * JSON object still passes.
     */
    @ApiModelProperty(notes = "诉前和解json串", example = "555" )
    @NotNull(message = "请填写基本信息")
    private JSONObject jsonStr;
    @ApiModelProperty(notes = "所在地code", example = "" )
    private String locationCode;
    
    @ApiModelProperty(notes = "所在地名称", example = "厦门市" )
    private String locationName;
    
    @ApiModelProperty(notes = "所在地详细地址", example = "观音山商务区" )
    private String addressDetail;
    
    @ApiModelProperty(notes = "申请方")
    private List<SaveDisputeUserRequestDTO> applicantList;
    
    @ApiModelProperty(notes = "被申请方")
    private List<SaveDisputeUserRequestDTO> respondentList;
    
    @ApiModelProperty(notes = "材料")
    private List<FileRequestDTO> fileList;
    
}
