/*
 * Updater name, a userId and a record id; userId is a String here, unlike the Long id.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendAppsReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String updateUser;

    private String userId;

    private Long id;
}
