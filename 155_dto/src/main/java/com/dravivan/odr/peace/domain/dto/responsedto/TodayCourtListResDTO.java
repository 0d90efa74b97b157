/*
 * Gives the list of courts sitting later today, together with a count, as a response body.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.TodatCourtResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description: 今日即将开庭列表出参
 */
@Data
public class TodayCourtListResDTO implements Serializable {

	private static final long serialVersionUID =872458841584175998L;

	@ApiModelProperty("今日即将开庭总数")
    private Integer total;

    @ApiModelProperty("今日即将开庭数据")
    private List<TodatCourtResDTO> todayCourtList;
}
