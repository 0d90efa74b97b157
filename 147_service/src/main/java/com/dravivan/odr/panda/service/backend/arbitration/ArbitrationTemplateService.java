/*
 * Contract for a single call that takes a string id and reports a Boolean outcome.
 */
package com.dravivan.odr.panda.service.backend.arbitration;

public interface ArbitrationTemplateService{

    Boolean template(String id);

}
