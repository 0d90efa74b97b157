package com.dravivan.odr.document.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
 * <p>
 * Description:
 * 文档书签信息
    json
    书签名称: String markName;
    书签数据: Object markData;
    书签顺序: int markOrder=0;
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BookmarkContentsVO {
    /**
     * 书签名称
     */
    private String markName;

    /**
     * 书签数据
     */
    private Object markData;

    /**
     * 书签顺序
     */
    private int markOrder = 0;
}
