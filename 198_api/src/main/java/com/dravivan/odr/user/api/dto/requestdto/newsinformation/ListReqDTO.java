package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.NewsTypeEnums;
import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * 〈分页列表查询所有的新闻及公告〉
 */
@Data
public class ListReqDTO extends PageQuery implements Serializable {

    // 新闻标题
    private String title;

    // 新闻分类code
    private String newsType;

    // 发布状态
    private PublishStatusEnums publishStatus;

    // 新闻类型
    private NewsTypeEnums newsTypeEnums;

    // 首页专有排序标识
    private Boolean frontOrderFlag;

}
