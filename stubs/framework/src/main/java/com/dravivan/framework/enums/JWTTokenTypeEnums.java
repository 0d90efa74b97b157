// Replaces the maker's shared framework library class JWTTokenTypeEnums.
package com.dravivan.framework.enums;

/** Kinds of JWT tokens. */
public enum JWTTokenTypeEnums {
    TOKEN, REFRESH_TOKEN, INVITATION_TOKEN, BASIC_SERVICE_USAGE_TOKEN
}
