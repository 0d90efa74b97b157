/*
 * Gathers the parameters for a query by court code, credential type, time window and litigant name
 * and ID number; Lombok adds accessors and both constructors, whose parameters follow field order.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDQuerySchedulRequestDTO implements Serializable {

    @ApiModelProperty(notes = "法院代码", required = true, example = "440192")
    @NotBlank(message = "{court.code.cannot.be.empty}")
    private String courtCode;

    @ApiModelProperty(notes = "证件类型", required = true, example = "idcard")
    @NotBlank(message = "{credentials.type.cannot.be.empty}")
    private String cardType;

    /**
     * Times are plain strings checked only for non-blankness; the pattern shown in the example is
     * not parsed or enforced here, and nothing checks that the start precedes the end.
     */
    @ApiModelProperty(notes = "开始时间", required = true, example = "2019-07-29 14:20:20")
    @NotBlank(message = "{start.time.cannot.be.empty}")
    private String queryStartTime;

    @ApiModelProperty(notes = "结束时间", required = true, example = "2019-07-29 16:20:20")
    @NotBlank(message = "{end.time.cannot.be.empty}")
    private String queryEndTime;

    @ApiModelProperty(notes = "当事人名字", required = true, example = "当事人")
    @NotBlank(message = "{litigant.name.cannot.be.empty}")
    private String litigantName;

    @ApiModelProperty(notes = "当事人证件号", required = true, example = "XXXX")
    private String litigantIdCard;
}
