/*
 * Carries a request to share documents into an online session, identified by a room id and a
 * meeting id, with two id lists for what to share. Both ids are marked @NotNull, which only takes
 * effect when a Bean Validation validator checks the object.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分享文书到在线庭审请求实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShareDocReqDTO implements Serializable {

    /**
     * 调解室id
     */
    @NotNull(message = "案件空间id不可为空")
    private Long bizRoomId;

    /**
     * 会议室id
     */
    @NotNull(message = "分享目标在线庭审id不可为空")
    private Long meetingId;

    /**
     * 文书id
     */
    private List<Long> docAttachmentIdList;

    /**
     * 文件id
     */
    private List<Long> docIdList;

    /**
     * 必填参数的构造器
     * 
     * @param bizRoomId
     * @param meetingId
     * @param docAttachmentIdList
     */
    public ShareDocReqDTO(@NotNull(message = "案件空间id不可为空") Long bizRoomId,
            @NotNull(message = "分享目标在线庭审id不可为空") Long meetingId, List<Long> docAttachmentIdList) {
        // This three-argument form leaves docIdList null, so callers using it share only
        // attachments.
        this.bizRoomId = bizRoomId;
        this.meetingId = meetingId;
        this.docAttachmentIdList = docAttachmentIdList;
    }
}
