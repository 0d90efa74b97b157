/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.dravivan.odr.peace.statistics.service;

public interface ServiceInfo {


}
