/*
 * Public mutable pair of ints, frequency and timeLimit, both 0 until assigned, with a toString
 * that prints both.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

public class AsyncFrequency {
    public int frequency;
    public int timeLimit;

    @Override
    public String toString() {
        return "AsyncFrequency{" +
                "frequency=" + frequency +
                ", timeLimit=" + timeLimit +
                '}';
    }
}
