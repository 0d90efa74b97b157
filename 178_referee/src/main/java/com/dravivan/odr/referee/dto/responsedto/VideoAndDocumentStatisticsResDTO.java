/*
 * Holds a video count and a document count; @Data adds accessors, and two constructors allow empty
 * or full creation.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class VideoAndDocumentStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = 1785156275827566532L;
    private Integer videoNum;
    private Integer documentCount;

    /**
     * Leaves both counts null until set.
     */
    public VideoAndDocumentStatisticsResDTO() {

    }

    public VideoAndDocumentStatisticsResDTO(Integer videoNum, Integer documentCount) {
        this.videoNum = videoNum;
        this.documentCount = documentCount;
    }

}
