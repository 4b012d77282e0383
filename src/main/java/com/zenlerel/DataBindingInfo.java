/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenlerel;

public class DataBindingInfo {
}
