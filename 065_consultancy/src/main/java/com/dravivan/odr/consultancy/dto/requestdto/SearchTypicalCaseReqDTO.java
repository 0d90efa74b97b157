/*
 * Paged keyword search for typical cases of one type; page index and size come from PageQuery, and
 * type and word carry validation constraints that reject a missing type or a blank word.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.consultancy.enums.TypicalCaseTypeEnums;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 搜索典型案例请求DTO
 */
@Data
public class SearchTypicalCaseReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 案例类型 */
    @NotNull(message = "搜索典型案例类型不允许为空")
    private TypicalCaseTypeEnums type;

    /** 搜索词 */
    @NotBlank(message = "搜索关键词不允许为空")
    private String word;

    /** 当前页第一行的序号（从 0 数） */
    public int getStartRow() {
        Integer index = getPageIndex();
        Integer size = getPageSize();
        // A null, zero or negative page index counts as page 1 and a null size as 0: index 3 with
        // size 20 gives (3 - 1) * 20 = 40, while a null size always gives 0.
        int page = index == null || index < 1 ? 1 : index;
        return (page - 1) * (size == null ? 0 : size);
    }
}
