/*
 * Serializable request holding one dispute type code, with Lombok-generated accessors and
 * constructors; @NotNull rejects only null, so an empty code still passes validation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 获取调解要素
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class GetElementReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 纠纷类型code */
    @NotNull(message = "纠纷类型不能为空")
    private String disputeTypeCode;

}
