/*
 * One EasyExcel row for a case trend export; headers come from the @ExcelProperty values and, with
 * no index set, columns follow field order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("ExportCaseTrendAnalysisResponseDTO")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExportCaseTrendAnalysisResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ExcelProperty("名称")
    private String name;

    /**
     * Text, not a number: new ExportCaseTrendAnalysisResponseDTO("A", "25%", "3") writes 25%
     * exactly as given.
     */
    @ExcelProperty("占比")
    private String ratio;

    @ExcelProperty("数量")
    private String number;
}
