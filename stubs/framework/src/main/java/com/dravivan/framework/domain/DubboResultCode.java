// Replaces the maker's shared framework library class DubboResultCode.
package com.dravivan.framework.domain;

/** Result code of a Dubbo service answer (DubboResult). */
public interface DubboResultCode extends ResultCode {
}
