/*
 * One export sheet; the all-args constructor takes sheetName, titles and contents in that order,
 * and each contents element stands for one row.
 */
package com.dravivan.odr.peace.domain.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 导出excel的一个sheet：名称、表头、数据行（每行一个List）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExcelInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sheetName;

    private List<String> titles;

    private List<Object> contents;
}
