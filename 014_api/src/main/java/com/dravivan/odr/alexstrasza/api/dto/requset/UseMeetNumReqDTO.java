/*
 * Change to an organisation's occupied device count as a signed delta, e.g. num = -1 to release
 * one device.
 */
package com.dravivan.odr.alexstrasza.api.dto.requset;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改机构设备占用数量
 */
@Data
public class UseMeetNumReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 占用数量的变化，释放时为负数
     */
    private Integer num;
}
