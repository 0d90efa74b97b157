/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.dravivan.odr.appeal.api;

public class Info {}
