package com.dravivan.odr.peace.im.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class RecordLiveRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 用户idList
     */
    private List<Long> userIds;
}
