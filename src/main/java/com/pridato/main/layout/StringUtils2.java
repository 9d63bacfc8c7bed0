package com.pridato.main.layout;

/**
 * String checks (isEmpty, isNotEmpty, isNumeric) served by commons-lang.
 */
public class StringUtils2 extends org.apache.commons.lang.StringUtils {
}
