// Replaces the maker's shared framework library class APIResultCode.
package com.dravivan.framework.domain;

/** Result code of a web API answer (APIResult). */
public interface APIResultCode extends ResultCode {
}
