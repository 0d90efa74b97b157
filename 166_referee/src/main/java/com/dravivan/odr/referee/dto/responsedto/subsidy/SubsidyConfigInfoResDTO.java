/*
 * Serializable response describing one subsidy configuration: the difficulty level and role it
 * applies to, the subsidy amount for each of five star ratings, and when it was recorded. Lombok
 * @Data generates the accessors, equality and toString, and the Swagger annotations only document
 * the fields.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * <p>
 *  补贴配置详情返回参数
 * </p>
 *
 */
@ApiModel(description = "补贴配置详情返回参数")
@Data
public class SubsidyConfigInfoResDTO implements Serializable{

	private static final long serialVersionUID = -7210356356116251511L;
	
	@ApiModelProperty(notes = "id", example = "33")
    private Long id;
    /**
     * Difficulty level and role each come as a display name plus a separate code string.
     */
    @ApiModelProperty(notes = "纠纷难易度", example = "33")
    private String difficultyLevel;
    @ApiModelProperty(notes = "纠纷难易度Code", example = "33")
    private String difficultyLevelCode;
    @ApiModelProperty(notes = "角色name", example = "33")
    private String roleName;
    @ApiModelProperty(notes = "角色code", example = "33")
    private String roleCode;
    /**
     * These amounts are BigDecimal, so the generated equals also compares scale: objects holding
     * 33.0 and 33.00 are unequal.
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
    /**
     * The example value is given in epoch milliseconds.
     */
    @ApiModelProperty(notes = "登记时间", example = "1541129477000")
    private Date updateTime;
}
