/*
 * Paged query input for online petitions. PageQuery supplies the inherited fields, and this class
 * adds keyword, petition type, union id, role code and isAll filters as strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode ignore the inherited fields, so two queries that
 * differ only there compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OnlinePetitionQueryDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 301141326289771535L;

    /**
     * 案件号（立案号）+被申请人姓名
     */
    private String keyWord;

    /**
     * 信访类型
     */
    private String petitionType;

    private String unionId;

    /**
     * 角色编码
     */
    private String roleCode;

    /**
     * 是否全部信访案件
     */
    private String isAll;
}
