package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserAuthRelationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String listMenuId;

    private String createUser;

    private String updateUser;

    /**
     * Fills only userId and listMenuId and leaves the creator and updater null.
     */
    public UserAuthRelationReqDTO(Long userId, String listMenuId) {
        this.userId = userId;
        this.listMenuId = listMenuId;
    }
}
