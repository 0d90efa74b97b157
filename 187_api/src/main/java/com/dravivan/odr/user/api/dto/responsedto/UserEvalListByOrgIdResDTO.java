/*
 * The same evaluation summary as the per-user row, but for mediators, with the row keyed by
 * organisation; it is exported as columns 0 to 4.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class UserEvalListByOrgIdResDTO implements Serializable {

    /**
     * Excluded from the sheet; it only ties the row to its organisation.
     */
    @ExcelIgnore
    private Long orgId;
    
    @ExcelProperty(value ="调解员姓名",index = 0)
    private String mediatorName="";
    
    @ExcelProperty(value ="职能类型",index = 1)
    private String roleName="";
    
    /**
     * Numbers are held as strings that default to "0".
     */
    @ExcelProperty(value ="调解案件",index = 2)
    private String mediateSum="0";
    
    @ExcelProperty(value ="收获评价",index = 3)
    private String evalSum="0";
    
    @ExcelProperty(value ="平均星级",index = 4)
    private String avgSum="0";
}
