/*
 * Serializable Lombok bean for one progress node of a case. The all-args constructor takes code,
 * name, isHidden, isActive and order in field order. Because the flags are Boolean wrappers,
 * Lombok names their getters getIsHidden and getIsActive.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件进度节点
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationCaseProgressDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 进度编码
     */
    private String progressCode;

    /**
     * 进度名称
     */
    private String progressName;

    /**
     * 是否隐藏
     */
    private Boolean isHidden;

    /**
     * 是否当前进度
     */
    private Boolean isActive;

    /**
     * 排序
     */
    private Integer order;

}
