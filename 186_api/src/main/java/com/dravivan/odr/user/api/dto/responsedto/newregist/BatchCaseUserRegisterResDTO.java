/*
 * Carries the results of a multi-user registration as one serializable map from string keys to
 * single-user result DTOs, with Lombok supplying accessors and constructors.
 */
package com.dravivan.odr.user.api.dto.responsedto.newregist;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description : 多人报名注册dto
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BatchCaseUserRegisterResDTO implements Serializable {

    private static final long serialVersionUID = 7048114422160066582L;

    /**
     * 相应用户注册DTO
     */
    private Map<String, SingleCaseUserRegisterResDTO> respUserMap;
}
