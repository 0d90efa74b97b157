/*
 * Carries the data for saving one subsidy configuration: a difficulty level and a role, each given
 * by name and code, paired with a separate subsidy amount for each star rating from one to five.
 * Lombok generates the accessors, and the class is serializable.
 */
package com.dravivan.odr.referee.dto.requestdto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 新增补贴配置信息请求参数
 */
@Data
@ApiModel(description ="新增补贴配置信息")
public class SubsidyConfigSaveReqDTO implements Serializable {

    private static final long serialVersionUID = 3600404159258263849L;

    /**
     * The id is a wrapper Long, so a request can leave it null.
     */
    @ApiModelProperty(notes = "id", example = "33")
    private Long id;

    @ApiModelProperty(notes = "纠纷难易度", example = "33")
    private String difficultyLevel;

    @ApiModelProperty(notes = "纠纷难易度Code", example = "33")
    private String difficultyLevelCode;

    @ApiModelProperty(notes = "角色name", example = "33")
    private String roleName;

    @ApiModelProperty(notes = "角色code", example = "33")
    private String roleCode;

    /**
     * The amounts use BigDecimal so money values keep exact decimal precision, and each star
     * rating gets its own field rather than a list.
     */
    @ApiModelProperty(notes = "补贴金额（一星）", example = "33")
    private BigDecimal subsidyStarOne;

    @ApiModelProperty(notes = "补贴金额（二星）", example = "33")
    private BigDecimal subsidyStarTwo;

    @ApiModelProperty(notes = "补贴金额（三星）", example = "33")
    private BigDecimal subsidyStarThree;

    @ApiModelProperty(notes = "补贴金额（四星）", example = "33")
    private BigDecimal subsidyStarFour;

    @ApiModelProperty(notes = "补贴金额（五星）", example = "33")
    private BigDecimal subsidyStarFive;

    private String userName;

}
