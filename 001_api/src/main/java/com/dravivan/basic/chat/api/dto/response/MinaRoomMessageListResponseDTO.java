/*
 * Maps each Long room id to its room message entry, in a concrete HashMap.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.HashMap;

import lombok.Data;

/**
 * 小程序房间留言列表，key为房间id
 */
@Data
public class MinaRoomMessageListResponseDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间留言
     */
    private HashMap<Long, MinaRoomMessageListDTO> result;
}
