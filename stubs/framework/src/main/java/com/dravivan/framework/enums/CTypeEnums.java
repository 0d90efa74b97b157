// Replaces the maker's shared framework library class CTypeEnums.
package com.dravivan.framework.enums;

/** Client types sent in the cType header. */
public enum CTypeEnums {
    PC, IOS, ANDROID, WECHAT
}
