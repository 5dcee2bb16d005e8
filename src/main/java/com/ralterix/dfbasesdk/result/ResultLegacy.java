/*
 * Declares another empty public result class with no declared fields or methods.
 */
package com.ralterix.dfbasesdk.result;

public class ResultLegacy {
}
