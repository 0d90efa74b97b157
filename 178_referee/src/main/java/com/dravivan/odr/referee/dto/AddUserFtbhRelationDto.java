/*
 * Data carrier linking a user to a court room, holding court and room codes, names and address,
 * plus creator, updater and app details.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.domain.BaseObject;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields only; callSuper is
 * not set, so BaseObject state is left out of equals.
 */
@Data
public class AddUserFtbhRelationDto extends BaseObject {

    private static final long serialVersionUID = 4417262060672870682L;

    // 法院代码
    private String fydm;

    // 法庭编号
    private String ftbh;

    // 法庭名称
    private String ftmc;

    // 用户id
    private Long userId;

    // 创建人id
    private Long creatorId;

    // 更新人id
    private Long updaterId;

    /**
     * Carried as a plain Date; nothing in this class gives it a meaning or a range.
     */
    private Date outTime;

    // app名字
    private String appName;

    private String appCode;

    // 法院名称
    private String fymc;

    // 法庭地址
    private String ftdz;
}
