/*
 * Describes a conference participant by user id, name, phone and an optional organisation name;
 * @NoArgsConstructor keeps the empty constructor beside the two explicit ones.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ConferenceUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phone;

    private Long userId;

    private String userName;

    private String orgName;

    /**
     * Leaves orgName null; the four-argument overload below sets it as well, with the same
     * argument order for the first three.
     */
    public ConferenceUserRequestDTO(Long userId, String userName, String phone) {
        this.userId = userId;
        this.userName = userName;
        this.phone = phone;
    }

    public ConferenceUserRequestDTO(Long userId, String userName, String phone, String orgName) {
        this.userId = userId;
        this.userName = userName;
        this.phone = phone;
        this.orgName = orgName;
    }
}
