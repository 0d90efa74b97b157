/*
 * Request body holding a person's ID and that person's type. Bean validation rejects either field
 * when it is null or blank, and Lombok supplies the accessors, equals, hashCode and the
 * no-argument constructor.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>Title: CommonUUIDReqDTO</p>
 * <p>Description: 通用的人员ID实体类</p>
 */
@Data
@NoArgsConstructor
public class CommonUUIDReqDTO implements Serializable {

    /**
     * 人员ID
     */
    @NotBlank(message = "uuid不可为空")
    private String uuid;

    /**
     * 该人员类型
     */
    @NotBlank(message = "该人员类型不能为空")
    private String uuidType;
    
    /**
     * Leaves uuidType null, so an object built this way fails validation unless uuidType is set
     * afterwards.
     */
    public CommonUUIDReqDTO(String uuid) {
        super();
        this.uuid = uuid;
    }

    public CommonUUIDReqDTO(String uuid, String uuidType) {
        super();
        this.uuid = uuid;
        this.uuidType = uuidType;
    }
}
