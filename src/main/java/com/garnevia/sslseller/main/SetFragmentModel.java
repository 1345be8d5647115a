/*
 * Declares an empty model class that holds no state and defines no behaviour.
 */
package com.garnevia.sslseller.main;

public class SetFragmentModel {
}
