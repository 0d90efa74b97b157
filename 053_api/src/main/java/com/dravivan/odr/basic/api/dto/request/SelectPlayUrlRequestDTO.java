/*
 * Serializable request holding the room ids for selectPlayUrl; Lombok generates accessors and both
 * constructors.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SelectPlayUrlRequestDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 693621445595437767L;

    /**
     * 查询的视频roomId列表
     */
    private List<Long> roomIdList;

}
