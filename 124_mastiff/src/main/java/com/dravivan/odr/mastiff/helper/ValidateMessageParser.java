package com.dravivan.odr.mastiff.helper;

import org.springframework.stereotype.Component;

/**
 * Validation-message helper bean injected into the exception handler.
 */
@Component
public class ValidateMessageParser {
}
