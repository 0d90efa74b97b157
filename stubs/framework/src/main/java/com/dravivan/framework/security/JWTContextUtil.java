// Replaces the maker's shared framework library class JWTContextUtil.
package com.dravivan.framework.security;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

import java.util.List;
import java.util.Map;

/** The JWT user of the current request (Spring Security context). */
public final class JWTContextUtil {

    private JWTContextUtil() {
    }

    /** @throws APIBusinessException USER_NOT_LOGIN when no JWT user is signed in */
    public static JWTAuthenticationToken getJWTAuthentication() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (!(authentication instanceof JWTAuthenticationToken)) {
            throw new APIBusinessException(APIResultCodeEnums.USER_NOT_LOGIN);
        }
        return (JWTAuthenticationToken) authentication;
    }

    /** null when no JWT user is signed in: the routes a program's web.ignoring() lets in read no token. */
    public static String getCurrentUserId() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        return authentication instanceof JWTAuthenticationToken ? ((JWTAuthenticationToken) authentication).getUserId() : null;
    }

    public static String getCurrentUserName() {
        return getJWTAuthentication().getUserName();
    }

    public static String getPersonType() {
        return getJWTAuthentication().getPersonType();
    }

    public static List<String> getRoles() {
        return getJWTAuthentication().getRoles();
    }

    public static Map<String, Object> getAttributes() {
        return getJWTAuthentication().getAttributes();
    }
}
