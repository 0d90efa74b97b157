/*
 * Serializable Lombok @Data request type that holds no instance fields, only a version id.
 */
package com.dravivan.odr.referee.dto.requestdto.notice;

import java.io.Serializable;

import lombok.Data;

@Data
public class PublicNoticeManagePageReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
