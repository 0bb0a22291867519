/*
 * Declares an empty class with no members besides its implicit default constructor.
 */
package com.brinotia.a123education.UnBussiness.Annotation;

public class ResViewId {
}
