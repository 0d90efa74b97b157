/*
 * One page of notes, with total count, current page and page size.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 痕迹列表返回参数
 */
@Data
public class ChatRecordResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 痕迹列表
     */
    private List<NoteVo> noteList;

    /**
     * 总数
     */
    private Long total;

    /**
     * 当前页
     */
    private Integer page;

    /**
     * 每页条数
     */
    private Integer pageSize;
}
