/*
 * Describes one result from a mediation room's history or chat search: a contact, their messages,
 * and whether the conversation is a group chat.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 查询调解室历史,搜索聊天记录信息返回参数
 */
@Data
@ApiModel(description = "查询调解室历史,搜索聊天记录信息返回参数")
public class MediationRoomViewHistoricalContactResponseDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * Defaults to false, so a result that never sets it reads as a one-to-one chat, while
     * memberCount stays null unless set.
     */
    @ApiModelProperty(notes = "是否是群聊")
    private Boolean isPublic = false;

    @ApiModelProperty(notes = "群聊人数")
    private Integer memberCount;

    @ApiModelProperty(notes = "联系人信息")
    private MemberResDTO member;

    @ApiModelProperty(notes = "聊天信息")
    private List<MessageResponseDTO> messageList;
}
