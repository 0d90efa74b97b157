/*
 * One study session with its time, theme and content; as with removals, studyType decides whether
 * businessId concerns a mediator or an organization.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 特邀调解员、调解组织研修记录（studyType：user调解员，org调解组织）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TeyaoMediateStudy extends BaseObject {

    private Long businessId;
    private String studyType;
    private Date studyTime;
    private String studyTheme;
    private String studyContent;
}
