/*
 * Wraps one page of AllowanceItemResDTO rows with page index, page size and a total, so a listing
 * returns rows and paging figures together.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("津贴明细项")
public class AllowanceItemRetDTO implements Serializable {

    private static final long serialVersionUID = -783226368215965665L;

    @ApiModelProperty(value = "页码", example = "1", position = 0)
    private int pageIndex;

    @ApiModelProperty(value = "单页记录数", example = "10", position = 1)
    private int pageSize;

    /**
     * The API docs describe this as a page count rather than a row count; nothing here derives it
     * from pageSize.
     */
    @ApiModelProperty(value = "总页数", example = "5", position = 2)
    private int total;

    @ApiModelProperty(value = "津贴明细项列表", position = 3)
    private List<AllowanceItemResDTO> allowanceItemResDTOList;

}
