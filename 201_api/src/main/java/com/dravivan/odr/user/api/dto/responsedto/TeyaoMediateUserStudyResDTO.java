package com.dravivan.odr.user.api.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 调解人员学习记录
 */
@Data
public class TeyaoMediateUserStudyResDTO implements Serializable {


    /**
     * 调解人员编号
     */
    private Long userId;

    /**
     * 学习时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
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
