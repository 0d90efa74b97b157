/*
 * Binds the document-down.* properties. The list starts empty, so an unset property yields an
 * empty list, while times stays null when not configured.
 */
package com.dravivan.odr.mastiff.service.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 卷宗文件下载限制：list 为受限的文件类型，times 为允许的下载次数
 */
@Data
@Component
@ConfigurationProperties(prefix = "document-down")
public class DocumentDownConfig {

    private List<String> list = new ArrayList<>();

    private Integer times;
}
