/*
 * Response holding a HashMap keyed by Long room number with each room's stream play URL, exposed
 * through Lombok-generated accessors.
 */
package com.dravivan.odr.basic.api.dto.response;

import java.io.Serializable;
import java.util.HashMap;

import lombok.Data;

/**
 * 房间推流视频地址
 */
@Data
public class SelectPlayUrlResponeDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 房间号 -> 播放地址
     */
    private HashMap<Long, String> playUrlMap;
}
