/*
 * Declares a class with no members, base type or behavior.
 */
package com.pridato.niunaiand.adapter;

public class SampleRecyclerAdapter {}
