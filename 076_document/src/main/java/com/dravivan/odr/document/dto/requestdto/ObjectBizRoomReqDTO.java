/*
 * Serializable request naming a business object by ID and type, plus optional biz-room, meeting
 * and user IDs; Lombok generates accessors, equality, toString and no-arg and all-field
 * constructors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ObjectBizRoomReqDTO implements Serializable {
    private Long                 objectId;
    private Long                 bizRoomId;
    private ArrayList<Long>      meetingIds;
    private Long                 meetingId;
    private Long                 userId;
    @NotNull(message = "传入参数为空")
    private String               objectType;
    /**
     * Fills only objectId and objectType, leaving the other fields null; its parameter constraints
     * apply only under method validation.
     */
    public ObjectBizRoomReqDTO(@NotNull(message = "ID参数为空") @Min(value = 1, message = "值非法") Long objectId, @NotNull(message = "传入参数为空") String objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }
}
