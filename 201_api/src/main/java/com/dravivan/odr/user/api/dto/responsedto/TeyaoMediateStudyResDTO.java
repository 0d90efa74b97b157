package com.dravivan.odr.user.api.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/***
 * 学习管理前用DTO
 */
@Data
public class TeyaoMediateStudyResDTO implements Serializable {
    /**
     * 示范点ID
     */
    private Long businessId;
    /**
     * 学习类型
     */
    private String studyType;
    /**
     * 学习时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone ="GMT+8")
    private Date studyTime;
    /**
     * 学习主题
     */
    private String studyTheme;
    /**
     * 学习内容
     */
    private String studyContent;

}
