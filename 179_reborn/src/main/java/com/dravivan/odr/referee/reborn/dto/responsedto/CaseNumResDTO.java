/*
 * Counts of home-page pending tasks for the mediation center: items submitted by parties, plus
 * drafts and stashed items returned by mediators. The all-args constructor takes them in field
 * order, and the Integer fields stay null when the object is built empty.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 调解中心首页代办任务暂存件、草稿件、已处理件数量响应参数
 * </p>
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CaseNumResDTO implements Serializable {

    private static final long serialVersionUID = 5220292471467704374L;

    // 当事人提交数量
    private Integer submitNum;

    // 调解员返回草稿数量
    private Integer draftNum;

    // 调解员返回暂存数量
    private Integer trashNum;

}
