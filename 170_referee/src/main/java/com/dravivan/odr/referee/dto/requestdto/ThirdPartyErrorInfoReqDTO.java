/*
 * Records a failed third-party interface call for a case: its case id and case number, the call
 * arguments, the error code and message, the interface type and an extension JSON string. Lombok
 * generates accessors, a builder and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ThirdPartyErrorInfoReqDTO extends BaseObject implements Serializable {
    private static final long serialVersionUID = 2156739440709808766L;
    /**
     * 案件id
     */
    private Long lawCaseId;
    /**
     * 案号
     */
    private String citeCaseId;
    /**
     * 调用参数
     */
    private String args;
    /**
     * 错误代码
     */
    private String errorCode;
    /**
     * 错误信息
     */
    private String errorMessage;
    /**
     * 接口类型
     */
    private String interfaceType;
    /**
     * 扩展字段
     */
    private String extendedJson;
}
