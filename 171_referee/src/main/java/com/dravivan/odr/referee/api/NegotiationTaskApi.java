/*
 * Declares four argument-free operations that each process an overdue state: unanswered replies,
 * negotiation end and mediation applications.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface NegotiationTaskApi {
    DubboResult overdueResNotReplyTask();

    DubboResult overdueAppNotReplyTask();

    DubboResult overdueNegotiationEndTask();
    
    DubboResult overdueApplyMediation();

}
