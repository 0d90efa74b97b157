/*
 * Carries one material record as six string fields; Lombok generates accessors, equals, a builder
 * and both constructors, with no validation.
 */
package com.dravivan.odr.document.domain.dto.third.tdh.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 材料名称及下载地址
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
@ToString
public class MaterialsMoreDetailDto {

    /**
     * Fields have no defaults, so any value not set through the builder or setters stays null.
     */
    private String wjxh;
    private String wjdx;
    private String wjid;
    private String wjgs;
    private String httplj;
    private String ccpath;

}
