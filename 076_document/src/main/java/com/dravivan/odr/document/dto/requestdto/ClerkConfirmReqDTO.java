/*
 * Names a meeting and the users tied to its mediation record signatures; Lombok adds a no-argument
 * constructor and one taking meetingId then userIdList.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 调解笔录电子签名信息
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClerkConfirmReqDTO implements Serializable {

    private static final long serialVersionUID = -4973404761502612009L;

    /** 会议Id */
    private Long meetingId;

    /** 用户id列表 */
    private List<Long> userIdList;
}
