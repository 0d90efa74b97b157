/*
 * Result of an app version check: newest version string, a VersionStatusEnums status and a
 * download URL; Lombok @Data supplies getters, setters, equals and hashCode.
 */
package com.dravivan.odr.basic.api.dto.response;

import com.dravivan.odr.basic.api.enums.VersionStatusEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * app版本检查结果
 */
@Data
public class VersionCheckResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 最新版本
     */
    private String latestVersion;

    /**
     * 版本状态
     */
    private VersionStatusEnums status;

    /**
     * 下载地址
     */
    private String downloadUrl;
}
