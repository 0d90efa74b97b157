/*
 * Declares the empty class InfoImpl, which has no fields, methods or annotations.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

public class InfoImpl{
}
