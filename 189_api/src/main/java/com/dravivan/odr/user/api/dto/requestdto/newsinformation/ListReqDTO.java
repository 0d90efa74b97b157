package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.NewsTypeEnums;
import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 *  新闻资讯列表
 * </p>
 */
@Data
public class ListReqDTO extends PageQuery implements Serializable {

    /**
     * 标题
     */
    private String title;

    /**
     * 发布状态
     */
    private PublishStatusEnums publishStatus;

    /**
     * 新闻类型
     */
    private NewsTypeEnums newsTypeEnums;

    /**
     * 前台调用标识
     */
    private Boolean frontOrderFlag;

}
