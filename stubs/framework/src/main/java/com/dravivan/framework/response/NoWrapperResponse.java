// Replaces the maker's shared framework library class NoWrapperResponse.
package com.dravivan.framework.response;

/** Marks a web answer that ResponseBodyWrapper returns as it is. */
public interface NoWrapperResponse {
}
