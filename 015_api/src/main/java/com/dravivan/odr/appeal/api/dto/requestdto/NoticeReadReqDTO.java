/*
 * Paged query request carrying a notice message id and a read-status string, with paging fields
 * inherited from PageQuery.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class NoticeReadReqDTO extends PageQuery implements Serializable {
    /**
     * 照会消息id
     */
    private Long id;
    /**
     * 查看状态
     */
    private String readFlag;

}
