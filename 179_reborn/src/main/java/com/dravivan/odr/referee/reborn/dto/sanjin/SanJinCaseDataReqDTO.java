/*
 * Serializable request body that groups five string identifiers with one AjxxDTO and a list of
 * DsrxxDTO entries.
 */
package com.dravivan.odr.referee.reborn.dto.sanjin;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies getters, setters, equals, hashCode, toString, a builder, an empty constructor
 * and a constructor taking every field in declaration order.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SanJinCaseDataReqDTO implements Serializable {

    /**
     * 法院编号
     */
    private String fybh;

    /**
     * 类案件编号
     */
    private String zjajbh;

    /**
     * 法庭编号（字符串）
     */
    private String ftbh;

    /**
     * 单位编号
     */
    private String dwbh;

    /**
     * 单位人员编号
     */
    private String dwrybh;

    /**
     * 案件信息
     */
    private AjxxDTO ajxx;

    /**
     * 当事人信息
     */
    private List<DsrxxDTO> dsrxx;
}
