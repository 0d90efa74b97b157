package com.dravivan.odr.usergateway.domain.dto.requestdto;

import lombok.Data;

/**
 * 测试用户信息
 *
 */
@Data
public class TestUserInfoRequestDTO {

    /** 用户id */
    private String testUserId;

    /** 机构id */
    private String testOrgId;

}
