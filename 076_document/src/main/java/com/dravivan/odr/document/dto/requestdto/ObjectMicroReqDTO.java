/*
 * Serializable request naming a business object by ID and type, with optional meeting and room
 * IDs; Lombok adds accessors, equality, toString and both no-arg and all-field constructors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMicroReqDTO implements Serializable {
    private static final long serialVersionUID = -7654265514049583759L;

    /**
     * Validation rejects null or any value below 1: 0 fails, 1 passes.
     */
    @NotNull(message = "ID参数为空")
    @Min(value = 1, message = "值非法")
    private Long              objectId;
    private Long              meetingId;
    @NotNull(message = "传入参数为空")
    private String            objectType;
    private String            roomId;

    /**
     * Sets three fields and leaves meetingId null.
     */
    public ObjectMicroReqDTO(@NotNull(message = "ID参数为空") @Min(value = 1, message = "值非法") Long objectId, @NotNull(message = "传入参数为空") String objectType, String roomId) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.roomId = roomId;
    }
}
