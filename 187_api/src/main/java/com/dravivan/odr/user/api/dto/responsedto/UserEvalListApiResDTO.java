/*
 * One row of a per-user evaluation summary, written to a spreadsheet through EasyExcel columns 0
 * to 4; Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class UserEvalListApiResDTO implements Serializable {

    /**
     * Marked ExcelIgnore, so the user id stays out of the sheet and only keys the row in code.
     */
    @ExcelIgnore
    private Long userId;
    
    
    @ExcelProperty(value ="用户名称",index = 0)
    private String userName="";
    
    @ExcelProperty(value ="职能类型",index =1)
    private String roleName="";
    
    /**
     * Counts and the average are strings that default to "0", so an unset value still shows as 0.
     */
    @ExcelProperty(value ="调解案件",index =2)
    private String mediateSum="0";
    
    @ExcelProperty(value ="收获评价",index = 3)
    private String evalSum="0";
    
    @ExcelProperty(value ="平均星级",index = 4)
    private String avgSum="0";
}
