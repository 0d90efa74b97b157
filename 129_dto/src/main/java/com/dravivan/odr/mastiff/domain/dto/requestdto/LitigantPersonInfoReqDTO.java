/*
 * Identifies one litigant of a case by case id, name and user id, for use in a request. Lombok
 * provides the accessors and both constructors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Unknown JSON properties are skipped instead of failing Jackson 2 deserialization.
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class LitigantPersonInfoReqDTO implements Serializable {
    /**
     * Explicit serial version keeps Java serialization compatible.
     */
    private static final long serialVersionUID = 2468889832409535544L;
    @ApiModelProperty(notes = "案件id", example = "4491")
    private Long lawCaseId;
    /**
     * 当事人姓名
     */
    @ApiModelProperty(notes = "当事人名称", example = "[{\"lawCaseId\":4491,\"litigantName\":\"张三\",\"litigantPersonId\":\"100255\"}]")
    private String litigantName;
    /**
     * 当事人信息id
     */
    @ApiModelProperty(notes = "当事人用户表id", example = "33")
    private Long litigantPersonId;
}
