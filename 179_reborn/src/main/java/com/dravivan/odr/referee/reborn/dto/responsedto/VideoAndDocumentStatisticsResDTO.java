/*
 * Serializable pair of counts, videos and documents, built either empty or with both values in
 * declaration order.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 视频与文书统计对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoAndDocumentStatisticsResDTO implements Serializable {

    /**
     * Kept fixed so serialized forms stay readable after rebuilding the class.
     */
    private static final long serialVersionUID = 1785156275827566532L;

    /** 视频数量 */
    private Integer videoNum;
    /** 文书数量 */
    private Integer documentCount;

}
