/*
 * Carries the filter for a paged list of past cases. The paging fields come from PageQuery, and
 * Lombok generates the accessors and both constructors; the all-args constructor covers only
 * roleType and keyWord.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description：往期案件入参
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkbenchSimpleCaseRequestListDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 7594149266671302243L;

    @NotNull(message = "请指定正确的用户角色")
    private String roleType;

    /**
     * No size or blank check applies, so a null or empty keyword list passes validation.
     */
    private List<String> keyWord;
}
