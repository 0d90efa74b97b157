/*
 * Names only the news item by id; it carries no target status of its own.
 */
package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateStatusReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
}
