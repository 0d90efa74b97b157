// Replaces the maker's shared framework library class RequestTypeEnums.
package com.dravivan.framework.enums;

/** Kinds of incoming requests, for logs. */
public enum RequestTypeEnums {
    HTTP, DUBBO, MQ
}
