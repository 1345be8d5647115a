/*
 * An empty base type for the models that CoreActvity holds.
 */
package com.garnevia.tryappcore.base;

public class CoreBaseModel {
}
