/*
 * Carries one step in the progress of a subsidy identification back to API callers: who acted,
 * when, the approval status and amount, and the dispute difficulty as both a display text and a
 * code. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and the
 * Swagger annotations only describe the fields in the API docs.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 补贴认定进度详情返回参数
 */
@ApiModel(description = "补贴认定进度详情返回参数")
@Data
public class SubsidyProgressInfoResDTO implements Serializable{

    /**
     * Fixed so serialized copies stay compatible; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -7210356356116251511L;

    @ApiModelProperty(notes = "id",example = "33")
    private Long id;

    @ApiModelProperty(notes = "补贴认定ID",example = "33")
    private Long subsidyIdentifyId;

    //纠纷难易度
    @ApiModelProperty(notes = "纠纷难易度",example = "33")
    private String difficultyLevel;

    //纠纷难易度Code
    @ApiModelProperty(notes = "纠纷难易度Code",example = "33")
    private String difficultyLevelCode;

    //补贴金额
    @ApiModelProperty(notes = "补贴金额",example = "33")
    private BigDecimal subsidyAmount;

    //审批状态
    @ApiModelProperty(notes = "审批状态",example = "33")
    private String identifyStatus;

    //审批状态Name
    @ApiModelProperty(notes = "审批状态Name",example = "33")
    private String identifyStatusName;

    //内容
    @ApiModelProperty(notes = "内容",example = "33")
    private String progressContent;

    //提交时间
    @ApiModelProperty(notes = "提交时间",example = "1541129477000")
    private Date submitTime;

    //审批时间
    @ApiModelProperty(notes = "审批时间",example = "1541129477000")
    private Date createTime;

    //操作人
    @ApiModelProperty(notes = "操作人",example = "33")
    private String updateUser;
}
