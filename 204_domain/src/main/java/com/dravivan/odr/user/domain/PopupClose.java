/*
 * Pairs a user id with a child id; equality ignores the inherited id, so two rows holding the same
 * pair compare equal.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户关闭的弹窗提示
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class PopupClose extends BaseObject {

    private Long userId;

    private Long childId;
}
