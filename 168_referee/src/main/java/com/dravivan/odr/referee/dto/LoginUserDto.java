/*
 * Builder-made snapshot of the user: id, name, role names, an open attribute map, person type and
 * JWT string. Java serialization succeeds only if every value placed in attributes is itself
 * serializable.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 登录用户信息（随 Dubbo 调用透传给服务端）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LoginUserDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String userName;

    private List<String> roles;

    private Map<String, Object> attributes;

    private String personType;

    private String jwtToken;

}
