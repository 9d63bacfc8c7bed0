/*
 * Declares a checked exception with no fields or constructors of its own.
 */
package com.pridato.main.common.http;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

}
