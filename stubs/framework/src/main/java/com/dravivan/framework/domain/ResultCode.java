// Replaces the maker's shared framework library class ResultCode.
package com.dravivan.framework.domain;

/** A result code: numeric value and its description. */
public interface ResultCode {

    int value();

    String desc();
}
