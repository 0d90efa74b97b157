/*
 * Carries one study record for a business ID; only businessId is required, so the time, theme and
 * content may all be null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateUserStudyReqDTO implements Serializable {

    /**
     * 业务编号
     */
    @NotNull(message = "业务编号")
    private Long businessId;

    /**
     * 学习时间
     */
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
