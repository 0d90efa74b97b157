/*
 * Wraps one page of case-list rows with its page index, page size and total count.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "案件列表")
public class MediationCaseRetDTO implements Serializable {


    /**
     * '标识'
     */
    private static final long serialVersionUID = -2266580972062836556L;


    private List<MediationCaseResDTO> mediationCaseResDTOList;

    private int pageIndex;

    private int pageSize;

    /**
     * With the no-args constructor, these ints start at 0 until set.
     */
    private int total;

}
