/*
 * Serializable collected-info record for a tribunal: its name, address and the court it belongs
 * to, all strings.
 */
package com.dravivan.odr.user.api.dto.collectinfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PeoplesCourt implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 法庭名称
     */
    private String name;
    /**
     * 地址
     */
    private String address;
    /**
     * 所属法院
     */
    private String ownedCourt;
}
