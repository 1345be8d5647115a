/*
 * The contract an activity offers: parameters, a CoreBaseModel, and finishing.
 */
package com.garnevia.tryappcore.base;

public interface CoreActvity {
    void setParams(Object parms);

    <T> T getParams_2();

    CoreBaseModel getModel();

    void setModel(CoreBaseModel model);

    void CoreFinish();
}
