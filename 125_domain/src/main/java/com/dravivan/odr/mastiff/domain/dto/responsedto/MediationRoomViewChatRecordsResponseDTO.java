/*
 * Bundles one contact's chat history view: the contact as a MemberResDTO, plus messages split into
 * chat, file, photo and document lists.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 查看聊天记录信息返回参数
 */
@Data
@ApiModel(description = "查看聊天记录信息返回参数")
public class MediationRoomViewChatRecordsResponseDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "联系人信息")
    private MemberResDTO member;

    @ApiModelProperty(notes = "聊天信息")
    private List<MessageResponseDTO> messageList;

    /**
     * Files, photos and documents share MessageResponseDTO with chat messages, so an entry's
     * category shows only in which list holds it.
     */
    @ApiModelProperty(notes = "文件")
    private List<MessageResponseDTO> fileList;

    @ApiModelProperty(notes = "图片")
    private List<MessageResponseDTO> photoList;

    @ApiModelProperty(notes = "文书")
    private List<MessageResponseDTO> documentList;
}
