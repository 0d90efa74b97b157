// Replaces the maker's shared framework library class JWTAuthenticationToken.
package com.dravivan.framework.security;

import lombok.Getter;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The signed-in user read from a JWT: id, name, person type, roles and extra attributes. */
@Getter
public class JWTAuthenticationToken extends AbstractAuthenticationToken {

    private static final long serialVersionUID = 1L;

    private final String userId;
    private final String userName;
    private final String personType;
    private final List<String> roles;
    private final Map<String, Object> attributes;
    private final String jwtToken;

    public JWTAuthenticationToken(String userId, String userName, String personType, List<String> roles,
                                  Map<String, Object> attributes, String jwtToken) {
        super(roles == null ? Collections.emptyList()
                : roles.stream().map(SimpleGrantedAuthority::new).collect(Collectors.toList()));
        this.userId = userId;
        this.userName = userName;
        this.personType = personType;
        this.roles = roles == null ? Collections.emptyList() : roles;
        this.attributes = attributes == null ? Collections.emptyMap() : attributes;
        this.jwtToken = jwtToken;
        setAuthenticated(true);
    }

    @Override
    public Object getCredentials() {
        return jwtToken;
    }

    @Override
    public Object getPrincipal() {
        return userId;
    }
}
