/*
 * Holds one failed interface call as four strings: the company code, the interface name, the
 * request parameters and the exception text. Lombok generates accessors, equals/hashCode, toString
 * and both constructors, but no builder.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class InterfaceExceptionHistoryReqDTO implements Serializable {
    
    private static final long serialVersionUID = -3209068441805383190L;
    
    /**
     * 公司代码
     */
    private String companyCode;
    
    /**
     * 接口名称
     */
    private String interfaceName;
    
    /**
     * 请求参数
     */
    private String paramValue;
    
    /**
     * 异常
     */
    private String exceptionContent;
}
