package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @Description: 粤商通获取日程生成日程
 */
@Getter
@Setter
@Data
@AllArgsConstructor
@NoArgsConstructor
public class YSTGDQuerySchedulRequestDTO implements Serializable {

    /**
     * 法院代码
     */
    @ApiModelProperty(notes = "法院代码", required = true, example = "440192")
    @NotBlank(message = "{court.code.cannot.be.empty}")
    private String courtCode;
    /**
     * 开始时间
     */
    @ApiModelProperty(notes = "开始时间", required = true, example = "2019-07-29 14:20:20")
    @NotBlank(message = "{start.time.cannot.be.empty}")
    private String queryStartTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(notes = "结束时间", required = true, example = "2019-07-29 16:20:20")
    @NotBlank(message = "{end.time.cannot.be.empty}")
    private String queryEndTime;
}
