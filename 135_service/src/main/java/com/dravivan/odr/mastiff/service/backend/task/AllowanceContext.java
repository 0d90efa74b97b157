/*
 * Picks an allowance strategy from a scene constant once, at construction, and hands every later
 * getResult call to that strategy.
 */
package com.dravivan.odr.mastiff.service.backend.task;

/**
 * 工作日补贴上下文
 *
 */
public class AllowanceContext {

    private AllowanceSuper allowanceSuper;

    public AllowanceContext(AllowanceComputeSceneEnum sceneEnum, AllowanceComputeCoefficient coefficients) {

        // Case-secretary scenes get a strategy that ignores the coefficients, and every other
        // scene gets the coefficient-multiplying strategy. Every current constant is listed, so
        // the default branch is never reached.
        switch (sceneEnum) {

                case MEDIATOR_MEDIATION_ONLINE :
                case MEDIATOR_MEDIATION_OFFLINE :
                case MEDIATOR_EVALUATION :
                    allowanceSuper = new AllowanceMediatorMediationStrategy();
                    break;

                case MEDIATOR_HELP_MEDIATION_ONLINE :
                case MEDIATOR_HELP_MEDIATION_OFFLINE :
                case MEDIATOR_HELP_MEDIATION_TELEPHONE :
                case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT :
                case ASESSMENT_EXPERT_EVALUATION :
                    allowanceSuper = new AllowanceMediatorHelpMediationStrategy(coefficients);
                    break;

                default:
                    break;
        }
    }

    public double getResult(double basicAllowance) {
        return this.allowanceSuper.acceptAllowance(basicAllowance);
    }

}
