/*
 * Declares an empty public class with no fields or behavior.
 */
package com.dravivan.odr.trial.domain;

public class Info {

}
