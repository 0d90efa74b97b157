/*
 * Carries the rows read from a spreadsheet as one untyped list. Lombok supplies the accessors and
 * both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Elements are typed as Object, so callers cast each row to the type it was read as.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EasyExcelReadDataDTO implements Serializable {

    /** 序列号 */
    private static final long serialVersionUID = 4798320873004955202L;

    /**
     * 读取的所有数据
     */
    private List<Object> dataSet;
}
