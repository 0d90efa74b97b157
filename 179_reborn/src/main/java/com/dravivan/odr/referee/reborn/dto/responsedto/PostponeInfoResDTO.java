/*
 * Full view of a postponement application: the object it targets, who applied, the type, content,
 * attached file and file name, statuses, creation time, and remaining and requested days. It also
 * holds the list of per-party confirmations. Day counts are kept as strings, not numbers. Lombok
 * @Data generates equals and hashCode over every field, including that list.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 延期申请信息
 */
@Data
public class PostponeInfoResDTO implements Serializable {

    /**
     * Same value as in PostponeConfirmInfoResDTO, which is harmless because each class is
     * versioned separately.
     */
    private static final long serialVersionUID = -2185513732200103145L;

    /**
     * 延期申请id
     */
    private Long id;

    /**
     * 对象ID
     */
    private Long objectId;

    /**
     * 对象类型
     */
    private String objectType;

    /**
     * 对象状态
     */
    private String objectStatus;

    /**
     * 申请延期方类型
     */
    private String initiationType;

    /**
     * 延期申请方类型
     */
    private String initiatorType;

    /**
     * 延期类型
     */
    private String postponeType;

    /**
     * 延期申请内容
     */
    private String postponeContent;

    /**
     * 延期申请文件
     */
    private String postponeFile;

    /**
     * 延期申请文件名字
     */
    private String postponeFileName;

    /**
     * 延期状态
     */
    private String postponeStatus;

    /**
     * 延期确认状态
     */
    private String allConfirmStatus;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 剩余天数
     */
    private String restDays;

    /**
     * 延期天数
     */
    private String postponeDays;

    /**
     * 延期确认信息集合
     */
    private List<PostponeConfirmInfoResDTO> postponeConfirmInfoLst;
}
