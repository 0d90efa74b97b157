/*
 * One report row per organisation, counting mediators, logins and people who logged in. It extends
 * EasyExcel's BaseRowModel, and Lombok @Data adds the accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class UserReportFormResDTO extends BaseRowModel implements Serializable {

    /**
     * 机构id
     */
    private Long orgId;
    
    /**
     * 机构名称
     */
    @ExcelProperty(value ="机构名称", index = 1)
    private String orgName;
    
    /**
     * 调解员数
     */
    @ExcelProperty(value ="调解员合计", index = 2)
    private Integer mediatorTotal;
    
    /**
     * 登录次数
     */
    @ExcelProperty(value ="登录次数", index = 3)
    private Integer loginTotal;
    
    /**
     * 登陆人数
     */
    @ExcelProperty(value="登陆人数")
    private Integer loginPeople;
    
    /**
     * These mediator and login-time fields carry no ExcelProperty header, unlike the columns
     * above.
     */
    private String mediatorName;
    
    private Long mediatorId;
    
    /**
     * The login time is a string, not a date type.
     */
    private String loginTime;
}
