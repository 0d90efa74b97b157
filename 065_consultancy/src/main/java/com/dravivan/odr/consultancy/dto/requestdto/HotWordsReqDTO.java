/*
 * Request for the hot search words of one typical-case type; the @NotNull constraint rejects a
 * missing type when the bean is validated.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import com.dravivan.odr.consultancy.enums.TypicalCaseTypeEnums;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 热搜词请求DTO
 */
@Data
public class HotWordsReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 案例类型 */
    @NotNull(message = "搜索典型案例类型不允许为空")
    private TypicalCaseTypeEnums type;
}
