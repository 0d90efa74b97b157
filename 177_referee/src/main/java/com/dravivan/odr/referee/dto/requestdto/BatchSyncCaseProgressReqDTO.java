package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 *  @ClassName BatchSyncCaseProgressReqDTO
 */
@Data
@ApiModel(description = "同步案件进度")
public class BatchSyncCaseProgressReqDTO implements Serializable {

    /**
     * 	DTO序列化时有可能发生版本不一致，赋予固定的ID（每个DTO单独维护一个ID）
     */
    private static final long serialVersionUID = 7194656415927586690L;

    /**
     * 	调解员id
     */
    @ApiModelProperty(notes = "调解员id", example = "33", required = false)
    private Long mediatorId;
    /**
     * 	调解员姓名
     */
    @ApiModelProperty(notes = "调解员姓名", example = "调解员xx", required = false)
    private String mediatorName;
    /**
     * 	案件id
     */
    @ApiModelProperty(notes = "案件id", example = "33", required = true)
    private Long caseId;
    /**
     * 	content
     */
    @ApiModelProperty(notes = "content", example = "调解员发起...", required = true)
    @NotNull(message = "{progress.of.the.case.cannot.be.empty}")
    private String content;
    /**
     * 	时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date time;
}
