/*
 * Two values; file save requests must carry one of them.
 */
package com.dravivan.basic.storage.api.enums;

/**
 * 是否在线预览
 */
public enum ViewEnums {

    VIEW,

    CANNOT_VIEW;

}
