/*
 * Serializable Lombok @Data type with no fields besides serialVersionUID.
 */
package com.dravivan.odr.referee.dto.responsedto.notice;

import java.io.Serializable;

import lombok.Data;

@Data
public class PublicNoticeManageResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
