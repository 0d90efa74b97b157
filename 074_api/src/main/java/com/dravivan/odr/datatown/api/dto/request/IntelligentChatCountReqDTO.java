/*
 * Request holding the list of area codes used to filter intelligent chat counts; Lombok generates
 * its accessors.
 */
package com.dravivan.odr.datatown.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 按区域查询智能聊天数量的条件
 */
@Data
public class IntelligentChatCountReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 区域编码
     */
    private List<String> areaCodes;
}
