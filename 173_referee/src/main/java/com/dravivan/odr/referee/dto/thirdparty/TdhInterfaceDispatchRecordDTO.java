/*
 * Record of one interface call: cited document id and title, method name, parameter type,
 * parameters passed and response text; Lombok @Data generates the accessors.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import com.dravivan.framework.domain.BaseObject;
import lombok.Data;

@Data
public class TdhInterfaceDispatchRecordDTO extends BaseObject {
    
    // 文书标识
    private String citeCaseId;
    // 文书标题
    private String citeCaseName;
    // 接口方法名
    private String interfaceType;
    // 接口参数类型
    private String odrType;
    // 接口传参
    private String paramString;
    // 响应结果
    private String returnJson;
}
