/*
 * Holds a request's small case id, big case id and optional creator type as a serializable body,
 * with Lombok generating accessors, equality and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ManualPushAliRequestDTO implements Serializable{

    private static final long serialVersionUID = -8598327824997585337L;
    
    /**
     * Both ids must be non-null when validated; the brace text is a message key looked up in a
     * bundle.
     */
    @NotNull(message = "{common.parameterIsNull}")
    private Long smallId; // 小案件id
    
    @NotNull(message = "{common.parameterIsNull}")
    private Long bigId; // 大案件id
    
    /**
     * Has no constraint, so it may be null.
     */
    private String creatorType; // 创建方类型
}
