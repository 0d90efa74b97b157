/*
 * Lombok equality compares only title and publishUser, not BaseObject fields such as the case
 * status.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 典型案例：标题、发布人；status为案例状态（0未发布，1已发布，2已下线，3已删除）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ClassicCase extends BaseObject {

    private String title;

    private String publishUser;
}
