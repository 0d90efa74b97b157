/*
 * Lombok @Data class, Serializable, declaring nothing but its serialVersionUID.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttachmentRoomReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
