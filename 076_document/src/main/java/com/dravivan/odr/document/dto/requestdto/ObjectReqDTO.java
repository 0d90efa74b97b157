/*
 * Identifies the object to query by a required id of at least 1 and a required type, with flag,
 * meeting id and user id as optional extras.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>
 * 描述: 查询文件列表接口请求参数
 * </p>
 */
@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ObjectReqDTO implements Serializable {
    
    /**
     * Null fails validation, and so does any value below 1, such as 0.
     */
    @NotNull(message = "ID参数为空")
    @Min(value = 1, message = "值非法")
    private Long objectId;

    private String flag;

    private Long meetingId;

    private Long userId;

    @NotNull(message = "传入参数为空")
    private String objectType;

    /**
     * Fills only the two required fields and leaves flag, meetingId and userId null.
     */
    public ObjectReqDTO(@NotNull(message = "ID参数为空") @Min(value = 1, message = "值非法") Long objectId,
            @NotNull(message = "传入参数为空") String objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }

}
