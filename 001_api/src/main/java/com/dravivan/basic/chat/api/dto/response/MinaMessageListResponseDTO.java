/*
 * Maps each Long room id to its list entry. A concrete HashMap is used, which is itself
 * serializable.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.HashMap;

import lombok.Data;

/**
 * 小程序消息列表，key为房间id
 */
@Data
public class MinaMessageListResponseDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间消息
     */
    private HashMap<Long, MinaMessageListDTO> result;
}
