/*
 * Empty contract with no methods, usable only as a type.
 */
package com.dravivan.odr.user.service;

public interface TrainingAttachmentService {

}
