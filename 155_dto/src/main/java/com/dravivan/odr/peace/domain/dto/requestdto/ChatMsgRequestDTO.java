/*
 * Carries the paging and filter parameters for a chat-history query, with page settings inherited
 * from PageQuery. Lombok @Data generates the accessors, and Bean Validation rejects a blank
 * roomId.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 查询聊天记录
 *
 */
@Data
@ApiModel(description = "查询聊天记录")
public class ChatMsgRequestDTO extends PageQuery implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -4364890249117029530L;
    /**
     * 房间id
     */
    @ApiModelProperty(notes = "房间ID", required = true, example = "aacgfG")
    @NotBlank(message = "房间ID不能为空")
    private String roomId;
    /**
     * 接受者id和sender是查询私聊消息相关字段
     */
    @ApiModelProperty(notes = "接收者ID,查询私聊信息时需要传接收者ID", hidden = false)
    private String receiverId;
    /**
     * 发送者id
     */
    @ApiModelProperty(notes= "发送者ID", hidden = true)
    private String sender;
    /**
     * 聊天记录文件类型
     */
    @ApiModelProperty(notes = "文件类型(值为 DOCUMENT,VIDEO,TEXT,VOICE,IMG,OTHER 或者不传)", required = false, example = "DOCUMENT")
    private String categoryBig;

    /**
     * The value 1 filters evidence material; any other value, or null, applies no evidence filter.
     */
    @ApiModelProperty(notes = "为1时过滤证据材料，其他值或不传则不过滤")
    private Integer evidenceType;

    /**
     * Swagger lists this as required, but it has no validation constraint, so a null msgId passes
     * validation.
     */
    @ApiModelProperty(notes = "消息ID", required = true, example = "7591643")
    private Long msgId;

    /**
     * 搜索框查询字段
     */
    @ApiModelProperty(notes = "搜索框条件")
    private String searchContent;

    /**
     * Selects the history category: 1 for files, 2 for speech recognition, 3 for images, and null
     * for all categories.
     */
    @ApiModelProperty(notes = "判断历史记录分类1、文件 2、语音识别 3、图片 null 全部")
    private Integer kindParam;

    /**
     * Starts as false on each new instance; no validation constraint applies to it.
     */
    @ApiModelProperty(notes = "是否查询所有的已读未读情况")
    private Boolean isAllRead = false;

    @ApiModelProperty(notes = "消息时间筛选开始时间")
    private String msgStartTime;

    @ApiModelProperty(notes = "消息时间筛选结束时间")
    private String msgEndTime;

}
