/*
 * Adds a message id, an updater and a String userId to the paging fields inherited from PageQuery;
 * equals and hashCode skip the inherited fields.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class MessageListReqDTO extends PageQuery {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String updateUser;

    private String userId;
}
